/*
 * Reply record with every SmsReplyRecordTable field plus the channel name; equals, hashCode and
 * toString call the superclass versions.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsReplyRecordTable;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@ExcelIgnoreUnannotated
public class SmsReplyRecordDO extends SmsReplyRecordTable {

    /**
     * Under ExcelIgnoreUnannotated, only annotated fields become columns, and channelName is fixed
     * at index 6.
     */
    @Schema(description = "通道名称")
    @ExcelProperty(value = "通道名称", index = 6)
    private String channelName;
}
