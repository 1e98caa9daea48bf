/*
 * Carries the filters, grouping choice and export format for a delay summary query, with sorting
 * and paging inherited from SortablePageParam. Lombok builds it as a mutable bean whose setters
 * return the object, so calls can be chained.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

@Schema(description = "管理后台 - 短信错误码统计分页 Request VO")
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class SmsSpDelaySummaryQueryVO extends SortablePageParam {
    @Schema(description = "账号ID")
    private Integer spId;
    @Schema(description = "账号名称")
    private String spName;
    @Schema(description = "通道ID")
    private Integer channelId;
    @Schema(description = "成功率大于")
    private Integer largeRate;
    @Schema(description = "成功率小于")
    private Integer smallRate;
    @Schema(description = "销售经理", example = "张三")
    private String spSaler;
    /**
     * Dates are held as plain strings in the example's year-month-day form, and this class never
     * parses or checks them.
     */
    @Schema(description = "开始时间", example = "2020-10-24")
    private String startTime;
    @Schema(description = "结束时间", example = "2020-10-24")
    private String endTime;
    private String typeName;
    private String sumField;
    @Schema(description = "查询维度", example = "bySp，byChannel，bySpChannel")
    private String groupBy;
    @Schema(description = "销售经理列表", example = "张三")
    private List<String> salerList;
    @Schema(description = "导出文件类别", example = "csv")
    private String exportFileType;
}
