/*
 * Paged filter for one-customer-one-signature class groups by group name; equals, hashCode and
 * toString also call PageParams' versions.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "一客一签分类组分页参数")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SignBypassClassGroupPageReqVO extends PageParams {

    @Schema(description = "分类组名称")
    private String name;
}
