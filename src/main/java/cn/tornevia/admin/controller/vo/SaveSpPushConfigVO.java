/*
 * Holds reply and report URLs saved for one spId; only spId is required.
 */
package cn.tornevia.admin.controller.vo;

import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotNull;

@Data
@Accessors(chain = true)
public class SaveSpPushConfigVO {
    @NotNull(message = "spId不能为空")
    private Integer spId;
    private String replyUrl;
    private String reportUrl;
}
