/*
 * Task id and otype pair with Lombok getters and chaining setters, but no equals or hashCode.
 */
package cn.tornevia.admin.entity;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class BatchAuditPassItem {

    private String taskId;

    private String otype;

    public BatchAuditPassItem(String taskId, String otype) {
        this.taskId = taskId;
        this.otype = otype;
    }

    /**
     * Needed because declaring the two-argument constructor removes Java's default; both fields
     * stay null.
     */
    public BatchAuditPassItem(){
    }
}
