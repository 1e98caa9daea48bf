/*
 * Channel sub-extension limit that adds no fields to SmsChannelExtendLimitTable; equals and
 * hashCode call the superclass versions.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsChannelExtendLimitTable;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "通道子扩展号限制")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SmsChannelExtendLimitDO extends SmsChannelExtendLimitTable {
}
