/*
 * One preview row of a send file: the message text paired with the phone number it goes to.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "发送文件预览内容")
public class SmsContentPreviewDO {

    @Schema(description = "短信内容")
    private String content;

    @Schema(description = "手机号")
    private String mdn;
}
