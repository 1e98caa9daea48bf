/*
 * Holds the fields submitted to save one sign record, which Bean Validation checks when a caller
 * validates it; Lombok adds getters, chained setters, and equals, hashCode and toString that also
 * cover the SerialNumberBaseVO fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Schema(description = "一客一签保存参数")
@lombok.Data
@lombok.experimental.Accessors(chain = true)
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public class OneCustomerOneSignSaveVO extends SerialNumberBaseVO {

    /**
     * No constraint applies, so a request may leave it null.
     */
    @Schema(description = "主建ID")
    private Long id;

    @NotBlank(message = "签名不能为空")
    @Schema(description = "签名")
    private String sign;

    /**
     * NotNull only checks that a value is present, so integers other than 1 and 0 still pass
     * validation.
     */
    @NotNull(message = "是否生效值不能为空")
    @Schema(description = "1生效，0未生效")
    private Integer status;

    @NotNull(message = "通道id不能为空")
    @Schema(description = "通道id")
    private Integer channelId;

    /**
     * Optional, and an Integer here, while the search VO takes extend as a String.
     */
    @Schema(description = "扩展号")
    private Integer extend;

    @NotNull(message = "固定拓展号模式不能为空")
    @Schema(description = "固定拓展号模式")
    private Integer fixedSuffix;

    @NotNull(message = "报备状态不能为空")
    @Schema(description = "报备状态")
    private Integer reportStatus;

    @Schema(description = "分类组ID")
    private Integer classId;

    @Schema(description = "子扩展类型，0行业扩展 1营销扩展")
    private Integer extendType;

    @Schema(description = "签名扩展分类标识，0企业随机扩展 1企业固定扩展")
    private Integer signFlag;

    @Schema(description = "域名")
    private String domain;

    @Schema(description = "号码")
    private String phones;

    @Schema(description = "模板")
    private String smsTemplate;

    @Schema(description = "是否自动测试 0否 1是")
    private Integer autoTest;

}
