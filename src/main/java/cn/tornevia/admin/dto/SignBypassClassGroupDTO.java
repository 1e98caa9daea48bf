/*
 * One-customer-one-signature class group with its id, name and creation time as a Date.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 一客一签分类组
 */
@Schema(description = "一客一签分类组")
@Data
@Accessors(chain = true)
public class SignBypassClassGroupDTO {
    private Integer id;
    @Schema(description = "分类组名称")
    private String name;
    @Schema(description = "创建时间")
    private Date createTime;
}
