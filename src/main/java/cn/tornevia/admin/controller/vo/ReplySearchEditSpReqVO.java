/*
 * Search filter that picks which reply records to push again in one batch, narrowing by phone
 * number, account, reply text, access number, task, channel and a time range.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "按搜索条件重推上行回复")
public class ReplySearchEditSpReqVO {

    @Schema(description = "手机号")
    private String mdn;

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "上行内容")
    private String replyContent;

    @Schema(description = "接入号码")
    private String callMdn;

    @Schema(description = "任务ID")
    private String taskId;

    @Schema(description = "通道ID")
    private String channelId;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    /**
     * Hidden only from the API docs, so it still has a setter and is still bound if a request
     * sends it.
     */
    @Schema(description = "状态", hidden = true)
    private Integer status;
}
