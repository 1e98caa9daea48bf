/*
 * Request body for adding a complaint number. Task ID, phone number and enterprise ID are
 * validated; the other fields are optional.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Schema(description = "添加投诉号码参数")
@Data
public class AddComplaintListVO {

    @NotBlank(message = "任务ID不能为空")
    @Schema(description = "任务ID(前12位为yyMMddHHmmss)")
    private String taskId;

    @NotBlank(message = "手机号码不能为空")
    @Schema(description = "手机号码")
    private String mdn;

    @NotNull(message = "企业ID不能为空")
    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "通道ID")
    private Integer channelId;

    @Schema(description = "接入号码")
    private String callmdn;

    @Schema(description = "短信内容")
    private String content;

    @Schema(description = "提交时间")
    private String submitTime;

    /**
     * No range check applies, so values other than 0 and 1 still pass validation; null is also
     * allowed.
     */
    @Schema(description = "是否加入黑名单(0-否,1-是)")
    private Integer isAddBlackList;

    @Schema(description = "黑名单级别")
    private Integer blackLeave;
}
