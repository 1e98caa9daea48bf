/*
 * Mutable holder for an audit update: a type code, a task id and several Long counts.
 */
package cn.tornevia.admin.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Chained setters return this, and equals and hashCode compare all seven fields.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Accessors(chain = true)
public class PlatformAuditUpdateBO {

    private Integer otype;
    private String taskId;
    private Long total;
    private Long allNumber;
    private Long unicomNumber;
    private Long telecomNumber;
    private Long mobileNumber;

}
