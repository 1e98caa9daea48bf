/*
 * Channel supplier row with its name, the business contact and the creation time as a String.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "通道供应商")
@Data
public class ChannelSupplierDTO {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "供应商名称")
    private String supplierName;

    @Schema(description = "商务")
    private String business;

    @Schema(description = "创建时间")
    private String createTime;
}
