/*
 * Holds one row of blacklist statistics per account and channel, mapped to a table through
 * MyBatis-Plus and exported to spreadsheets under EasyExcel column headers.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@Schema(description = "黑名单通道统计")
@ExcelIgnoreUnannotated
public class BlackSummaryDO {

    /**
     * The database assigns the key on insert; without ExcelProperty the key is left out of export.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    @Schema(description = "账号ID")
    @ExcelProperty("账号ID")
    private Integer spId;
    @Schema(description = "账号名称")
    @ExcelProperty("账号名称")
    private String spName;

    /**
     * The column name is given explicitly, so this camel-case field maps to a column literally
     * named channelId and not to a converted name.
     */
    @TableField(value = "channelId")
    @ExcelProperty("通道ID")
    private Integer channelId;
    @Schema(description = "通道名称")
    @ExcelProperty("通道名称")
    private String channelName;
    @ExcelProperty("提交总数")
    private Integer submitCount;
    @ExcelProperty("总数")
    private Integer allnumber;
    @ExcelProperty("提交失败总数")
    private Integer submitrespFail;
    /**
     * Kept as a String, so the date column is written as stored text and not through a date
     * converter.
     */
    @TableField(value = "createtime")
    @ExcelProperty("日期")
    private String createtime;
}
