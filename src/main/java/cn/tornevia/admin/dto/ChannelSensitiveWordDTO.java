/*
 * Sensitive word bound to a channel, used for JSON and for Excel sheets.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * ExcelIgnoreUnannotated limits the sheet to fields with ExcelProperty, so id and createId are
 * never read or written there.
 */
@Schema(description = "通道敏感词")
@Data
@ExcelIgnoreUnannotated
public class ChannelSensitiveWordDTO {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "敏感词")
    @ExcelProperty("敏感词")
    private String content;

    @Schema(description = "通道ID")
    @ExcelProperty("通道ID")
    private Integer channelId;

    @Schema(description = "通道名称")
    @ExcelProperty("通道名称")
    private String channelName;

    @Schema(description = "创建人ID")
    private Integer createId;

    /**
     * createTime is a String, so it reaches the sheet as text.
     */
    @Schema(description = "创建时间")
    @ExcelProperty("创建时间")
    private String createTime;
}
