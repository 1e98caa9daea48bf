/*
 * Carries the fields for adding or editing a channel supplier; when bean validation runs, only the
 * supplier name is checked.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotBlank;

@Schema(description = "通道供应商新增/修改参数")
@Data
@Accessors(chain = true)
@EqualsAndHashCode
@ToString
public class ChannelSupplierSaveReqVO {

    @Schema(description = "ID")
    private Integer id;

    /**
     * Rejects null, empty or whitespace-only names.
     */
    @NotBlank(message = "供应商名称不能为空")
    @Schema(description = "供应商名称")
    private String supplierName;

    @Schema(description = "商务")
    private String business;
}
