/*
 * Carries the filter fields for a paged query of reply records, with paging fields inherited from
 * PageParams. Lombok generates accessors whose setters return the object so calls can be chained,
 * and its equals, hashCode and toString include the inherited PageParams fields as well as these.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 *
 * 上行回复记录分页查询参数
 */
@Schema(description = "上行回复记录分页查询参数")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ReplyListReqVO extends PageParams {

    /**
     * 手机号
     */
    @Schema(description = "手机号")
    private String mdn;

    /**
     * 企业ID
     */
    @Schema(description = "企业ID")
    private Integer spId;

    /**
     * 上行名称
     */
    @Schema(description = "上行名称")
    private String replyContent;

    /**
     * 接入号码
     */
    @Schema(description = "接入号码")
    private String callMdn;

    /**
     * 任务ID
     */
    @Schema(description = "任务ID")
    private String taskId;

    /**
     * 通道ID
     */
    @Schema(description = "通道ID")
    private String channelId;

    /**
     * 省份
     */
    @Schema(description = "省份")
    private String province;

    /**
     * 开始时间
     */
    @Schema(description = "开始时间")
    private String startTime;

    /**
     * 结束时间
     */
    @Schema(description = "结束时间")
    private String endTime;

    /**
     * 状态
     */
    @Schema(description = "状态")
    private Integer status;

    /**
     * 发送内容
     */
    @Schema(description = "发送内容")
    private String resContent;

    /**
     * 地区
     */
    @Schema(description = "地区")
    private String region;

    /**
     * The fields from here on have no Schema annotation, so the generated API description lists
     * them without description text.
     */
    private String exportFileType;

    private String first;

    /**
     * Integer rather than int, so an absent value stays null instead of defaulting to zero.
     */
    private Integer limit;

    private Long endId;

    private String spSaler;
}
