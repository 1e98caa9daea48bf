/*
 * Payload for saving one whitelist entry, carrying only id, mdn, spId and descption, without any
 * paging or sorting fields.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The class extends nothing, so toString lists just these four fields, and with no constraints any
 * of them may arrive null.
 */
@Schema(description = "管理后台 - 白名单列表分页 Request VO")
@Data
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class WhitePhoneSaveReqVO {

    private Integer id;

    private String mdn;

    private Integer spId;

    private String descption;

}
