/*
 * Holds the filters for looking up accounts before a batch priority update. Lombok generates
 * getters, equals, hashCode, toString and setters that return this, so calls can be chained.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "企业账号批量更新优先级查询参数")
@Data
@Accessors(chain = true)
public class SpLevelBatchUpdateQueryVO {

    @Schema(description = "发送账号ID", example = "10001")
    private String spId;

    @Schema(description = "发送账号名称", example = "百度")
    private String spName;

    @Schema(description = "发送账号类型1行业2营销", example = "1")
    private Integer spType;


    /**
     * Start and end times are kept as plain text, and no format is checked here.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
