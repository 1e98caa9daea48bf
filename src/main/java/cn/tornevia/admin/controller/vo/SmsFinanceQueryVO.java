/*
 * Filter for the SMS finance report, with paging from PageParams.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = false keeps PageParams out of equals and hashCode, so two queries that differ only
 * in inherited paging fields compare equal; toString still prints them.
 */
@Schema(description = "管理后台 - 短信财务报表查询 Request VO")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class SmsFinanceQueryVO extends PageParams {
    @Schema(description = "企业ID", example = "100155")
    private Integer spId;
    @Schema(description = "企业名称")
    private String spName;
    @Schema(description = "开始时间", example = "2024-01-01")
    private String startTime;
    @Schema(description = "结束时间", example = "2024-01-31")
    private String endTime;
    /**
     * Text key for the grouping, which its description gives as sp, channel or spchannel; nothing
     * here enforces that set.
     */
    @Schema(description = "统计维度(sp/channel/spchannel)", example = "sp")
    private String queryType;
    @Schema(description = "导出文件类型(xls/csv)", example = "xls")
    private String exportFileType;
}
