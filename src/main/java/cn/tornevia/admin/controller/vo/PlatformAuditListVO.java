/*
 * Paging filter for the platform audit list. Setters chain, and equality and toString include the
 * PageParams fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Schema(description = "平台审核列表查询参数")
public class PlatformAuditListVO extends PageParams {

    @Schema(description = "任务ID")
    private String taskId;

    /**
     * The enterprise ID is an Integer here, while PlatformSearchAuditVO holds it as a String.
     */
    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "企业名称")
    private String spName;

    @Schema(description = "短信内容")
    private String content;

    @Schema(description = "运营商类型")
    private Integer otype;

    /**
     * The send type and task type filters have no range checks.
     */
    @Schema(description = "发送类型")
    private Integer sendType;

    @Schema(description = "任务类型")
    private Integer taskType;

    /**
     * Time bounds are unchecked text.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
