/*
 * Holds one per-task statistics row, keyed by carrier, channel and province, with submit and
 * delivery counts and the time they were totalled; its setters return the object for chaining.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Accessors(chain = true)
@Schema(description = "任务发送统计汇总表")
public class SmsTaskSummaryTable {
    @Schema(description = "主键ID")
    private Integer id;
    /**
     * taskId and channelId are strings here but numbers in SmsSubmitTable, so linking rows across
     * the two classes needs a conversion.
     */
    @Schema(description = "任务ID")
    private String taskId;
    @Schema(description = "运营商1联通2移动3电信")
    private Integer otype;
    @Schema(description = "通道ID")
    private String channelId;
    @Schema(description = "省份")
    private String province;
    @Schema(description = "提交成功数")
    private Integer succ;
    @Schema(description = "提交失败数")
    private Integer fail;
    @Schema(description = "到达成功数")
    private Integer arriveSucc;
    @Schema(description = "到达成功数")
    private Integer arriveFail;
    @Schema(description = "汇总时间")
    private Date statTime;

}
