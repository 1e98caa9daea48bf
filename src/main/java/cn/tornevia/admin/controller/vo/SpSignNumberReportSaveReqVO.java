/*
 * Receives the form for saving a signature number filing: the signature, app name, the port's real
 * organisation and credit code, the responsible person and handler with their certificate details,
 * and the owning filing channel.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotBlank;

@Schema(description = "短信码号报备保存")
@Data
@Accessors(chain = true)
public class SpSignNumberReportSaveReqVO {
    /**
     * Unlike sign, id has no validation rule, so a request passes validation with or without it.
     */
    @Schema(description = "主键，修改时必传")
    private Integer id;

    /**
     * 签名
     */
    @Schema(description = "签名")
    @NotBlank(message = "签名不能为空")
    private String sign;

    /**
     * app 名称
     */
    @Schema(description = "app 名称")
    private String appName;

    /**
     * 端口实际单位
     */
    @Schema(description = "端口实际单位")
    private String portSpName;

    /**
     * 社会信用代码
     */
    @Schema(description = "社会信用代码")
    private String portSpCode;

    /**
     * 责任人
     */
    @Schema(description = "责任人")
    private String legalPerson;

    /**
     * 责任人证件类型
     */
    @Schema(description = "责任人证件类型")
    private String cardType;

    /**
     * 责任人证件号码
     */
    @Schema(description = "责任人证件号码")
    private String card;

    /**
     * 经办人名称
     */
    @Schema(description = "经办人名称")
    private String handledby;

    /**
     * 经办人身份证
     */
    @Schema(description = "经办人身份证")
    private String handledbyCard;

    /**
     * 经办人证件类型
     */
    @Schema(description = "经办人证件类型")
    private String handledbyCardType;

    /**
     * 归属报备通道
     */
    @Schema(description = "归属报备通道")
    private Integer ownerChannel;
}
