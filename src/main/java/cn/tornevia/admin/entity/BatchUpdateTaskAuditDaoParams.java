/*
 * Bundles task ids with otype, operator and auditId into one parameter object, built through
 * Lombok's chained setters.
 */
package cn.tornevia.admin.entity;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class BatchUpdateTaskAuditDaoParams {
    private List<String> taskIds;
    private String otype;
    private String operator;
    private String auditId;
}
