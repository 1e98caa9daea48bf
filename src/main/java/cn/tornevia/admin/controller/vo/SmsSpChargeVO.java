/*
 * Paged request for account top-ups that also carries the fields of one top-up or deduction.
 * equals and hashCode call PageParams' versions; toString shows only these fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 企业充值")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SmsSpChargeVO extends PageParams {

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "企业名称")
    private String spName;

    /**
     * Message count as a Long, read with type, whose description gives 1 for a top-up and 2 for a
     * deduction.
     */
    @Schema(description = "充值/扣减条数")
    private Long number;

    @Schema(description = "类型 1充值 2扣减")
    private Integer type;

    @Schema(description = "付款方式")
    private Integer payType;

    @Schema(description = "备注")
    private String description;
}
