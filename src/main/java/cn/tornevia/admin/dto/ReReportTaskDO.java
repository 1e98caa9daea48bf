/*
 * Receipt re-push task for one account, status code and time range, mapped by MyBatis-Plus to the
 * table sms_re_report_task.
 */
package cn.tornevia.admin.dto;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "回执重推任务")
@Data
@TableName("sms_re_report_task")
public class ReReportTaskDO {
    /**
     * IdType.AUTO lets the database's auto-increment set the key, so an insert leaves id null and
     * MyBatis-Plus fills it in afterwards.
     */
    @TableId(type = IdType.AUTO)
    private Integer id;
    @Schema(description = "企业ID")
    private Integer spId;
    @Schema(description = "企业名称")
    private String spName;
    @Schema(description = "开始时间")
    private String startTime;
    @Schema(description = "结束时间")
    private String endTime;
    @Schema(description = "回执状态码")
    private String statDesc;
    @Schema(description = "回执数量")
    private Integer allnumber;
    /**
     * 0 means awaiting confirmation, 1 confirmed and 4 cancelled, as its description lists.
     */
    @Schema(description = "任务状态(0-待确认,1-已确认,4-已取消)")
    private Integer status;
    @Schema(description = "创建时间")
    private String createtime;
}
