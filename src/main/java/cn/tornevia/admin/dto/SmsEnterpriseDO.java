/*
 * Reuses the enterprise table's fields; toString also prints the inherited fields.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsEnterpriseTable;
import lombok.ToString;

@ToString(callSuper = true)
public class SmsEnterpriseDO extends SmsEnterpriseTable {
}
