/*
 * Update conditions for approving or rejecting audit records found by a search, with number,
 * account, signature, task, content and time filters plus the new status and operator.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 接口审核搜索通过/驳回的更新条件
 */
@Data
@Accessors(chain = true)
public class AuditSearchDataParam {

    /**
     * Three access-number filters, one for each carrier field.
     */
    private String unicomNumber;

    private String mobileNumber;

    private String telecomNumber;

    private String spId;

    private String sign;

    private String taskId;

    private String content;

    private String startTime;

    private String endTime;

    private Integer status;

    private String operator;

    private String auditId;

    private Integer isBatch;

    private Integer limitNumber;

    private Integer otype;
}
