/*
 * Request body holding text to be checked for sensitive words. It must not be blank.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Schema(description = "敏感词检测参数")
@Data
public class ChannelSensitiveWordDetectionReqVO {

    @NotBlank(message = "检测内容不能为空")
    @Schema(description = "检测内容")
    private String content;
}
