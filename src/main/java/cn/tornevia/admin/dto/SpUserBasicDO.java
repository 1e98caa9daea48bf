/*
 * Holds an enterprise main account's id, login name and interface password, with chained setters.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "企业主账号基础信息")
@Data
@Accessors(chain = true)
public class SpUserBasicDO {

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "登录名")
    private String username;

    @Schema(description = "接口密码")
    private String password;
}
