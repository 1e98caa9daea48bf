/*
 * Paging filter for scheduled send tasks. Setters chain, and equality, hash and toString include
 * the PageParams fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Schema(description = "定时任务查询参数")
public class CrontabSendTaskVO extends PageParams {

    @Schema(description = "任务ID")
    private String taskId;

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "运营商类型")
    private Integer otype;

    @Schema(description = "发送内容")
    private String content;

    /**
     * Time bounds are unchecked text and may be null.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
