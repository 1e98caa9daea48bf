/*
 * Maps sms_sp_write_off through MyBatis-Plus. Each row settles an amount against one company for
 * one month, with a voucher reference, a remark and a status flag.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Date;

@Schema(description = "客户结算核销表")
@Data
@Accessors(chain = true)
@TableName("sms_sp_write_off")
public class SmsSpWriteOffTable {
    @Schema(description = "主键ID")
    @TableId(type = IdType.AUTO)
    private Long id;
    @Schema(description = "企业ID")
    private Integer spId;
    @Schema(description = "月份")
    private String month;
    /**
     * BigDecimal keeps the amount exact; compare values with compareTo, since equals also compares
     * scale, so 1.0 and 1.00 differ.
     */
    @Schema(description = "核销金额")
    private BigDecimal amount;
    @Schema(description = "核销凭证")
    private String billPicture;
    @Schema(description = "备注")
    private String remark;
    /**
     * Deletion only sets this flag to 1, so the row stays in the table.
     */
    @Schema(description = "状态(0-有效,1-已删除)")
    private Integer status;
    @Schema(description = "创建时间")
    private Date createtime;
}
