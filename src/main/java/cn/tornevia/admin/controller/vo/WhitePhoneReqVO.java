/*
 * Query parameters for the whitelist listing. It combines the sort and paging fields inherited
 * from SortablePageParam with optional filters on id, mdn, spId, spName and descption, plus first,
 * limit, endId and exportFileType.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * With callSuper, toString also prints the inherited SortablePageParam state. No field here has a
 * constraint, so each may be null.
 */
@Schema(description = "管理后台 - 白名单列表分页 Request VO")
@Data
@Accessors(chain = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class WhitePhoneReqVO extends SortablePageParam{

    private Integer id;

    private String mdn;

    private Integer spId;

    private String spName;

    private String descption;

    private String first;

    private Integer limit;

    private Long endId;

    private String exportFileType;
}
