/*
 * Carries channel prices for four networks: callers send the channel ID fields, and the price
 * fields are filled for the reply. Setters return this for chaining.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "四网通道单价")
@Data
@Accessors(chain = true)
public class FourOtypeChannelPrice {

    @Schema(description = "移动通道ID,接收参数")
    private Integer mobilePaId;

    /**
     * Boxed Double, so a price never set stays null rather than zero.
     */
    @Schema(description = "移动通道单价,返回参数")
    private Double mobilePrice;

    @Schema(description = "联通通道ID,接收参数")
    private Integer unicomPaId;

    @Schema(description = "电信通道ID,接收参数")
    private Integer telecomPaId;

    @Schema(description = "联通通道单价,返回参数")
    private Double unicomPrice;

    @Schema(description = "电信通道单价,返回参数")
    private Double telecomPrice;

    @Schema(description = "国际通道ID,接收参数")
    private Integer interPaId;

    @Schema(description = "国际通道单价,返回参数")
    private Double interPrice;

}
