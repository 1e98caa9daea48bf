/*
 * Holds one alarm contact: a name, a phone number and an email address, with the creation time as
 * text.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "告警联系人")
@Data
public class AlarmSmsTable {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "联系人姓名")
    private String userName;

    @Schema(description = "手机号码")
    private String mdn;

    @Schema(description = "邮箱")
    private String email;

    @Schema(description = "创建时间")
    private String createTime;
}
