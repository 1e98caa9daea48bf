/*
 * Extends the summary query with channel, province and carrier filters, four boolean flags that
 * choose the grouping dimensions, and year or month selectors.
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

@Schema(description = "管理后台 - 短信多维度统计分页 Request VO")
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class SmsSpProvinceSummaryQueryVO extends SmsSpSummaryQueryVO {

    @Schema(description = "通道ID",example = "1001")
    private Integer channelId;
    @Schema(description = "通道名称",example = "示例通道")
    private String channelName;
    /**
     * These grouping flags are primitives, so each one defaults to false and can never be null.
     */
    @Schema(description = "分通道统计",example = "true")
    private boolean byChannel;
    @Schema(description = "分企业统计",example = "true")
    private boolean bySp;
    @Schema(description = "分省统计",example = "true")
    private boolean byProvince;
    @Schema(description = "分运营商统计",example = "true")
    private boolean byOtype;

    @Schema(description = "省份",example = "上海")
    private String province;
    /**
     * The carrier is held as a string code, even though the example lists a number for each
     * carrier.
     */
    @Schema(description = "运营商",example = "1：联通 2：移动 3：电信")
    private String otype;
    @Schema(description = "提交成功条数")
    private Integer succ;
    @Schema(description = "按年查询")
    private String year;
    @Schema(description = "按月查询")
    private String month;

}
