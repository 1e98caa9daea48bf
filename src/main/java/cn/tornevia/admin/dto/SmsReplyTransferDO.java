/*
 * Holds one reply-transfer rule with chained setters: replies of source account sid (shown as
 * sname) move to account tid (shown as tname) on channel channelId, capped each day by dayLimit.
 * Account ids are strings, while channel id and cap are integers.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "上行回复转移配置")
public class SmsReplyTransferDO {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "原始账号ID")
    private String sid;

    @Schema(description = "原始账号名称")
    private String sname;

    @Schema(description = "转移账号ID")
    private String tid;

    @Schema(description = "转移账号名称")
    private String tname;

    @Schema(description = "通道ID")
    private Integer channelId;

    @Schema(description = "每日拦截数量")
    private Integer dayLimit;

    @Schema(description = "创建时间")
    private String createTime;
}
