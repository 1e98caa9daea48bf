/*
 * Holds one row of per-channel complaint statistics. MyBatis-Plus maps it to database columns,
 * Swagger documents it for the API, and EasyExcel exports it. Because of @ExcelIgnoreUnannotated,
 * only fields with @ExcelProperty become spreadsheet columns. Lombok supplies the accessors,
 * setters that return this for chaining, and a no-arg constructor.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 通道投诉统计
 */
@Schema(description = "通道投诉统计")
@ExcelIgnoreUnannotated
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class ComplaintDO  {

    /**
     * Enterprise filter for queries; it has no Excel annotation, so it is left out of exports.
     */
    @Schema(description = "分企业ID查询")
    private String bySpId;

    /**
     * Primary key filled by database auto-increment (IdType.AUTO), so it stays null until insert.
     */
    @TableId(value = "id",type = IdType.AUTO)
    private Long id;

    /**
     * Stored in sp_id but not exported.
     */
    @TableField(value = "sp_id")
    private Integer spId;

    /**
     * Shown in the API only; it is not a spreadsheet column.
     */
    @Schema(description = "企业名称")
    private String spName;

    /**
     * 通道id
     */
    @TableField(value = "channelId")
    @ExcelProperty(value = "通道ID")
    private Integer channelId;

    /**
     * 通道名称
     */
    @Schema(description = "通道名称")
    @ExcelProperty(value = "通道名称")
    private String channelName;


    /**
     * 回执成功总数
     */
    @Schema(description = "回执成功总数")
    @ExcelProperty(value = "回执成功总数")
    private Integer reportSucc;

    /**
     * 单投诉毛利比
     */
    @Schema(description = "单投诉毛利比")
    @ExcelProperty(value = "单投诉毛利比")
    private String profit;

    /**
     * 投诉量
     */
    @Schema(description = "投诉量")
    @ExcelProperty(value = "投诉量")
    private Integer complaintNumber;


    /**
     * 12321投诉量
     */
    @Schema(description = "12321投诉量")
    @ExcelProperty(value = "12321投诉量")
    private Integer complaintNumber12321;

    /**
     * 运营商投诉量
     */
    @Schema(description = "运营商投诉量")
    @ExcelProperty(value = "运营商投诉量")
    private Integer complaintNumberOp;

    /**
     * 投诉率
     */
    @Schema(description = "投诉率")
    @ExcelProperty(value = "投诉率")
    private String complaintRate;

    /**
     * 12321投诉率
     */
    @Schema(description = "12321投诉率")
    @ExcelProperty(value = "12321投诉率")
    private String complaint12321Rate;

    /**
     * 运营商投诉率
     */
    @Schema(description = "运营商投诉率")
    @ExcelProperty(value = "运营商投诉率")
    private String complaintOpRate;

    /**
     * The date lives in createtime and is kept as a String, so the export writes it exactly as
     * stored.
     */
    @TableField(value = "createtime")
    @ExcelProperty(value = "日期")
    private String  createtime;

}
