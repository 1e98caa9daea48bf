/*
 * Paging filter for channel suppliers by name and business contact. Equality includes the
 * inherited fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "通道供应商分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class ChannelSupplierPageReqVO extends PageParams {

    @Schema(description = "供应商名称")
    private String supplierName;

    @Schema(description = "商务")
    private String business;
}
