/*
 * Channel group for one province and carrier, with its channel ids held in one String.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "省份通道组")
@Data
@Accessors(chain = true)
public class ChannelProvinceGroupDTO {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "通道组名称")
    private String name;

    /**
     * network names the carrier as a String, not as the Integer otype that other records use.
     */
    @Schema(description = "运营商")
    private String network;

    @Schema(description = "通道ID列表")
    private String channels;

    @Schema(description = "省份")
    private String province;
}
