/*
 * A bean for one data-dictionary entry: a type, a display label and a value, all strings. Setters
 * chain, and there is no table annotation, so the query decides its columns.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "数据字典")
@Data
@Accessors(chain = true)
public class SmsDataDictionaryTable {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "类型")
    private String type;

    @Schema(description = "名称")
    private String label;

    @Schema(description = "值")
    private String value;
}
