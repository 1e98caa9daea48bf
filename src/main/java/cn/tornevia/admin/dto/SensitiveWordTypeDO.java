/*
 * Sensitive-word category record with name, description, a type string, a status and a Date
 * creation time.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 敏感词类别
 */
@Schema(description = "敏感词类别")
@Data
@Accessors(chain = true)
public class SensitiveWordTypeDO {
    private Integer id;
    @Schema(description = "类别名称")
    private String name;
    @Schema(description = "描述")
    private String remark;
    /**
     * type is a String here, while status is an Integer.
     */
    private String type;
    private Integer status;
    private Date createtime;
}
