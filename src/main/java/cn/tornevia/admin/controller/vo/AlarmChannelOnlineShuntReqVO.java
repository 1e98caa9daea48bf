/*
 * Holds the request fields for channel shunting, including one channel string per carrier. Values
 * go in through chainable setters or the all-arguments constructor and come out through plain
 * getters. equals and hashCode cover the same nine fields, so instances with identical values
 * match as map keys or set members. toString prints every field for logs.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "管理后台 - 通道分流 Request VO")
public class AlarmChannelOnlineShuntReqVO{
    /**
     * All fields are wrapper or String types, so any of them can be null, and equals, hashCode and
     * toString each handle that case.
     */
    private Integer id;
    private String keyword;
    private String spId;
    private String spType;
    /**
     * The three carrier channel fields are free-form strings; this class enforces no format and no
     * non-empty rule on them.
     */
    private String mobilechannel;
    private String unicomchannel;
    private String telecomchannel;
    /**
     * The accessors are named getP_id and setP_id, so the bean-style property name is p_id,
     * matching this field.
     */
    private Integer p_id;
    private Integer count;

    public Integer getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSpId() {
        return spId;
    }

    public String getSpType() {
        return spType;
    }

    public String getMobilechannel() {
        return mobilechannel;
    }

    public String getUnicomchannel() {
        return unicomchannel;
    }

    public String getTelecomchannel() {
        return telecomchannel;
    }

    public Integer getP_id() {
        return p_id;
    }

    public Integer getCount() {
        return count;
    }

    // 链式 Setter
    public AlarmChannelOnlineShuntReqVO setId(Integer id) {
        this.id = id;
        // Returning this lets calls chain, e.g. new
        // AlarmChannelOnlineShuntReqVO().setId(1).setCount(5) builds a request in one expression.
        return this;
    }

    public AlarmChannelOnlineShuntReqVO setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public AlarmChannelOnlineShuntReqVO setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public AlarmChannelOnlineShuntReqVO setSpType(String spType) {
        this.spType = spType;
        return this;
    }

    public AlarmChannelOnlineShuntReqVO setMobilechannel(String mobilechannel) {
        this.mobilechannel = mobilechannel;
        return this;
    }

    public AlarmChannelOnlineShuntReqVO setUnicomchannel(String unicomchannel) {
        this.unicomchannel = unicomchannel;
        return this;
    }

    public AlarmChannelOnlineShuntReqVO setTelecomchannel(String telecomchannel) {
        this.telecomchannel = telecomchannel;
        return this;
    }

    public AlarmChannelOnlineShuntReqVO setP_id(Integer p_id) {
        this.p_id = p_id;
        return this;
    }

    public AlarmChannelOnlineShuntReqVO setCount(Integer count) {
        this.count = count;
        return this;
    }

    @Override
    public String toString() {
        // Each getter result is concatenated directly, so a null field prints as the text null; a
        // fresh instance shows null for all nine fields.
        return "AlarmChannelOnlineShuntReqVO(id=" + this.getId() + ", keyword=" + this.getKeyword() + ", spId=" + this.getSpId() + ", spType=" + this.getSpType() + ", mobilechannel=" + this.getMobilechannel() + ", unicomchannel=" + this.getUnicomchannel() + ", telecomchannel=" + this.getTelecomchannel() + ", p_id=" + this.getP_id() + ", count=" + this.getCount() + ")";
    }

    /**
     * The no-argument constructor leaves every field null, which lets a binder create the object
     * first and fill it through the setters.
     */
    public AlarmChannelOnlineShuntReqVO() {}

    /**
     * Arguments are positional, and several Strings come in a row, so swapping keyword, spId,
     * spType or the channel strings compiles silently. The order is id, keyword, spId, spType,
     * mobilechannel, unicomchannel, telecomchannel, p_id, count.
     */
    public AlarmChannelOnlineShuntReqVO(Integer id, String keyword, String spId, String spType, String mobilechannel, String unicomchannel, String telecomchannel, Integer p_id, Integer count) {
        this.id = id;
        this.keyword = keyword;
        this.spId = spId;
        this.spType = spType;
        this.mobilechannel = mobilechannel;
        this.unicomchannel = unicomchannel;
        this.telecomchannel = telecomchannel;
        this.p_id = p_id;
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check short-circuits first; after that, any object not of this type is
        // unequal, including null, because instanceof is false for null.
        if (o == this) {
            return true;
        } else if (!(o instanceof AlarmChannelOnlineShuntReqVO)) {
            return false;
        } else {
            AlarmChannelOnlineShuntReqVO other = (AlarmChannelOnlineShuntReqVO) o;
            // Asking the other object's canEqual keeps equality symmetric when a subclass
            // overrides canEqual to refuse plain instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Fields are compared in a fixed order, the Integer fields first and then the
                // Strings, and the method returns at the first difference. Two nulls match, but a
                // null and a value never do.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$p_id = this.getP_id();
                Object other$p_id = other.getP_id();
                if (this$p_id == null) {
                    if (other$p_id != null) {
                        return false;
                    }
                } else if (!this$p_id.equals(other$p_id)) {
                    return false;
                }

                Object this$count = this.getCount();
                Object other$count = other.getCount();
                if (this$count == null) {
                    if (other$count != null) {
                        return false;
                    }
                } else if (!this$count.equals(other$count)) {
                    return false;
                }

                Object this$keyword = this.getKeyword();
                Object other$keyword = other.getKeyword();
                if (this$keyword == null) {
                    if (other$keyword != null) {
                        return false;
                    }
                } else if (!this$keyword.equals(other$keyword)) {
                    return false;
                }

                Object this$spId = this.getSpId();
                Object other$spId = other.getSpId();
                if (this$spId == null) {
                    if (other$spId != null) {
                        return false;
                    }
                } else if (!this$spId.equals(other$spId)) {
                    return false;
                }

                Object this$spType = this.getSpType();
                Object other$spType = other.getSpType();
                if (this$spType == null) {
                    if (other$spType != null) {
                        return false;
                    }
                } else if (!this$spType.equals(other$spType)) {
                    return false;
                }

                Object this$mobilechannel = this.getMobilechannel();
                Object other$mobilechannel = other.getMobilechannel();
                if (this$mobilechannel == null) {
                    if (other$mobilechannel != null) {
                        return false;
                    }
                } else if (!this$mobilechannel.equals(other$mobilechannel)) {
                    return false;
                }

                Object this$unicomchannel = this.getUnicomchannel();
                Object other$unicomchannel = other.getUnicomchannel();
                if (this$unicomchannel == null) {
                    if (other$unicomchannel != null) {
                        return false;
                    }
                } else if (!this$unicomchannel.equals(other$unicomchannel)) {
                    return false;
                }

                Object this$telecomchannel = this.getTelecomchannel();
                Object other$telecomchannel = other.getTelecomchannel();
                if (this$telecomchannel == null) {
                    if (other$telecomchannel != null) {
                        return false;
                    }
                } else if (!this$telecomchannel.equals(other$telecomchannel)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * A subclass that overrides this to accept only its own type makes equals false in both
     * directions against a base instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AlarmChannelOnlineShuntReqVO;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field folds in as result * 59 plus its hash, with 43 used for a
        // null field. Integer hashes equal their value, so id=5 gives 1*59+5=64 after the first
        // step.
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $p_id = this.getP_id();
        // Worked through with id and p_id both null: 1*59+43=102, then 102*59+43=6061. With all
        // nine fields the product exceeds the int range and wraps, as Java int arithmetic allows.
        result = result * 59 + ($p_id == null ? 43 : $p_id.hashCode());
        Object $count = this.getCount();
        result = result * 59 + ($count == null ? 43 : $count.hashCode());
        Object $keyword = this.getKeyword();
        result = result * 59 + ($keyword == null ? 43 : $keyword.hashCode());
        Object $spId = this.getSpId();
        result = result * 59 + ($spId == null ? 43 : $spId.hashCode());
        Object $spType = this.getSpType();
        result = result * 59 + ($spType == null ? 43 : $spType.hashCode());
        Object $mobilechannel = this.getMobilechannel();
        result = result * 59 + ($mobilechannel == null ? 43 : $mobilechannel.hashCode());
        Object $unicomchannel = this.getUnicomchannel();
        result = result * 59 + ($unicomchannel == null ? 43 : $unicomchannel.hashCode());
        Object $telecomchannel = this.getTelecomchannel();
        result = result * 59 + ($telecomchannel == null ? 43 : $telecomchannel.hashCode());
        // The hash reads mutable fields, so calling a setter on an instance already stored in a
        // HashSet or used as a HashMap key leaves it filed under its old hash.
        return result;
    }
}
