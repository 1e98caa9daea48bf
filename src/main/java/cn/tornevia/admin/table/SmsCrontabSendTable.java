/*
 * A data holder for one scheduled send task, with Schema text for API docs and Lombok-generated
 * chained accessors; unlike the charge record it carries no table mapping annotation.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "定时任务发送表")
public class SmsCrontabSendTable {

    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "发送账号ID")
    private Integer spId;

    @Schema(description = "任务ID")
    private String taskId;

    @Schema(description = "状态")
    private Integer status;

    @Schema(description = "预约时间")
    private String bookTime;

    @Schema(description = "预约类型")
    private Integer bookType;

    @Schema(description = "")
    private String createTime;

    @Schema(description = "")
    private Integer imessageId;

    /**
     * Per its schema text, 0 marks a send from the PC client and 1 a send through the interface.
     */
    @Schema(description = "发送类型（0，pc发送，1，接口发送）")
    private Integer sendType;

    @Schema(description = "发送总数")
    private Long total;

    /**
     * Per its schema text, the network operator is coded as 1, 2 or 3; other values are given no
     * meaning.
     */
    @Schema(description = "1联通2移动3电信")
    private Integer otype;

    @Schema(description = "定时任务发送状态描述")
    private String describe;

}
