/*
 * Holds one-based paging and optional sort parameters, defaulting to page 1 with 10 rows, and
 * turns them into a row offset.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@Schema(description = "分页参数")
@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.experimental.Accessors(chain = true)
public class PageParams {

    @NotNull(message = "页码不能为空")
    @Min(value = 1, message = "页码最小值为1")
    @Schema(description = "页码", example = "1")
    private Integer pageNo = 1;

    @NotNull(message = "每页条数不能为空")
    @Min(value = 1, message = "每页条数最小值为1")
    @Schema(description = "每页条数", example = "10")
    private Integer pageSize = 10;

    @Schema(description = "排序字段", example = "id")
    private String field;

    @Schema(description = "排序方式", example = "ascend/descend")
    private String order;

    /**
     * Skips the rows of earlier pages, so pageNo 3 with pageSize 10 gives (3 - 1) * 10 = 20; both
     * values must be non-null, since unboxing null throws NullPointerException.
     */
    public int getOffset() {
        return (pageNo - 1) * pageSize;
    }
}
