/*
 * Extends the sign summary query with an error code filter and a flag for splitting results by
 * signature, and keeps the same chained Lombok accessors.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 短信错误码统计分页 Request VO")
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class SmsSpErrCodeSummaryQueryVO extends SmsSpSignSummaryQueryVO {

    @Schema(description = "错误代码", example = "MK:0012")
    private String errCode;
    @Schema(description = "code", example = "1,2")
    private Integer code;
    /**
     * This is a primitive boolean, so it defaults to false when absent rather than null.
     */
    @Schema(description = "分签名统计", example = "true")
    private boolean bySign;

}
