/*
 * Carries one batch priority update: the new level and the accounts to change. The constraints
 * apply only when the caller triggers Bean Validation.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Schema(description = "修改企业账号优先级批量更新保存参数")
@Data
@Accessors(chain = true)
public class SpLevelBatchUpdateSaveVO {

    @Schema(description = "更新优先级", example = "1")
    @NotNull(message = "更新优先级不能为空")
    private Integer updateLevel;

    /**
     * NotBlank rejects null, empty and whitespace-only text, which NotNull alone would accept.
     */
    @Schema(description = "要更新的发送账号")
    @NotBlank(message = "要更新的发送账号不能为空")
    private String updateSpIds;

    /**
     * This field is hidden from the API schema and has no constraint, unlike the two fields above.
     */
    @Schema(hidden = true)
    private List<Integer> spIdList;
}
