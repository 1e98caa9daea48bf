/*
 * Filter for the send-record detail search, with paging from PageParams. equals and hashCode also
 * call PageParams' versions, and toString includes PageParams' toString, because both use
 * callSuper = true. The fields marked hidden stay out of the API docs but bind and compare like
 * the rest.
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
@Schema(description = "发送记录查询参数")
public class SendRecordDetailVO extends PageParams {

    @Schema(description = "手机号")
    private String mdn;

    @Schema(description = "回执状态")
    private String statDesc;

    /**
     * Kept as a String, so the codes its description gives (2 success, 3 failure, 4 unknown)
     * travel as text, not numbers.
     */
    @Schema(description = "到达状态,2成功3失败4未知")
    private String resResult;

    @Schema(description = "发送内容")
    private String content;

    @Schema(description = "任务ID")
    private String taskId;

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "企业名称")
    private String spName;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "接入号")
    private String callMdn;

    @Schema(description = "省份")
    private String province;

    @Schema(description = "运营商类型")
    private Integer otype;

    /**
     * channelId is an Integer here, while the reply search filters hold it as a String.
     */
    @Schema(description = "通道ID")
    private Integer channelId;

    /**
     * startTime and endTime are plain Strings; no format is checked in this class.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    /**
     * The fields from here down are hidden from the docs but still have setters and take part in
     * equals, hashCode and toString.
     */
    @Schema(description = "条数序号", hidden = true)
    private Integer num;

    @Schema(description = "到达结果", hidden = true)
    private String result;

    @Schema(description = "回执时间", hidden = true)
    private String arriveTime;

    @Schema(description = "提交内容", hidden = true)
    private String resContent;

    @Schema(description = "提交描述", hidden = true)
    private String resDesc;

    @Schema(description = "提交时间", hidden = true)
    private String sendTime;
}
