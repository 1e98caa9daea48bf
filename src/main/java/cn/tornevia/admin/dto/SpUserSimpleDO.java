/*
 * Holds a short view of an enterprise user, with chained setters.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "企业用户简要信息")
@Data
@Accessors(chain = true)
public class SpUserSimpleDO {

    @Schema(description = "用户ID")
    private Integer id;

    @Schema(description = "姓名")
    private String name;

    @Schema(description = "登录名")
    private String username;

    @Schema(description = "角色 0主账号")
    private Integer roleId;

    /**
     * Both balances are held as text, not numbers, so any arithmetic on them needs parsing first.
     */
    @Schema(description = "短信余额")
    private String smsMoney;

    @Schema(description = "国际短信余额(元)")
    private String interMoney;
}
