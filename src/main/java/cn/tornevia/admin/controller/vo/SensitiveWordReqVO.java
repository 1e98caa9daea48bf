/*
 * Paged filter for the sensitive-word list, by word, category, owning account and strategy.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 敏感词列表分页 Request VO")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SensitiveWordReqVO extends PageParams {

    @Schema(description = "敏感词")
    private String content;

    @Schema(description = "敏感词类别")
    private Integer type;

    @Schema(description = "所属账号")
    private Integer spId;

    @Schema(description = "策略")
    private String strategy;

    /**
     * Free text naming the export format, xls or csv per its description; no constraint limits it
     * to those two values.
     */
    @Schema(description = "导出文件类型 xls/csv")
    private String exportFileType;
}
