/*
 * Carries the filters for a paged channel statistics query and extends SortablePageParam; Lombok
 * generates chained setters and a toString that includes the inherited fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @description 管理后台 - 短信通道统计分页 Request VO
 *
 */
@Data
@ToString(callSuper = true)
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "管理后台 - 短信通道统计分页 Request VO")
public class ChannelBlackStatQueryVO extends SortablePageParam{

    @Schema(description = "企业ID", example = "1001")
    private Integer spId;
    @Schema(description = "企业名称", example = "示例公司")
    private String spName;
    @Schema(description = "通道ID", example = "1001")
    private Integer channelId;
    @Schema(description = "短信网关名称", example = "示例公司")
    private String channelName;
    /**
     * An Integer flag whose schema example is 1; null means the client sent none.
     */
    @Schema(description = "是否当天", example = "1")
    private Integer byToday;
    /**
     * Start and end times arrive as plain strings in the schema example's form, so this class does
     * no date parsing or validation.
     */
    @Schema(description = "开始时间", example = "2020-10-24")
    private String startTime;
    @Schema(description = "结束时间", example = "2020-10-24")
    private String endTime;

    @Schema(description = "导出文件类别", example = "csv")
    private String exportFileType;
}
