/*
 * Enterprise recharge record that adds an account name and a price, kept as text, to the fields it
 * inherits from SmsSpChargeTable. Setters return the instance so calls can be chained, and equals,
 * hashCode and toString fold in the superclass result before the two added fields.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsSpChargeTable;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "企业充值")
public class SmsSpChargeDO extends SmsSpChargeTable{
    /**
     * 企业名称
     */
    private String spName;
    /**
     * The price is held as a String, so it is compared and hashed as text: "1.0" and "1.00" count
     * as different values.
     */
    private String spPrice;

    public String getSpName() {
        return spName;
    }

    public String getSpPrice() {
        return spPrice;
    }

    public SmsSpChargeDO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SmsSpChargeDO setSpPrice(String spPrice) {
        this.spPrice = spPrice;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmsSpChargeDO)) return false;
        final SmsSpChargeDO other = (SmsSpChargeDO) o;
        // The other object's canEqual may refuse the match, and super.equals must also pass, so
        // equal added fields are not enough when the inherited state differs.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$spName = this.getSpName();
        final Object other$spName = other.getSpName();
        if (this$spName == null ? other$spName != null : !this$spName.equals(other$spName)) return false;
        final Object this$spPrice = this.getSpPrice();
        final Object other$spPrice = other.getSpPrice();
        if (this$spPrice == null ? other$spPrice != null : !this$spPrice.equals(other$spPrice)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmsSpChargeDO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with super.hashCode keeps the hash consistent with equals, which also checks the
        // superclass.
        int result = super.hashCode();
        final Object $spName = this.getSpName();
        result = result * PRIME + ($spName == null ? 43 : $spName.hashCode());
        final Object $spPrice = this.getSpPrice();
        result = result * PRIME + ($spPrice == null ? 43 : $spPrice.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmsSpChargeDO(super=" + super.toString() + ", spName=" + this.getSpName() + ", spPrice=" + this.getSpPrice() + ")";
    }
}
