/*
 * Carries one number-porting record for the admin API: the inherited paging fields, a
 * creation-time start and end, and a mobile number with its old and new operator codes. Only
 * requests validated under AddGroup have these fields checked.
 */
package cn.tornevia.admin.controller.vo;

import cn.iocoder.yudao.framework.common.pojo.PageParam;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

/**
 * With callSuper set, equals, hashCode and toString include the paging fields from PageParam.
 */
@Schema(description = "管理后台 - 携号转网管理 VO")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
public class RoutingNumberVO extends PageParam {
    @Schema(description = "编号", example = "1024")
    private Long id;

    /**
     * Accepts an optional +86 or 0086 prefix, then 1, an allowed second and third digit and eight
     * more digits; for example 13800138000 matches as 1, 38, 00138000.
     */
    @Schema(description = "手机号", requiredMode = Schema.RequiredMode.REQUIRED, example = "13800138000")
    @NotNull(message = "手机号不能为空", groups = {AddGroup.class})
    @Pattern(
            regexp = "^(?:(?:\\+|00)86)?1(?:(?:3[\\d])|(?:4[014-9])|(?:5[0-35-9])|(?:6[25-7])|(?:7[0-8])|(?:8[\\d])|(?:9[0-35-9]))\\d{8}$",
            message = "手机号格式不正确",
            groups = {AddGroup.class}
    )
    private String mdn;

    @Schema(description = "运营商", requiredMode = Schema.RequiredMode.REQUIRED, example = "1")
    @NotNull(message = "运营商不能为空", groups = {AddGroup.class})
    private Integer otype;

    @Schema(description = "创建时间")
    private String createtime;

    @Schema(description = "创建时间开始")
    private String startCreateTime;

    @Schema(description = "创建时间结束")
    private String endCreateTime;

    @Schema(description = "新运营商", requiredMode = Schema.RequiredMode.REQUIRED, example = "2")
    @NotNull(message = "新运营商不能为空", groups = {AddGroup.class})
    private Integer newOtype;

    /**
     * A marker group: these constraints run only when validation names AddGroup, and default-group
     * validation checks none of them.
     */
    public interface AddGroup {}
}
