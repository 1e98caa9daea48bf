/*
 * A plain bean for one row of SMS send detail as the API returns it: the company and task, the
 * channel, the number and the receipt outcome. It has no MyBatis-Plus table annotation, so
 * whatever query fills it chooses the columns. Every time is held as a String rather than a date.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 短信发送明细行(提交记录与回执记录)
 */
@Data
@Accessors(chain = true)
@Schema(description = "短信回执记录")
public class SmsArriveTable {

    private Long id;

    @Schema(description = "任务ID")
    private Long taskId;

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "通道ID")
    private Integer channelId;

    @Schema(description = "手机号")
    private String mdn;

    @Schema(description = "条数序号")
    private Integer num;

    @Schema(description = "运营商类型")
    private Integer otype;

    /**
     * 0 is success; statDesc carries the status text from the receipt itself.
     */
    @Schema(description = "回执结果,0成功")
    private Integer result;

    @Schema(description = "回执状态")
    private String statDesc;

    /**
     * Text rather than a date, so any comparison or sorting must parse it first.
     */
    @Schema(description = "回执时间")
    private String arriveTime;

    @Schema(description = "接入号")
    private String callMdn;

    @Schema(description = "归属地")
    private String province;

    @Schema(description = "提交内容")
    private String resContent;

    @Schema(description = "创建时间")
    private String createTime;
}
