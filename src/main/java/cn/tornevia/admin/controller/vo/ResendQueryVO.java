/*
 * Holds the fields of a resend query; it does not extend PageParams, so it carries no paging
 * fields, and Lombok adds chainable accessors and a no-argument constructor.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Schema(description = "补发查询参数类")
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class ResendQueryVO {
    /**
     * 任务ID
     */
    private Long taskId;

    /**
     * 手机号码
     */
    private String mdn;

    /**
     * 发送类型
     */
    private String sendType;

    /**
     * 发送该任务的时间
     */
    private String sendTime;

    /**
     * 到达时间
     */
    private String arriveTime;

    /**
     * 通道号
     */
    private String channelId;

    /**
     * 补发通道号
     */
    private String resendChannelId;

    /**
     * 主叫号码
     */
    private String callMdn;

    /**
     * 状态描述
     */
    private String statDesc;

    /**
     * Sets only taskId and mdn; every other field stays null until set through the chained
     * setters.
     */
    public ResendQueryVO(Long taskId, String mdn) {
        this.taskId = taskId;
        this.mdn = mdn;
    }
}
