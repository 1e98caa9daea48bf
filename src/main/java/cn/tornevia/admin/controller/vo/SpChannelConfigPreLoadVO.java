/*
 * Holds the dropdown option lists that a channel configuration page preloads: one channel list and
 * one group list for each carrier, plus international channels. Lombok's chained setters return
 * the object, so the lists can be filled in one expression.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * 企业通道配置页面中用到的各项下拉选项的集合
 */
@Schema(description = "企业通道配置预加载数据")
@Data
@Accessors(chain = true)
public class SpChannelConfigPreLoadVO {
    @Schema(description = "移动通道下拉框数据")
    private List<PageSelectOptionsStringVO> mobileChannels;

    @Schema(description = "移动通道组下拉框数据")
    private List<PageSelectOptionsStringVO> mobileGroups;

    @Schema(description = "联通通道下拉框数据")
    private List<PageSelectOptionsStringVO> unicomChannels;

    @Schema(description = "联通通道组下拉框数据")
    private List<PageSelectOptionsStringVO> unicomGroups;

    @Schema(description = "电信通道下拉框数据")
    private List<PageSelectOptionsStringVO> telecomChannels;

    @Schema(description = "电信通道组下拉框数据")
    private List<PageSelectOptionsStringVO> telecomGroups;

    /**
     * International options have only a channel list, with no matching group list.
     */
    @Schema(description = "国际通道下拉框数据")
    private List<PageSelectOptionsStringVO> interChannels;
}
