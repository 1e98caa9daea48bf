/*
 * Carries one SP price record, keeping the new spPrice beside oldPrice and the integer otype
 * beside its text field otypeName.
 */
package cn.tornevia.admin.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SpPriceListDO {
    private Integer id;
    private Integer spId;
    private Double spPrice;
    private String createTime;
    private String effectTime;
    private Integer otype;
    private String user;
    private Integer status;
    private String spName;
    private String province;
    private Double oldPrice;

    private String otypeName;
}
