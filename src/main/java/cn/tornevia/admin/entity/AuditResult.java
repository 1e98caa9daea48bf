/*
 * Chainable Lombok data holder pairing an audit task and user account with the audit outcome and
 * remark.
 */
package cn.tornevia.admin.entity;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class AuditResult {

    private Integer spId;

    private String auditOperator;

    private String taskId;

    /**
     * 审批结果
     */
    private Integer auditResult;

    /**
     * 审批备注
     */
    private String auditDesc;
}
