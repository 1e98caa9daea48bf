/*
 * Request body for creating or editing an SMS signature group.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "短信签名组保存参数")
public class SmsSpSignGroupSaveVO {

    /**
     * By its description, an id above 0 means edit, so by that rule a null, 0 or negative id means
     * create.
     */
    @Schema(description = "签名组ID,大于0为修改")
    private Integer id;

    /**
     * NotBlank rejects a null, empty or whitespace-only name.
     */
    @NotBlank(message = "签名组名称不能为空")
    @Schema(description = "签名组名称", requiredMode = Schema.RequiredMode.REQUIRED)
    private String signGroupName;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "状态")
    private Integer status;
}
