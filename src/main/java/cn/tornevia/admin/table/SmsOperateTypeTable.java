/*
 * Plain data holder for a log operation type (id, type, module, method); Lombok generates
 * accessors, and its chained setters return the object itself.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 日志操作类型对象
 */
@Schema(description = "日志操作类型")
@Data
@Accessors(chain = true)
public class SmsOperateTypeTable {

    @Schema(description = "Id")
    private Integer id;

    @Schema(description = "操作类型")
    private String operateType;

    @Schema(description = "操作模块")
    private String operateModule;

    @Schema(description = "操作方法")
    private String operateMethod;
}
