/*
 * Paging filter for channel groups by name and operator network. Setters chain and equality
 * includes the inherited fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 通道组查询")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ChannelGroupQueryVO extends PageParams {

    @Schema(description = "通道组名称")
    private String name;

    /**
     * No range check applies, so values outside 1 to 4 pass.
     */
    @Schema(description = "运营商(1移动 2联通 3电信 4全网)")
    private Integer network;
}
