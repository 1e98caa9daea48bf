/*
 * A bean holding the id and name of one province price group. Setters return this for chaining.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "省网价格组")
@Data
@Accessors(chain = true)
public class SmsProvincePriceGroupTable {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "名称")
    private String name;
}
