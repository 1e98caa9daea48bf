/*
 * Paging filter for blacklist categories by name and type. Setters chain, and equality, hash and
 * toString include the fields inherited from PageParams.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 黑名单类别列表 Request VO")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class BlackPhoneTypeVO extends PageParams {

    @Schema(description = "类别名称")
    private String blacklistGroupName;

    /**
     * The type filter has no range check and may be null.
     */
    @Schema(description = "类型")
    private Integer type;
}
