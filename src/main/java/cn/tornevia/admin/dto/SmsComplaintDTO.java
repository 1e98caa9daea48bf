/*
 * Complaint record for one sent message, used for JSON and for Excel export. It holds the account,
 * task, phone number, access number, channel, location, message text and the send, submit,
 * complaint and creation times.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * With ExcelIgnoreUnannotated, id, mdnProvice and otype never reach the sheet; the other fields
 * become columns, and none sets an index.
 */
@Schema(description = "投诉记录")
@ExcelIgnoreUnannotated
@Data
public class SmsComplaintDTO {
    @Schema(description = "主键ID")
    private Long id;
    @Schema(description = "企业ID")
    @ExcelProperty("企业ID")
    private Integer spId;
    @Schema(description = "企业名称")
    @ExcelProperty("企业名称")
    private String spName;
    @Schema(description = "任务ID")
    @ExcelProperty("任务ID")
    private String taskId;
    @Schema(description = "手机号码")
    @ExcelProperty("手机号码")
    private String mdn;
    @Schema(description = "接入号码")
    @ExcelProperty("接入号码")
    private String callmdn;
    @Schema(description = "通道ID")
    @ExcelProperty("通道ID")
    private String channelId;
    @Schema(description = "号码省份")
    private String mdnProvice;
    /**
     * Carrier code 1, 2 or 3, per its description.
     */
    @Schema(description = "运营商1联通2移动3电信")
    private Integer otype;
    /**
     * Holds the combined province-city-carrier text under the location column, while mdnProvice
     * holds only the province.
     */
    @Schema(description = "省份-城市-运营商")
    @ExcelProperty("归属地")
    private String province;
    @Schema(description = "短信内容")
    @ExcelProperty("短信内容")
    private String content;
    /**
     * All times here are Strings, so the sheet gets them as text.
     */
    @Schema(description = "发送时间")
    @ExcelProperty("发送时间")
    private String sendTime;
    @Schema(description = "提交时间")
    @ExcelProperty("提交时间")
    private String submitTime;
    @Schema(description = "投诉时间")
    @ExcelProperty("投诉时间")
    private String complaintTime;
    @Schema(description = "创建时间")
    @ExcelProperty("创建时间")
    private String createTime;
}
