/*
 * Holds an enterprise main account. id is the user id and spid the enterprise id, two separate
 * values. Field names keep their underscores, so accessors read getSp_name and getSpContact_mdn.
 * pawd holds the plaintext password beside password.
 */
package cn.tornevia.admin.entity;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "企业主账号")
@Data
@Accessors(chain = true)
public class SpInfo {

    @Schema(description = "用户ID")
    private Integer id;

    @Schema(description = "企业ID")
    private Integer spid;

    @Schema(description = "企业名称")
    private String sp_name;

    @Schema(description = "登录名")
    private String username;

    @Schema(description = "密码")
    private String password;

    @Schema(description = "明文密码")
    private String pawd;

    @Schema(description = "联系电话")
    private String spContact_mdn;
}
