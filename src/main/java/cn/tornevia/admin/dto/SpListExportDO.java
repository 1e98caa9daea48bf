/*
 * Holds one SP list row as mutable fields; spId is the only Integer, and every other value,
 * including the times, prices and balance, is kept as a String.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, and chain = true makes each
 * setter return this, so a row can be filled in one expression such as new
 * SpListExportDO().setSpId(1).setSpName(name).
 */
@Data
@Accessors(chain = true)
public class SpListExportDO {
    /**
     * sp编号
     */
    private Integer spId;
    /**
     * sp名称
     */
    private String spName;
    /**
     * cmpp账号
     */
    private String cmppId;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改时间
     */
    private String updateTime;

    /**
     * 归属销售
     */
    private String saleManager;

    /**
     * 计费方式
     */
    private String billingMode;

    /**
     * 状态
     */
    private String status;

    /**
     * 全网固定价
     */
    private String price;

    /**
     * 移动价格
     */
    private String mobilePrice;

    /**
     * 联通价格
     */
    private String unicomPrice;

    /**
     * 电信价格
     */
    private String telecomPrice;

    /**
     * 余额
     */
    private String balance;

    /**
     * sp类型
     */
    private String spType;

    /**
     * 描述
     */
    private String remark;

    /**
     * 币种
     */
    private String currency;
}
