/*
 * Holds a blacklist category for a save request, with Lombok accessors, chained setters returning
 * this, and no-arg and all-args constructors.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * @description 管理后台 - 新增黑名单类别 Request VO
 *
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "管理后台 - 新增黑名单类别 Request VO")
public class BlackPhoneTypeSaveVO {

    private Integer id;
    private String blacklistGroupName;
    private Integer type;
    private String descption;
    /**
     * Price is a String, so any numeric check or conversion happens outside this class.
     */
    private String price;
    private String dynamicParam;
    private String dynamicParamVal;
    private String buffer;
}
