/*
 * Paged filter for signature number filings, by signature, the unit that actually holds the port,
 * and that unit's social credit code.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 短信码号报备分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SpSignNumberReportPageReqVO extends PageParams {

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "端口实际单位")
    private String portSpName;

    @Schema(description = "社会信用代码")
    private String portSpCode;
}
