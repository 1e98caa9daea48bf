/*
 * Carries the filters for a paged price list on top of the PageParams paging fields. Lombok adds
 * getters, chained setters and a toString that includes the superclass fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "价格列表查询参数")
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
public class SpPriceListVO extends PageParams {
    @Schema(description = "账号id")
    private Integer spId;

    @Schema(description = "账号名称")
    private String spName;

    @Schema(description = "状态")
    private Integer status;

    @Schema(description = "运营商类型")
    private Integer otype;

    /**
     * Both time bounds are plain strings, and no format is enforced.
     */
    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
