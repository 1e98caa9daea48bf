/*
 * Request body that sets the account id on one reply record, naming the record by id and the new
 * account by spId.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "修改上行回复记录账号ID")
public class ReplyEditSpReqVO {

    @NotNull(message = "ID不能为空")
    @Schema(description = "上行回复记录ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer id;

    /**
     * When validation runs, a null here is rejected with its message; the Swagger required mark
     * only affects the docs.
     */
    @NotNull(message = "账号ID不能为空")
    @Schema(description = "账号ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer spId;
}
