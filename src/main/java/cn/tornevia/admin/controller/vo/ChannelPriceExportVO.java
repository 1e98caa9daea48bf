/*
 * One spreadsheet row of the channel price export. Each @ExcelProperty value is the column header.
 */
package cn.tornevia.admin.controller.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

@Data
public class ChannelPriceExportVO {

    @ExcelProperty("通道ID")
    private Integer channelId;

    @ExcelProperty("通道名称")
    private String channelName;

    /**
     * Price is text so its formatting reaches the sheet unchanged.
     */
    @ExcelProperty("通道价格")
    private String channelPrice;

    /**
     * Operator type and status arrive as readable labels rather than numeric codes.
     */
    @ExcelProperty("运营商")
    private String otypeName;

    @ExcelProperty("省份")
    private String province;

    @ExcelProperty("生效时间")
    private String effectTime;

    @ExcelProperty("状态")
    private String statusName;

    @ExcelProperty("操作人")
    private String user;

    @ExcelProperty("创建时间")
    private String createTime;
}
