/*
 * Template for a third-party blacklist category, pairing a dynamic parameter name with its value.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 黑名单三方类别模版
 */
@Schema(description = "黑名单三方类别模版")
@Data
@Accessors(chain = true)
public class BlackPhoneTypeTemplateDO {
    /**
     * id has no Schema annotation, so its docs entry carries no description.
     */
    private Integer id;
    @Schema(description = "模板名称")
    private String templateName;
    @Schema(description = "动态参数")
    private String dynamicParam;
    @Schema(description = "动态参数值")
    private String dynamicParamVal;
}
