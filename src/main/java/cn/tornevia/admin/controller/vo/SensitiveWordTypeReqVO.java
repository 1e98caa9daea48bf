/*
 * Paged filter for sensitive-word categories by name; equals, hashCode and toString also call
 * PageParams' versions, because callSuper = true.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 敏感词类别列表 Request VO")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SensitiveWordTypeReqVO extends PageParams {

    @Schema(description = "类别名称")
    private String name;
}
