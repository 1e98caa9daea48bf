/*
 * A price-change audit record: it extends SpPriceUpdateInfoDO with id, user, status, a type code
 * and the old prices as strings, and its toString includes the parent's fields.
 */
package cn.tornevia.admin.entity;

import cn.tornevia.admin.dto.SpPriceUpdateInfoDO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 修改价格审核
 */
@Getter
@Setter
@ToString(callSuper = true)
@Accessors(chain = true)
public class SpPriceUpdateVO extends SpPriceUpdateInfoDO {

    private Integer id;
    private String user;
    private String status;
    private String oldPrice;
    private String oldSpPrice;
    private String oldUnicomPrice;

    private String oldMobilePrice;
    private String oldTelecomPrice;

    private String oldProvinceNetPrice;

    private Integer otype;

}
