/*
 * Request body for adding or editing a sensitive-word category.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotBlank;

@Schema(description = "管理后台 - 敏感词类别新增/修改 Request VO")
@Data
@Accessors(chain = true)
public class SensitiveWordTypeSaveVO {

    /**
     * id has no annotation, so a missing id passes validation.
     */
    private Integer id;

    /**
     * NotBlank rejects null, empty and whitespace-only names when validated.
     */
    @Schema(description = "类别名称")
    @NotBlank(message = "类别名称不能为空")
    private String name;

    @Schema(description = "描述")
    private String remark;

    private String type;

    private Integer status;
}
