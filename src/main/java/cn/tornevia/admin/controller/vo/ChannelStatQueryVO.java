/*
 * Holds the filters for a sortable, paged admin query of SMS channel statistics: enterprise,
 * channel and manager filters, grouping switches, a month or date range, and an export file type.
 * Lombok adds chained setters, both constructors and a toString that includes the inherited paging
 * fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

@Schema(description = "管理后台 - 短信通道统计分页 Request VO")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class ChannelStatQueryVO extends SortablePageParam {
    @Schema(description = "企业ID", example = "1001")
    private Integer spId;

    @Schema(description = "企业名称", example = "示例科技")
    private String spName;

    @Schema(description = "通道ID", example = "1001")
    private String channelId;

    @Schema(description = "短信网关名称", example = "示例科技")
    private String channelName;

    @Schema(description = "商务经理", example = "张三")
    private String businessManager;

    @Schema(description = "销售经理", example = "张三")
    private String spSaler;

    /**
     * Primitive, so a request that omits it reads as false, never null.
     */
    @Schema(description = "按企业ID统计", example = "1")
    private boolean bySpId;

    @Schema(description = "按月统计", example = "1")
    private String byMonth;

    @Schema(description = "月份", example = "2020-10")
    private String month;

    @Schema(description = "销售经理列表", example = "张三")
    private List<String> salerList;

    @Schema(description = "商务主管ID", example = "1")
    private String managerId;

    /**
     * Both dates stay as text; nothing here parses them or checks that the range is ordered.
     */
    @Schema(description = "开始时间", example = "2020-10-24")
    private String startTime;

    @Schema(description = "结束时间", example = "2020-10-24")
    private String endTime;

    @Schema(description = "导出文件类别", example = "csv")
    private String exportFileType;
}
