/*
 * Paged filter for the interface channel list, by account id, account name or CMPP client id.
 * equals and hashCode call PageParams' versions, but toString prints only these three fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 接口通道列表查询")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SmsSocketListVO extends PageParams {

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "企业名称")
    private String spName;

    @Schema(description = "CMPP账号")
    private String clientId;
}
