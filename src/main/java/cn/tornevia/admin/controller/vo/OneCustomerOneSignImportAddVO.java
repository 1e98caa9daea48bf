/*
 * Carries the request for importing one-customer-one-sign records: an uploaded file reference plus
 * the channel, status and extension settings applied to the import, with fields inherited from
 * SerialNumberBaseVO; validation annotations reject missing required values.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Equality, hashing and toString include the inherited fields, and setters return this so calls
 * can be chained.
 */
@Schema(description = "一客一签导入参数")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper = true)
public class OneCustomerOneSignImportAddVO extends SerialNumberBaseVO{

    /**
     * NotBlank rejects null, empty and whitespace-only file references.
     */
    @NotBlank(message = "上传的文件地址不能为空")
    @Schema(description="文件")
    private String file;

    @NotNull(message = "状态不能为空")
    @Schema(description = "状态")
    private Integer status;

    /**
     * Only NotNull applies, so an empty channel id string still passes validation.
     */
    @NotNull(message = "通道id不能为空")
    @Schema(description = "通道id")
    private String channelId;

    @NotNull(message = "固定拓展号模式不能为空")
    @Schema(description = "固定拓展号模式")
    private Integer fixedSuffix;

    @NotNull(message = "报备状态不能为空")
    @Schema(description = "报备状态")
    private Integer reportStatus;

    @Schema(description = "分类组ID")
    private Integer classId;

    @Schema(description = "子扩展类型")
    private Integer extendType;

    @Schema(description = "签名扩展分类标识，0企业随机扩展 1企业固定扩展")
    private Integer signFlag;

    @Schema(description = "域名")
    private String domain;

    @Schema(description = "号码")
    private String phones;

    @Schema(description = "模板")
    private String smsTemplate;

    @Schema(description = "是否自动测试 0否 1是")
    private Integer autoTest;
    
    /**
     * These three fields carry no constraints or schema text and may be left null.
     */
    private String sign;

    private String extendNo;

    private String batchId;
}
