package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsTaskSummaryTable;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A row of the task send summary table as the list shows it.
 */
@Schema(description = "任务发送统计")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SmsTaskSummaryDO extends SmsTaskSummaryTable {
}
