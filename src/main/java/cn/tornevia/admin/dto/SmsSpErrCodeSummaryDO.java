/*
 * Row type for an error-code summary, used in the API schema and in Excel export. Because of
 * @ExcelIgnoreUnannotated, only fields with @ExcelProperty become columns, so every field here
 * except none is exported. The chained setters return the object itself, so calls can be strung
 * together.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "短信签名统计")
@ExcelIgnoreUnannotated
@Data
@Accessors(chain = true)
public class SmsSpErrCodeSummaryDO {

    @Schema(description = "账号ID")
    @ExcelProperty("账号ID")
    private Integer spId;

    @Schema(description = "账号名称")
    @ExcelProperty("账号名称")
    private String spName;

    @Schema(description = "回执代码")
    @ExcelProperty("回执代码")
    private String errCode;

    @Schema(description = "回执代码描述")
    @ExcelProperty("回执代码描述")
    private String reason;
    
    @Schema(description = "签名")
    @ExcelProperty("签名")
    private String sign;
    
    /**
     * An index of -1 fixes no column position, so this column follows the field order.
     */
    @Schema(description = "通道ID")
    @ExcelProperty(value = "通道ID", index = -1)
    private Integer channelId;

    @Schema(description = "通道名称")
    @ExcelProperty(value = "通道名称", index = -1)
    private String channelName;

    @Schema(description = "省份")
    @ExcelProperty(value = "省份", index = -1)
    private String province;
    
    @ExcelProperty("总数")
    private Integer allnumber;
        
    @ExcelProperty("占比")
    private String rate;
    
    /**
     * Maps to the createtime column for MyBatis-Plus and is exported under the date header as a
     * plain string.
     */
    @TableField("createtime")
    @ExcelProperty("日期")
    private String createtime;
}
