/*
 * Paging filter for province channel groups by group ID and name. Setters chain and equality
 * includes the inherited fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 省份通道组查询")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ChannelProvinceGroupReqVO extends PageParams {

    @Schema(description = "通道组ID")
    private Integer groupId;

    @Schema(description = "通道组名称")
    private String name;
}
