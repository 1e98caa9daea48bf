/*
 * Request body that adds either an audit template or a sensitive word for an enterprise. The
 * choice is made by typeAudit.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "审核 - 添加审核模板或敏感词")
public class AuditFilterVO {

    /**
     * Only null is rejected; no range check is applied to the integer.
     */
    @NotNull(message = "模板类型不能为空")
    @Schema(description = "类型,0审核模板,其他为敏感词", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer typeAudit;

    @NotBlank(message = "企业ID不能为空")
    @Schema(description = "企业ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String spId;

    @NotBlank(message = "内容不能为空")
    @Schema(description = "内容", requiredMode = Schema.RequiredMode.REQUIRED)
    private String content;

    /**
     * The validity window is optional, and its format and the order of start and end are
     * unchecked.
     */
    @Schema(description = "有效期开始时间")
    private String startTime;

    @Schema(description = "有效期结束时间")
    private String endTime;
}
