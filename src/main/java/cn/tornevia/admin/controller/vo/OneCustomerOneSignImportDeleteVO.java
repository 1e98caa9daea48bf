/*
 * Request body for deleting by an uploaded file. Equality and toString include the fields
 * inherited from SerialNumberBaseVO.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotBlank;

@Schema(description = "一客一签导入删除参数")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OneCustomerOneSignImportDeleteVO extends SerialNumberBaseVO {

    @NotBlank(message = "上传的文件地址不能为空")
    @Schema(description = "文件")
    private String file;

    /**
     * The delete type is free text and unvalidated.
     */
    @Schema(description = "删除类型 sign/extend")
    private String deleteType;

    @Schema(description = "通道id")
    private String channelId;
}
