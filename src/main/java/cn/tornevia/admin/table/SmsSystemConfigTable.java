/*
 * Maps one key and value row of sms_system_config through MyBatis-Plus, with an id the database
 * generates. configKey maps to config_key, and both key and value are plain strings that callers
 * parse.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "系统配置")
@Data
@Accessors(chain = true)
@TableName("sms_system_config")
public class SmsSystemConfigTable {

    @TableId(type = IdType.AUTO)
    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "配置键")
    private String configKey;

    @Schema(description = "配置值")
    private String value;
}
