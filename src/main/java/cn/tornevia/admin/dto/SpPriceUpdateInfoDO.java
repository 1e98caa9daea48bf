/*
 * Holds the inputs of an SP price update, where only spId and isOtype are integers and every
 * price, the province and effectTime are Strings.
 */
package cn.tornevia.admin.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Chained setters return this, so calls can be strung together.
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SpPriceUpdateInfoDO {
    private Integer spId;

    /**
     * 价格类型
     */
    private Integer isOtype;

    private String spPrice;
    private String unicomPrice;
    private String telecomPrice;
    private String mobilePrice;
    private String province;
    private String provinceNetPrice;
    private String effectTime;
    private String salePrice;
}
