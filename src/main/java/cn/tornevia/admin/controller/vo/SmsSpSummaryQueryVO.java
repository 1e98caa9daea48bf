/*
 * Holds the filters for a paged, sortable SMS channel statistics query, adding company, sales,
 * time-range and export fields to SortablePageParam. Lombok supplies accessors, chaining setters
 * and both constructors; the all-args constructor takes only the fields declared in this class.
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

/**
 * With callSuper false, equals and hashCode ignore whatever state SortablePageParam holds.
 */
@Schema(description = "管理后台 - 短信通道统计分页 Request VO")
@Data
@Accessors(chain = true)
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class SmsSpSummaryQueryVO extends SortablePageParam {

    @Schema(description = "企业ID", example = "1001")
    private Integer spId;

    @Schema(description = "企业名称", example = "示例科技")
    private String spName;

    @Schema(description = "销售经理", example = "张三")
    private String spSaler;

    /**
     * As a primitive, an omitted value reads as false rather than null.
     */
    @Schema(description = "分天统计", example = "true")
    private boolean byDay;

    @Schema(description = "按月年统计", example = "1,")
    private String byMonth;

    /**
     * Start and end times stay plain strings; this class does no date parsing or range check.
     */
    @Schema(description = "开始时间",example = "2020-10-24")
    private String startTime;

    @Schema(description = "结束时间",example = "2020-10-24")
    private String endTime;

    @Schema(description = "导出文件类别", example = "csv")
    private String exportFileType;

    @Schema(description = "销售主管ID", example = "111")
    private Integer managerId;

    @Schema(description = "账号类型", example = "1|2")
    private Integer spType;

    @Schema(description = "销售经理列表", example = "张三")
    private List<String> salerList;
}
