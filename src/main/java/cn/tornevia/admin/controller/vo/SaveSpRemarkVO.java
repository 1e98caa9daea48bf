/*
 * Request body that saves a free-text remark on one enterprise account.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import javax.validation.constraints.NotNull;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 客户备注保存")
@Data
@Accessors(chain = true)
public class SaveSpRemarkVO {

    /**
     * Only spId is checked, so a null remark passes validation.
     */
    @NotNull(message = "企业ID不能为空")
    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "备注")
    private String remark;
}
