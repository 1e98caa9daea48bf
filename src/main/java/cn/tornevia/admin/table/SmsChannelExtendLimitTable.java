/*
 * A plain data holder for one channel sub-extension number limit row, with Schema text for API
 * docs and Lombok-generated accessors.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each setter return this, so fields can be set in one expression.
 */
@Data
@Accessors(chain = true)
@Schema(description = "通道子扩展号限制表")
public class SmsChannelExtendLimitTable {

    @Schema(description = "ID")
    private Long id;

    @Schema(description = "通道id")
    private Integer channelid;

    @Schema(description = "子扩展号")
    private String callmdn;

    @Schema(description = "创建时间")
    private String createtime;

    @Schema(description = "操作人ID")
    private Integer uid;

}
