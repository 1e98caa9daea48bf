/*
 * Plain bean with chained setters for a send task detail. The extension number and the error code
 * fields are optional. The account ID, operator type and access number carry Bean Validation
 * constraints that reject null, or for the access number blank, values once validation runs.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 短信发送任务详情 DO的简单对象
 */

@Data
@Schema(description = "管理后台 - 发送任务详情简单DO")
@Accessors(chain = true)
public class SmsSendTaskDetailSimpleDO {

    /**
     * This field and the three error fields below have no validation constraints, so they may be
     * left null.
     */
    @Schema(description = "扩展号")
    private String extendNO;


    @Schema(description = "错误码")
    private String errorCode;

    @Schema(description = "错误描述")
    private String codeDesc;


    @Schema(description = "错误解决办法")
    private String codeSolve;

    /**
     * 账号ID
     */
    @NotNull(message = "账号ID不能为空")
    @Schema(description = "账号ID")
    private Integer spId;

    /**
     * 运营商类型
     */
    @NotNull(message = "运营商类型不能为空")
    @Schema(description = "运营商类型")
    private Integer otype;

    /**
     * 接入号
     */
    @NotBlank(message = "接入号不能为空")
    @Schema(description = "接入号")
    private String callMdn;

}
