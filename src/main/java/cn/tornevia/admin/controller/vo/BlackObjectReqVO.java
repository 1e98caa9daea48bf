/*
 * Carries the filters and paging fields for a blacklist list request; Lombok generates chained
 * setters that return this, and a toString that includes inherited SortablePageParam fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * @description 管理后台 - 黑名单列表分页 Request VO
 *
 */
@Data
@ToString(callSuper = true)
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "管理后台 - 黑名单列表分页 Request VO")
public class BlackObjectReqVO extends SortablePageParam{

    /**
     * Wrapper types let each filter stay null when the request omits it.
     */
    private Integer id;
    private String mdn;
    private Integer spId;
    private String grade;
    private String descption;

    private String first;
    private Integer limit;

    private Long endId;

    private String exportFileType;
}
