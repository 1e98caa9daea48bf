/*
 * Request body for importing reported signatures. Equality and toString include the fields of
 * SerialNumberBaseVO.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "一客一签导入已报备签名参数")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class OneCustomerOneSignImportReportVO extends SerialNumberBaseVO {

    /**
     * Unlike the delete and match bodies, the file here is not validated, so it may be blank.
     */
    @Schema(description = "文件")
    private String file;

    @Schema(description = "通道id")
    private String channelId;

    @Schema(description = "报备状态")
    private Integer reportStatus;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "批次号")
    private String batchId;
}
