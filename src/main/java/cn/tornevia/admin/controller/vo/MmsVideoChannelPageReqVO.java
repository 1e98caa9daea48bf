/*
 * Paging filter for MMS and video channels. Equality includes the PageParams fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "彩信/视频通道分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class MmsVideoChannelPageReqVO extends PageParams {

    @Schema(description = "通道ID")
    private Integer id;

    @Schema(description = "通道名称")
    private String channelName;

    /**
     * Status is a String here, unlike the Integer status used in other filters.
     */
    @Schema(description = "状态")
    private String status;
}
