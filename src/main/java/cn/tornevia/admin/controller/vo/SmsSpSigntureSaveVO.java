/*
 * Request body for creating or editing one SMS signature and tying it to a group, an account and
 * an extension number.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "短信签名保存参数")
public class SmsSpSigntureSaveVO {

    /**
     * An id above 0 means edit, per its description.
     */
    @Schema(description = "签名ID,大于0为修改")
    private Integer id;

    /**
     * sign is the only checked field; NotBlank rejects null, empty or blank text.
     */
    @NotBlank(message = "签名不能为空")
    @Schema(description = "签名", requiredMode = Schema.RequiredMode.REQUIRED)
    private String sign;

    @Schema(description = "状态")
    private Integer status;

    @Schema(description = "签名组ID")
    private Integer groupId;

    @Schema(description = "企业ID")
    private Integer spId;

    /**
     * extendNo is text, so leading zeros in an extension number are kept.
     */
    @Schema(description = "扩展号")
    private String extendNo;

    @Schema(description = "扩展方式")
    private Integer extendMode;
}
