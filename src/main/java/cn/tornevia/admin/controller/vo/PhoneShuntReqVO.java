/*
 * Paging filter for phone-number routing by number, account, channel and status. Setters chain,
 * and equality includes the PageParams fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 手机号分流列表分页 Request VO")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PhoneShuntReqVO extends PageParams {

    @Schema(description = "手机号码")
    private String mdn;

    @Schema(description = "所属账号")
    private Integer spId;

    /**
     * The channel filter is a String, not a numeric ID.
     */
    @Schema(description = "通道")
    private String channel;

    @Schema(description = "状态")
    private Integer status;
}
