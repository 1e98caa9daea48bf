/*
 * Paging filter for HTTP channel templates by name. Setters chain and equality includes the
 * PageParams fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - HTTP通道模板查询")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ChannelHttpTemplateVO extends PageParams {

    @Schema(description = "模板名称")
    private String templateName;
}
