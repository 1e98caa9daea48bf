/*
 * A bean holding the id and group name of one blacklist type, as the API lists them. Setters
 * return this, so calls can be chained.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "黑名单类型")
@Data
@Accessors(chain = true)
public class SmsBlackPhoneTypeTable {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "黑名单组名称")
    private String blacklistGroupName;
}
