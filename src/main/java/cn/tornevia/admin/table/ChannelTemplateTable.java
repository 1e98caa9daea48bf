/*
 * Holds one HTTP channel template with chained setters: a numeric code, a name, its variable list
 * and its default variables as text.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "HTTP通道模板")
@Data
@Accessors(chain = true)
public class ChannelTemplateTable {

    @Schema(description = "ID")
    private Integer id;

    /**
     * templateCode is a separate Integer from the row id, so the two should not be confused.
     */
    @Schema(description = "模板编码")
    private Integer templateCode;

    @Schema(description = "模板名称")
    private String templateName;

    @Schema(description = "模板变量")
    private String templateVar;

    @Schema(description = "模板默认变量")
    private String templateDefaultVar;

    @Schema(description = "创建时间")
    private String createTime;
}
