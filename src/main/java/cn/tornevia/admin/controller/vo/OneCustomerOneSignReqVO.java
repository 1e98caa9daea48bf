/*
 * Holds the filters for paged listing of one-customer-one-sign records; paging fields come from
 * PageParams, and every filter here is optional because none carries a validation constraint.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "固签通道 一客一签列表分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
public class OneCustomerOneSignReqVO extends PageParams {
    @Schema(description = "签名")
    private String sign;

    @Schema(description = "扩展号")
    private String extendNo;

    @Schema(description = "固定扩展号策略")
    private Integer fixedSuffix;

    @Schema(description = "批次号")
    private String batchId;

    /**
     * Typed as Integer here, whereas the import request takes the channel id as a String.
     */
    @Schema(description = "通道id")
    private Integer channelId;

    @Schema(description = "报备状态")
    private Integer reportStatus;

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

    @Schema(description = "是否自动测试 0否 1是")
    private Integer autoTest;

    /**
     * Both time bounds are kept as plain strings, with no format checked in this class.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
