/*
 * Holds an id and an array of account IDs for a batch update request. Lombok supplies chained
 * setters, both constructors, and equals, hashCode and toString built from the two fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 新增黑名单类别 Request VO")

@Data
@Accessors(chain = true)
@AllArgsConstructor   // 全参构造
@NoArgsConstructor    // 无参构造
@EqualsAndHashCode
@ToString
public class BatchUpdateTypeSpSaveVO {
    private Integer id;
    private String[] spIds;

}
