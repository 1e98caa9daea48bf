/*
 * Request body that switches many one-customer-one-sign records online or offline at once.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
@Accessors(chain = true)
@Schema(description = "一客一签批量操作参数")
public class OneCustomerOneSignBatchOperateVO {

    @Schema(description = "主键ID集合")
    @NotEmpty(message = "ID集合不能为空")
    private List<Integer> ids;

    @Schema(description = "状态 0:下线 1:上线")
    @NotNull(message = "状态不能为空")
    private Integer status;
}
