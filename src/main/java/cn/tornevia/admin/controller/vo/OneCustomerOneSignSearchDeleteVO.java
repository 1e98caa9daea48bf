/*
 * Carries optional filters for searching or deleting sign records; no field has a validation
 * constraint, so any combination, including all null, passes, and Lombok builds chained accessors
 * plus equals, hashCode and toString over these and the inherited fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "一客一签搜索删除参数")
@lombok.Data
@lombok.experimental.Accessors(chain = true)
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.ToString(callSuper = true)
public class OneCustomerOneSignSearchDeleteVO extends SerialNumberBaseVO {

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "扩展")
    private String extend;

    @Schema(description = "固定扩展号策略")
    private Integer fixedSuffix;

    @Schema(description = "批次号")
    private String batchNo;

    @Schema(description = "通道ID")
    private Integer channelId;

    @Schema(description = "分类组ID")
    private Integer classId;

    @Schema(description = "子扩展类型")
    private Integer extendType;

    @Schema(description = "签名扩展分类标识，0企业随机扩展 1企业固定扩展")
    private Integer signFlag;

    @Schema(description = "域名")
    private String domain;

    @Schema(description = "号码")
    private String phones;

    @Schema(description = "模板")
    private String smsTemplate;

    /**
     * Only 0 and 1 are described, but any integer is accepted.
     */
    @Schema(description = "是否自动测试 0否 1是")
    private Integer autoTest;

    /**
     * Both time bounds are plain strings, so their format is not checked here.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

}
