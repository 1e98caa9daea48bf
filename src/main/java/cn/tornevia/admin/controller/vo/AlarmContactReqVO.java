/*
 * Paging filter for alarm contacts by name and phone number. Equality and hash include the fields
 * inherited from PageParams.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "告警联系人分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class AlarmContactReqVO extends PageParams {

    @Schema(description = "联系人姓名")
    private String userName;

    @Schema(description = "手机号码")
    private String mdn;
}
