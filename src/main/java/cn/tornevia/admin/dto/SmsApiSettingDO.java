/*
 * Account API settings that add no fields to SmsApiSettingTable; equals and hashCode call the
 * superclass versions.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsApiSettingTable;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "企业接口配置")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SmsApiSettingDO extends SmsApiSettingTable {
}
