package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 *
 * 平台任务下行记录分页查询参数
 */
@Schema(description = "平台任务下行记录分页查询参数")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PlatformTaskRecordListReqVO extends PageParams {

    /**
     * 任务id
     */
    @Schema(description = "任务id")
    private String taskId;

    /**
     * 企业id
     */
    @Schema(description = "企业id")
    private String spId;

    /**
     * 企业名称
     */
    @Schema(description = "企业名称")
    private String spName;

    /**
     * 发送内容
     */
    @Schema(description = "发送内容")
    private String content;

    /**
     * 发送类型
     */
    @Schema(description = "发送类型")
    private String sendType;

    /**
     * 自定义任务明
     */
    @Schema(description = "自定义任务明")
    private String customName;

    /**
     * 开始时间
     */
    @Schema(description = "开始时间")
    private String startTime;

    /**
     * 结束时间
     */
    @Schema(description = "结束时间")
    private String endTime;

    /**
     * 导出类型
     */
    @Schema(description = "导出类型")
    private String exportType;

}
