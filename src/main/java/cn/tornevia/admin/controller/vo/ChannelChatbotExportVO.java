/*
 * One spreadsheet row of the chatbot export. Each @ExcelProperty value becomes the column header,
 * and every field is text.
 */
package cn.tornevia.admin.controller.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

@Data
public class ChannelChatbotExportVO {

    @ExcelProperty("签名")
    private String sign;

    @ExcelProperty("Chatbot")
    private String chatbot;

    @ExcelProperty("CSP Token")
    private String csptoken;

    @ExcelProperty("AppId")
    private String appId;

    @ExcelProperty("AppKey")
    private String appKey;

    @ExcelProperty("创建时间")
    private String createtime;

    /**
     * Holds a readable status label rather than the numeric status code.
     */
    @ExcelProperty("状态")
    private String statusName;
}
