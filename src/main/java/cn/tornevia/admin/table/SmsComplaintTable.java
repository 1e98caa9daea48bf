/*
 * Maps sms_complaint through MyBatis-Plus with only the auto-increment id. Reads and writes
 * through this class therefore touch no other column of the table.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "投诉记录表")
@Data
@TableName("sms_complaint")
public class SmsComplaintTable {
    @Schema(description = "主键ID")
    @TableId(type = IdType.AUTO)
    private Long id;
}
