/*
 * Holds one SMS send audit task record as a plain data object. Lombok @Data generates getters,
 * setters, equals, hashCode and toString, and the @Schema texts describe each field in the
 * generated OpenAPI docs.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "平台短信发送审核任务表")
@Data
@Accessors(chain = true)
public class SmsSendAuditTaskTable {
    @Schema(description = "任务ID")
    private Long id;
    @Schema(description = "企业ID")
    private Integer spId;
    @Schema(description = "发送内容")
    private String content;
    /**
     * Kept as a String, so this class does no date parsing or checking.
     */
    @Schema(description = "创建时间")
    private String createtime;
    @Schema(description = "总人数")
    private Integer total;
    @Schema(description = "总条数")
    private Integer allnumber;
    @Schema(description = "联通号码数")
    private Integer unicomnumber;
    @Schema(description = "移动号码数")
    private Integer mobilenumber;
    @Schema(description = "移动号码数")
    private Integer telecomnumber;
    @Schema(description = "任务类型")
    private Integer taskType;
    @Schema(description = "1待审核，2待通过，3待驳回")
    private Integer status;
    @Schema(description = "发送类型")
    private Integer sendType;
    /**
     * Here 0 means review finished, not unset; null is the only unset state.
     */
    @Schema(description = "人员审核状态（1，人员审核中，0，人员审核完成）")
    private Integer userAuditStatus;
    @Schema(description = "审核原因")
    private String auditReason;
    @Schema(description = "接口发送进入审核可以查询号码")
    private String phone;
    @Schema(description = "")
    private Long org_task_id;
    @Schema(description = "")
    private String countrylist;
    @Schema(description = "1联通2移动3电信")
    private Integer otype;
    @Schema(description = "子账号id")
    private Integer user_id;
}
