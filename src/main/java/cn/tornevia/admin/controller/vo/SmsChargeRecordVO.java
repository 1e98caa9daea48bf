/*
 * Carries an enterprise top-up record between the admin API and its callers, and doubles as a
 * paged query object through its PageParams parent. Lombok generates accessors whose setters
 * return this for chaining, plus equals, hashCode and toString that include the parent's fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 企业充值VO
 * */
@Schema(description = "企业充值记录")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SmsChargeRecordVO extends PageParams {

    @Schema(description = "ID")
    private Long id;

    @Schema(description = "充值时间")
    private String chargeTime;

    @Schema(description = "企业ID")
    private Long spId;

    @Schema(description = "充值数量")
    private Integer chargenum;

    @Schema(description = "操作人")
    private String chargeopeartor;

    @Schema(description = "金额")
    private BigDecimal amount;

    @Schema(description = "单价")
    private BigDecimal price;

    @Schema(description = "备注")
    private String descption;

    @Schema(description = "类型")
    private String type;

    @Schema(description = "创建时间")
    private String createTime;

    @Schema(description = "充值后数量")
    private Long chargeafternum;

    /**
     * Held as a whole-number Long, unlike the BigDecimal money fields such as chargeaftermoney.
     */
    @Schema(description = "余额")
    private Long balance;

    @Schema(description = "充值后金额")
    private BigDecimal chargeaftermoney;

    @Schema(description = "充值方式")
    private Integer chargeMode;

    @Schema(description = "支付类型")
    private String payType;

    @Schema(description = "支付时间")
    private String payTime;

    /**
     * The initializer copies createTime while the object is being built, before any setter runs,
     * so month starts as null and later changes to createTime do not reach it.
     */
    @Schema(description = "月份,格式:yyyy-MM")
    @DateTimeFormat(pattern = "yyyy-MM")
    private String month = createTime;

    @Schema(description = "平台类型")
    private Integer platform;

    /**
     * Both bounds are plain strings, so their format is not checked here.
     */
    @Schema(description = "创建时间开始")
    private String startCreateTime;

    @Schema(description = "创建时间结束")
    private String endCreateTime;

    @Schema(description = "企业名称")
    private String spName;

}
