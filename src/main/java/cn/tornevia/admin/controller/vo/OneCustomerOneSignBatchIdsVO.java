/*
 * Request body carrying the primary keys for a batch operation. When validated, @NotEmpty rejects
 * a null or empty list, but not null elements inside it.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

import javax.validation.constraints.NotEmpty;

@Data
@Accessors(chain = true)
@Schema(description = "一客一签批量ID参数")
public class OneCustomerOneSignBatchIdsVO {
    @Schema(description = "主键ID集合")
    @NotEmpty(message = "ID集合不能为空")
    private List<Integer> ids;
}
