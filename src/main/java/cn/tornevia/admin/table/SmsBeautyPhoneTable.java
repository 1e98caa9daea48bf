/*
 * A bean holding the id and display name of one vanity-number type. Setters return this for
 * chaining, and there is no table annotation.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "靓号类型")
@Data
@Accessors(chain = true)
public class SmsBeautyPhoneTable {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "名称")
    private String name;
}
