/*
 * Holds one charge-ledger row as a mutable bean. Every field is private and reached through the
 * hand-written getters and chaining setters below, so Lombok's @Data and @Accessors generate no
 * accessors of their own, since Lombok skips a method whose name already exists. @Data still
 * supplies equals, hashCode and a no-argument constructor, and @ToString prints all fields. No
 * setter checks its input, so any mix of null and unset fields can be stored and read back.
 */
package cn.tornevia.admin.dto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 充值台帐
 *
 */
@Data
@Accessors(chain = true)
@ToString
public class ChargeRecord {
    /**
     * Primitive, so an unset id reads as 0 rather than null; the same holds for type.
     */
    private int id;
    /**
     * Unlike id, the other numeric identifiers are wrappers and stay null until set, so unboxing
     * them without a check throws NullPointerException.
     */
    private Integer sp_id;
    private Long chargeNum;
    private Long chargeAfterNum;
    /**
     * Only this timestamp is a Date; createTime, createTime1 and pay_time are kept as plain
     * strings, with no format enforced here.
     */
    private Date charge_time;
    private String operator;
    /**
     * A float, so it defaults to 0 and carries binary rounding, while price and chargeAfterMoney
     * use BigDecimal and saleprice is a nullable Double.
     */
    private float amount;
    private BigDecimal price;
    private String descption;
    private String month;
    private String sp_name;
    private String platform;//平台
    private String sp_saler;
    /**
     * Stored and returned by reference: setSalerList keeps the caller's list, so later changes to
     * that list show through getSalerList and in equals and hashCode.
     */
    private List<String> salerList;
    private String display_price;
    private String createTime;
    private String createTime1;
    private Integer sa_id;
    private BigDecimal chargeAfterMoney;
    private Integer charge_mode;//计费方式
    private Integer pay_type;//充值方式
    private String pay_time;//月结时间
    private Double saleprice;
    private Integer newOrOld;
    private String channelPrice;//价格方案

    private String channel_name;//通道名称

    private int type;

    /**
     * Getters return the stored values directly, so getId and getType never return null, while the
     * wrapper-typed getters may.
     */
    public int getId() {
        return id;
    }

    public Integer getSp_id() {
        return sp_id;
    }

    public Long getChargeNum() {
        return chargeNum;
    }

    public Long getChargeAfterNum() {
        return chargeAfterNum;
    }

    public Date getCharge_time() {
        return charge_time;
    }

    public String getOperator() {
        return operator;
    }

    public float getAmount() {
        return amount;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getDescption() {
        return descption;
    }

    public String getMonth() {
        return month;
    }

    public String getSp_name() {
        return sp_name;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSp_saler() {
        return sp_saler;
    }

    public List<String> getSalerList() {
        return salerList;
    }

    public String getDisplay_price() {
        return display_price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTime1() {
        return createTime1;
    }

    public Integer getSa_id() {
        return sa_id;
    }

    public BigDecimal getChargeAfterMoney() {
        return chargeAfterMoney;
    }

    public Integer getCharge_mode() {
        return charge_mode;
    }

    public Integer getPay_type() {
        return pay_type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public Double getSaleprice() {
        return saleprice;
    }

    public Integer getNewOrOld() {
        return newOrOld;
    }

    public String getChannelPrice() {
        return channelPrice;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public int getType() {
        return type;
    }

    /**
     * Each setter assigns its field and returns this, so calls chain; for example, new
     * ChargeRecord().setId(5).setType(1) yields one record with id 5 and type 1.
     */
    public ChargeRecord setId(int id) {
        this.id = id;
        return this;
    }

    public ChargeRecord setSp_id(Integer sp_id) {
        this.sp_id = sp_id;
        return this;
    }

    public ChargeRecord setChargeNum(Long chargeNum) {
        this.chargeNum = chargeNum;
        return this;
    }

    public ChargeRecord setChargeAfterNum(Long chargeAfterNum) {
        this.chargeAfterNum = chargeAfterNum;
        return this;
    }

    public ChargeRecord setCharge_time(Date charge_time) {
        this.charge_time = charge_time;
        return this;
    }

    public ChargeRecord setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    /**
     * Takes a primitive float, so a null amount cannot be passed; callers holding a Float must
     * unbox it first.
     */
    public ChargeRecord setAmount(float amount) {
        this.amount = amount;
        return this;
    }

    public ChargeRecord setPrice(BigDecimal price) {
        this.price = price;
        return this;
    }

    public ChargeRecord setDescption(String descption) {
        this.descption = descption;
        return this;
    }

    public ChargeRecord setMonth(String month) {
        this.month = month;
        return this;
    }

    public ChargeRecord setSp_name(String sp_name) {
        this.sp_name = sp_name;
        return this;
    }

    public ChargeRecord setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public ChargeRecord setSp_saler(String sp_saler) {
        this.sp_saler = sp_saler;
        return this;
    }

    public ChargeRecord setSalerList(List<String> salerList) {
        this.salerList = salerList;
        return this;
    }

    public ChargeRecord setDisplay_price(String display_price) {
        this.display_price = display_price;
        return this;
    }

    public ChargeRecord setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public ChargeRecord setCreateTime1(String createTime1) {
        this.createTime1 = createTime1;
        return this;
    }

    public ChargeRecord setSa_id(Integer sa_id) {
        this.sa_id = sa_id;
        return this;
    }

    /**
     * Stores the given BigDecimal as is; no scale or rounding is applied.
     */
    public ChargeRecord setChargeAfterMoney(BigDecimal chargeAfterMoney) {
        this.chargeAfterMoney = chargeAfterMoney;
        return this;
    }

    public ChargeRecord setCharge_mode(Integer charge_mode) {
        this.charge_mode = charge_mode;
        return this;
    }

    public ChargeRecord setPay_type(Integer pay_type) {
        this.pay_type = pay_type;
        return this;
    }

    public ChargeRecord setPay_time(String pay_time) {
        this.pay_time = pay_time;
        return this;
    }

    public ChargeRecord setSaleprice(Double saleprice) {
        this.saleprice = saleprice;
        return this;
    }

    public ChargeRecord setNewOrOld(Integer newOrOld) {
        this.newOrOld = newOrOld;
        return this;
    }

    public ChargeRecord setChannelPrice(String channelPrice) {
        this.channelPrice = channelPrice;
        return this;
    }

    public ChargeRecord setChannel_name(String channel_name) {
        this.channel_name = channel_name;
        return this;
    }

    /**
     * Like setId, this takes a primitive parameter, so clearing type back to an unset state means
     * setting 0.
     */
    public ChargeRecord setType(int type) {
        this.type = type;
        return this;
    }
}
