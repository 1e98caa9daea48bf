/*
 * Label and value pair for a dropdown whose values are integers. Setters chain.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "下拉选项")
@Data
@Accessors(chain = true)
public class PageSelectOptionsVO {

    @Schema(description = "显示名称")
    private String label;

    @Schema(description = "值")
    private Integer value;
}
