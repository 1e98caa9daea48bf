/*
 * Extends the send-record query parameters with export settings: the columns to export, their
 * header labels, the export type, a receipt status filter and a batch size. Equality and toString
 * include the inherited fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Schema(description = "导出发送记录参数类")
public class ExportSendRecordVO extends SendRecordDetailVO{
    /**
     * Under validation, both columns and labels must be non-null and non-empty. NotEmpty already
     * fails on null, so the NotNull check adds nothing.
     */
    @Schema(description = "导出字段属性值")
    @NotEmpty(message = "导出字段属性值不能为空")
    @NotNull(message = "导出字段属性值不能为空")
    private List<String> columns;

    @Schema(description = "导出字段标题名")
    @NotEmpty(message = "导出字段标题名不能为空")
    @NotNull(message = "导出字段标题名不能为空")
    private List<String> labels;

    @Schema(description = "导出类型")
    @NotBlank(message = "导出类型不能为空")
    private String exportType;

    @Schema(description = "回执的状态")
    private String status;

    /**
     * Nullable, and no bounds are checked here.
     */
    @Schema(description = "每批条数")
    private Integer exportSize;

    /**
     * Hidden from the API schema. Typed Object, so any value type can be held.
     */
    @Schema(description = "结束ID", hidden = true)
    private Object endId;

    @Schema(description = "ID", hidden = true)
    private Long id;
}
