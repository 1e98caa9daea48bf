/*
 * Query parameters for looking up send accounts by ID or name, adding these two filters to the
 * paging fields inherited from PageParams; equals, hashCode and toString also cover the parent's
 * fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "简单发送账号查询参数类")
@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@ToString(callSuper = true)
public class SimpleSpQueryVO extends PageParams {

    @Schema(description = "发送账号ID")
    private Integer spId;

    @Schema(description = "发送账号名称")
    private String spName;
}
