/*
 * Paged filter for reply-transfer settings, which pair a source account (sid) with a target
 * account (tid), optionally for one channel.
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
@Schema(description = "上行回复转移配置查询参数")
public class SmsReplyTransferVO extends PageParams {

    /**
     * Both account ids are Strings, while channelId is an Integer.
     */
    @Schema(description = "原始账号ID")
    private String sid;

    @Schema(description = "转移账号ID")
    private String tid;

    @Schema(description = "通道ID")
    private Integer channelId;
}
