/*
 * Carries the fields of a keyword shunt record to be saved, with per-carrier channel and suffix
 * settings, status and province and city group ids. Lombok generates getters, setters that return
 * the object for chaining, toString, equals, and both an empty and an all-fields constructor.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * KeyWordShunt保存参数
 */
@Schema(description = "管理后台 - 敏感词列表分页 Request VO")
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class KeyWordShuntSaveVO {


    private Integer id;

    private String keyword;

    private Integer spId;

    private String[] spIds;

    private Integer status;

    private String mobilechannel;

    private String unicomchannel;

    private String telecomchannel;

    private String mobileSuffix;

    private String unicomSuffix;

    private String telecomSuffix;

    /**
     * The fixed suffix fields are Integer wrappers, so an unset value stays null rather than zero.
     */
    private Integer fixedMobileSuffix;

    private Integer fixedUnicomSuffix;

    private Integer fixedTelecomSuffix;

    private String description;

    private Integer isCity;

    private String provinceGroupId;

    private String cityGroupId;
}
