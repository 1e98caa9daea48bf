/*
 * Adds extra fields to the inherited channel history price row; callSuper makes equals, hashCode
 * and toString cover the parent's fields too, and setters chain.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.ChannelHistoryPriceTable;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * <p>
 * 渠道价格
 * </p>
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@Accessors(chain = true)
public class ChannelPriceDTO extends ChannelHistoryPriceTable {

    private String channelName;

    private String provinceNetPrice;

    /**
     * Prices are held as strings, not numbers.
     */
    private String mobilePrice;
    private String unicomPrice;
    private String telecomPrice;

    private Integer isMmsPrice;

}
