/*
 * Holds one sending account's channel settings for each carrier, used to preload and submit its
 * edit form. Lombok generates accessors, equals, hashCode and toString, and chained setters that
 * return this.
 */
package cn.tornevia.admin.controller.vo;

import cn.tornevia.admin.util.SpringValidFactory;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p>
 * 发送账号相关通道配置预加载数据
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@Schema(description = "发送账号相关通道配置预加载数据")
public class SpChannelEditConfigVO {


    /**
     * This is checked only when validation runs with the ByUpdate group; no other field here has a
     * constraint, so any of them may be null.
     */
    @NotNull(message = "发送账号不能为空", groups = {SpringValidFactory.ByUpdate.class})
    @Schema(description = "账号ID")
    private Integer spId;

    @Schema(description = "账号单价")
    private Double spPrice;

    /**
     * Each domestic carrier has a single-channel trio (ID, access number, extension) and a
     * channel-group pair (group ID, group extension); the international carrier has only the trio.
     */
    @Schema(description = "联通通道ID")
    private Integer unicomPaId;

    @Schema(description = "联通通道接入号")
    private String unicomPrefix;

    @Schema(description = "联通通道扩展号")
    private String unicomSuffix;

    @Schema(description = "联通通道组ID")
    private Integer unicomGroupId;

    @Schema(description = "联通通道组扩展号")
    private String unicomGroupSuffix;

    @Schema(description = "移动通道ID")
    private Integer mobilePaId;

    @Schema(description = "移动通道接入号")
    private String mobilePrefix;

    @Schema(description = "移动通道扩展号")
    private String mobileSuffix;

    @Schema(description = "移动通道组ID")
    private Integer mobileGroupId;

    @Schema(description = "移动通道组扩展号")
    private String mobileGroupSuffix;

    @Schema(description = "电信通道ID")
    private Integer telecomPaId;

    @Schema(description = "电信通道接入号")
    private String telecomPrefix;

    @Schema(description = "电信通道扩展号")
    private String telecomSuffix;

    @Schema(description = "电信通道组ID")
    private Integer telecomGroupId;

    @Schema(description = "电信通道组扩展号")
    private String telecomGroupSuffix;

    @Schema(description = "国际通道ID")
    private Integer internationalPaId;

    @Schema(description = "国际通道接入号")
    private String internationalPrefix;

    @Schema(description = "国际通道扩展号")
    private String internationalSuffix;

    /**
     * An unbounded Integer that may be null; nothing here limits it to particular flag values.
     */
    @Schema(description = "是否使用通道组组")
    private Integer useGroup;

    @Schema(description = "网络")
    private String network;

    /**
     * Kept as the raw string, for example "1,3" to block unicom and telecom; nothing here parses
     * or checks the codes.
     */
    @Schema(description = "禁止发送运营商,逗号分隔(1联通,2移动,3电信)")
    private String otype;

}
