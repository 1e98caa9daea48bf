/*
 * Filters the keyword-shunt list: sortable paging comes from SortablePageParam, and the optional
 * id, keyword, provider id, per-carrier channel values and export file type are added on top, with
 * chained setters.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 关键词分流管理后台 - 关键词分流列表分页 Request VO
 */

@Schema(description = "管理后台 - 关键字分流列表分页 Request VO")
@Data
@Accessors(chain = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class KeyWordShuntReqVO extends SortablePageParam {

    private Integer id;

    private String keyword;

    private Integer spId;

    private String exportFileType;

    private String mobilechannel;

    private String unicomchannel;

    private String telecomchannel;

    private String first;

    private Integer limit;

    /**
     * Typed Long, unlike the Integer id, so it can hold values beyond the int range.
     */
    private Long endId;

}
