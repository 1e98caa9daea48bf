/*
 * Holds one binary log entry (file name, size and encryption state) with chained Lombok setters.
 */
package cn.tornevia.admin.entity;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class MysqlBinLogResult {
    private String Log_name;
    private Long File_size;
    private String Encrypted;
}
