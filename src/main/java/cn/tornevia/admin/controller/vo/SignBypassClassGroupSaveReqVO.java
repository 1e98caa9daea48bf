/*
 * Request body for saving a class group; neither id nor name has a validation constraint, so
 * either may arrive null.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "一客一签分类组保存参数")
@Data
@Accessors(chain = true)
public class SignBypassClassGroupSaveReqVO {

    @Schema(description = "分类组ID")
    private Integer id;

    @Schema(description = "分类组名称")
    private String name;
}
