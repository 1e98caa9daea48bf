/*
 * A bean for one business type: its id and its name in serviceType. Setters return this for
 * chaining.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "业务类型")
@Data
@Accessors(chain = true)
public class SmsServiceTypeTable {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "业务类型")
    private String serviceType;
}
