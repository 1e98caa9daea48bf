/*
 * Holds the query parameters for a paged SMS statistics request, adding signature, keyword and
 * business filters to the fields inherited from SmsSpProvinceSummaryQueryVO. Lombok generates
 * accessors whose setters return this, so calls can be chained.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, while
 * toString still includes the inherited ones.
 */
@Schema(description = "管理后台 - 短信多维度统计分页 Request VO")
@Data
@Accessors(chain = true)
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class SmsSpSignSummaryQueryVO extends SmsSpProvinceSummaryQueryVO {

    @Schema(description = "签名", example = "【示例科技】")
    private String sign;

    @Schema(description = "签名关键字", example = "示例,电力")
    private String keyword;

    @Schema(description = "商务经理", example = "张三")
    private String business;

    @Schema(description = "商务主管ID", example = "111")
    private String businessManagerId;

    @Schema(description = "分模板", example = "111")
    private boolean byTemp;

}
