package cn.tornevia.admin.entity;

import lombok.Data;

/**
 * One line of a send-object file: k = number, v = content, price, size = message parts.
 */
@Data
public class AuditRejectReadFileEntry {
    private String k;
    private String v;
    private String price;
    private int size;
}
