package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * HTTP通道测试值对象
 *
 */
@Data
@Accessors(chain = true)
@Schema(description = "HTTP通道测试参数")
public class HttpChannelTestVO {
    /**
     * 发送账号ID
     */
    @NotBlank(message = "发送账号ID不能为空")
    @Schema(description = "发送账号ID")
    private String spId;

    /**
     * 扩展号
     */
    @Schema(description = "扩展号")
    private String extendNum;

    /**
     * 手机号
     */
    @NotBlank(message = "手机号不能为空")
    @Schema(description = "手机号")
    private String mdns;

    /**
     * 短信内容
     */
    @NotBlank(message = "短信内容不能为空")
    @Schema(description = "短信内容")
    private String content;
}
