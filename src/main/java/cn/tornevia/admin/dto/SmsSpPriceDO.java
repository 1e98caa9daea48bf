/*
 * Holds one enterprise's unit prices for each carrier, with chained setters.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import java.math.BigDecimal;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Prices are in units of 1/10000 yuan, so a ydPrice of 450 means 0.045 yuan.
 */
@Schema(description = "企业分运营商价格(万分之一元)")
@Data
@Accessors(chain = true)
public class SmsSpPriceDO {

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "移动价格")
    private BigDecimal ydPrice;

    @Schema(description = "联通价格")
    private BigDecimal ltPrice;

    @Schema(description = "电信价格")
    private BigDecimal dxPrice;
}
