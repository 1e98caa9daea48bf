/*
 * Paging filter for download centre entries by customer and date range. Equality includes the
 * inherited fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Schema(description = "下载中心分页查询参数")
@Data
@EqualsAndHashCode(callSuper = true)
public class DownloadCenterListPageVO extends PageParams {

    /**
     * The customer ID is kept as text.
     */
    @Schema(description = "客户ID")
    private String spId;

    @Schema(description = "开始日期", example = "2024-01-01")
    private String startTime;

    @Schema(description = "结束日期", example = "2024-01-31")
    private String endTime;
}
