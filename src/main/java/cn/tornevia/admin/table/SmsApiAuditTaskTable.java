/*
 * Holds one row of an SMS audit task: the message content and signature, per-carrier recipient
 * numbers, content variants and counts, and the task's type, status, audit and scheduling fields.
 * Lombok generates all accessors, so the class has no logic of its own.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Accessors(chain = true)
public class SmsApiAuditTaskTable {

    @Schema(description = "ID")
    private Long id;

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "短信内容")
    private String content;

    @Schema(description = "创建时间")
    private Date createtime;

    @Schema(description = "发送总人数")
    private Integer total;

    @Schema(description = "发送总条数")
    private Integer allnumber;

    @Schema(description = "联通条数")
    private Integer unicomnumber;

    @Schema(description = "移动条数")
    private Integer mobilenumber;

    @Schema(description = "电信条数")
    private Integer telecomnumber;

    @Schema(description = "任务类型")
    private Integer taskType;

    @Schema(description = "任务状态")
    private Integer status;

    @Schema(description = "发送类型")
    private Integer sendType;

    /**
     * Being a boxed Integer, this can also be null, a third state besides the 1 and 0 named in the
     * description.
     */
    @Schema(description = "人员审核状态（1，人员审核中，0，人员审核完成）")
    private Integer userAuditStatus;

    @Schema(description = "审核原因")
    private String auditReason;

    @Schema(description = "")
    private Long orgTaskId;

    @Schema(description = "联通号码")
    private String unicommdns;

    @Schema(description = "移动号码")
    private String mobilemdns;

    @Schema(description = "电信号码")
    private String telcommdns;

    @Schema(description = "扩展号")
    private String extendaccessnum;

    @Schema(description = "流水号")
    private String sn;

    @Schema(description = "")
    private String msgfmt;

    @Schema(description = "联通发送内容")
    private String ltcontent;

    @Schema(description = "电信发送内容")
    private String dxcontent;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "是否切换通道，1表示已经切换")
    private Integer changeflag;

    @Schema(description = "操作者")
    private String operator;

    @Schema(description = "发送用户")
    private Integer createid;

    @Schema(description = "审核批次号")
    private Long auditid;

    @Schema(description = "国际号码")
    private String intermdns;

    /**
     * The four codes line up with the four number fields: unicommdns, mobilemdns, telcommdns and
     * intermdns.
     */
    @Schema(description = "1联通，2移动，3电信，4国际")
    private Integer otype;

    @Schema(description = "预约发送时间")
    private Date cronTime;
}
