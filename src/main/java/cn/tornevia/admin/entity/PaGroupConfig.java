/*
 * Adds no fields to SmsChannelGroupTable and gives the channel-group row its own type for API
 * docs. equals and hashCode cover the inherited fields, and setters chain.
 */
package cn.tornevia.admin.entity;

import cn.tornevia.admin.table.SmsChannelGroupTable;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "通道组配置")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class PaGroupConfig extends SmsChannelGroupTable {
}
