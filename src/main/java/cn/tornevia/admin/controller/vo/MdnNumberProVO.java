/*
 * Holds a number segment with its province and city, and inherits paging fields from PageParam.
 * Every check here belongs to AddGroup, so it runs only when validation names that group.
 */
package cn.tornevia.admin.controller.vo;

import cn.iocoder.yudao.framework.common.pojo.PageParam;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 号码归属地查询 VO
 */
@Schema(description = "管理后台 - 号码归属地查询 VO")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
public class MdnNumberProVO extends PageParam {
    /**
     * The pattern accepts exactly seven digits: 1, then 3–9, then five more. For example, 1391234
     * passes and 13912345678 fails. A null passes the pattern, so NotNull is what rejects it.
     */
    @Schema(description = "号码段")
    @NotNull(message = "号码段不能为空",groups = {AddGroup.class})
    @Pattern(regexp = "^1[3-9]\\d{5}$",message = "手机号格式不正确",groups = {AddGroup.class})
    private String mdnNumber;

    @Schema(description = "省份")
    @NotNull(message = "省份不能为空",groups = {AddGroup.class})
    private String province;

    @Schema(description = "城市")
    @NotNull(message = "城市不能为空",groups = {AddGroup.class})
    private String city;


    /**
     * Empty marker interface used only as a validation group key.
     */
    public interface AddGroup {

    }

}
