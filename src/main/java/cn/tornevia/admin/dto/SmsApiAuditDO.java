/*
 * Extends the API audit task record with number, enterprise, platform and audit-type fields for a
 * short-message audit view. Equality and toString cover the inherited fields, and setters return
 * this for chaining.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsApiAuditTaskTable;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "短信API审核")
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@Accessors(chain = true)
public class SmsApiAuditDO extends SmsApiAuditTaskTable {
    @Schema(description = "号码")
    private String mdns;
    @Schema(description = "企业名称")
    private String spName;
    @Schema(description = "平台")
    private String platform;
    @Schema(description = "企业描述")
    private String spDesc;
    @Schema(description = "审核类型")
    private Integer sp_audit_type;
}
