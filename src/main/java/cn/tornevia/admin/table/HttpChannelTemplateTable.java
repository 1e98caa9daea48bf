/*
 * Declares no fields of its own. An HTTP channel template is exactly the data inherited from
 * ChannelTemplateTable, and Lombok's equals and hashCode also take in the superclass's fields.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "HTTP通道模板配置")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class HttpChannelTemplateTable extends ChannelTemplateTable {
}
