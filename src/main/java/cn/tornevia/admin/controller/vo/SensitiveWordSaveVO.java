/*
 * Holds one sensitive word record; Lombok generates accessors, setters that return this for
 * chaining, toString, and both a no-arg and an all-field constructor.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 管理后台 - 敏感词列表分页 Request VO
 */
@Schema(description = "管理后台 - 敏感词列表分页 Request VO")
@Data
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SensitiveWordSaveVO {

    private Integer id;

    private String content;

    /**
     * The int fields default to 0 when unset, while the Integer fields such as id, type and spId
     * default to null.
     */
    private int isUnicom;

    private int isTelcom;

    private int isMobile;

    private int createid;

    private Integer type;

    private Integer spId;

    private String strategy;

    private String remark;

}
