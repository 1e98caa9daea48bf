/*
 * Label and value pair for a dropdown whose values are text.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Schema(description = "下拉选项(字符串值)")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class PageSelectOptionsStringVO {

    @Schema(description = "显示名称")
    private String label;

    @Schema(description = "值")
    private String value;
}
