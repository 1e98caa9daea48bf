/*
 * Holds one blacklist entry for a save request, with Lombok-generated accessors, chained setters
 * and both constructors.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * @description 管理后台 - 黑名单 Request VO
 *
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "管理后台 - 黑名单 Request VO")
public class BlackObjectSaveReqVO {

    /**
     * Field order fixes the all-args constructor's parameter order.
     */
    private Integer id;
    private String mdn;
    private Integer spId;
    private String grade;
    private String descption;
}
