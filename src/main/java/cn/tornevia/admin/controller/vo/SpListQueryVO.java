/*
 * Carries the filters for a paged account list, with the paging fields inherited from PageParams.
 * Lombok adds chained setters, an all-args constructor, a no-args constructor and a toString that
 * includes the superclass fields. equals and hashCode compare only the fields declared here,
 * because callSuper is off by default, so two queries that differ only in paging compare equal.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 用户分页 Request VO")
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode
public class SpListQueryVO extends PageParams {

    @Schema(description = "企业ID", example = "1001")
    private Integer spId;

    @Schema(description = "企业名称", example = "示例科技")
    private String spName;

    @Schema(description = "用户账号", example = "user")
    private String username;

    @Schema(description = "短信网关ID", example = "1001")
    private String clientid;

    /**
     * Lombok keeps the underscore in the accessor names, giving getIs_lock and setIs_lock.
     */
    @Schema(description = "状态0启用1冻结", example = "0")
    private Integer is_lock;

    @Schema(description = "开始时间", example = "2020-10-24")
    private String startTime;

    @Schema(description = "结束时间", example = "2020-10-24")
    private String endTime;

    @Schema(description = "CMPP_ID", example = "1001")
    private String cmppId;

    @Schema(description = "账号类型", example = "1")
    private Integer spType;

    /**
     * Sets how priceConditionValue is compared, where 1 means at least and 2 means at most. The
     * value itself stays text, such as 0.0001.
     */
    @Schema(description = "价格条件符号1大于等于2小于等于", example = "1")
    private Integer priceConditionSymbol;

    @Schema(description = "价格条件值", example = "0.0001")
    private String priceConditionValue;

    @Schema(description = "客户星级", example = "1")
    private Integer startLevel;

    @Schema(description = "公司ID", example = "1")
    private Integer eid;
}
