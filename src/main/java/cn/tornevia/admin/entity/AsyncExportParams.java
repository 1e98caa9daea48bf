/*
 * Holds one asynchronous export job with chained setters. Some fields describe the request:
 * enterprise, task type, export type, condition text and serial number. Others describe the
 * outcome: status, file path, file size, completion time and row count.
 */
package cn.tornevia.admin.entity;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "异步导出任务")
@Data
@Accessors(chain = true)
public class AsyncExportParams {

    @Schema(description = "任务ID")
    private Integer id;

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "任务类型")
    private String taskType;

    @Schema(description = "导出类型")
    private String exportType;

    @Schema(description = "创建时间")
    private String createTime;

    @Schema(description = "导出条件")
    private String condition;

    @Schema(description = "流水号")
    private String serialNumber;

    @Schema(description = "文件路径")
    private String filePath;

    @Schema(description = "状态 0导出中 1完成 2失败")
    private Integer status;

    @Schema(description = "文件大小")
    private String fileSize;

    @Schema(description = "完成时间")
    private String completeTime;

    /**
     * Dates and file size are kept as text, while count is a Long so large exports fit.
     */
    @Schema(description = "导出条数")
    private Long count;
}
