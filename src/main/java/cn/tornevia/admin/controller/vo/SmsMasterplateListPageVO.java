/*
 * Carries the filters for a paged SMS template list query, on top of the paging fields inherited
 * from PageParams: template id, enterprise id and name, template content, one channel per carrier
 * and a status. Every field starts null and setters return the instance for chaining. equals and
 * hashCode first defer to PageParams and then cover all eight local fields in the same order, so
 * paging state counts only as far as PageParams includes it. toString lists the same fields after
 * the parent's text.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "短信模板列表分页查询参数")
public class SmsMasterplateListPageVO extends PageParams {

    /**
     * id
     */
    private Integer id;

    /**
     * 企业id
     */
    private String spId;

    /**
     * 企业名称
     */
    private String spName;

    /**
     * 模板内容
     */
    private String content;

    /**
     * 移动通道
     */
    private String mobileChannel;

    /**
     * 电信通道
     */
    private String telecomChannel;

    /**
     * 联通通道
     */
    private String unicomChannel;

    /**
     * 状态
     */
    private Integer status;

    /**
     * Getters return stored values as they are. The two Integer fields and six String fields stay
     * null until set, so an unset filter stays distinct from 0 or an empty string.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Unlike the Integer spId in SmsReturnRecordVO, the enterprise id here is a String, so equals
     * and hashCode treat it as text.
     */
    public String getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    public String getContent() {
        return content;
    }

    public String getMobileChannel() {
        return mobileChannel;
    }

    public String getTelecomChannel() {
        return telecomChannel;
    }

    public String getUnicomChannel() {
        return unicomChannel;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Setters assign without checks and return this, allowing chains such as new
     * SmsMasterplateListPageVO().setSpId("100155").setStatus(1).
     */
    public SmsMasterplateListPageVO setId(Integer id) {
        this.id = id;
        return this;
    }

    public SmsMasterplateListPageVO setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public SmsMasterplateListPageVO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SmsMasterplateListPageVO setContent(String content) {
        this.content = content;
        return this;
    }

    public SmsMasterplateListPageVO setMobileChannel(String mobileChannel) {
        this.mobileChannel = mobileChannel;
        return this;
    }

    public SmsMasterplateListPageVO setTelecomChannel(String telecomChannel) {
        this.telecomChannel = telecomChannel;
        return this;
    }

    public SmsMasterplateListPageVO setUnicomChannel(String unicomChannel) {
        this.unicomChannel = unicomChannel;
        return this;
    }

    public SmsMasterplateListPageVO setStatus(Integer status) {
        this.status = status;
        return this;
    }

    /**
     * Checks run in this order: identity, type, the other side's canEqual, super.equals, and only
     * then the local fields. The local fields go id and status first, then the six strings,
     * matching the order in which hashCode folds them; each comparison treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SmsMasterplateListPageVO)) {
            return false;
        } else {
            SmsMasterplateListPageVO other = (SmsMasterplateListPageVO)o;
            // Asking the other object keeps equality symmetric when one side is a subclass that
            // narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$status = this.getStatus();
                Object other$status = other.getStatus();
                if (this$status == null) {
                    if (other$status != null) {
                        return false;
                    }
                } else if (!this$status.equals(other$status)) {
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

                Object this$spName = this.getSpName();
                Object other$spName = other.getSpName();
                if (this$spName == null) {
                    if (other$spName != null) {
                        return false;
                    }
                } else if (!this$spName.equals(other$spName)) {
                    return false;
                }

                Object this$content = this.getContent();
                Object other$content = other.getContent();
                if (this$content == null) {
                    if (other$content != null) {
                        return false;
                    }
                } else if (!this$content.equals(other$content)) {
                    return false;
                }

                Object this$mobileChannel = this.getMobileChannel();
                Object other$mobileChannel = other.getMobileChannel();
                if (this$mobileChannel == null) {
                    if (other$mobileChannel != null) {
                        return false;
                    }
                } else if (!this$mobileChannel.equals(other$mobileChannel)) {
                    return false;
                }

                Object this$telecomChannel = this.getTelecomChannel();
                Object other$telecomChannel = other.getTelecomChannel();
                if (this$telecomChannel == null) {
                    if (other$telecomChannel != null) {
                        return false;
                    }
                } else if (!this$telecomChannel.equals(other$telecomChannel)) {
                    return false;
                }

                Object this$unicomChannel = this.getUnicomChannel();
                Object other$unicomChannel = other.getUnicomChannel();
                if (this$unicomChannel == null) {
                    if (other$unicomChannel != null) {
                        return false;
                    }
                } else if (!this$unicomChannel.equals(other$unicomChannel)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * This hook, called from equals, accepts this class and its subclasses. A subclass that adds
     * fields can override it to return false for plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SmsMasterplateListPageVO;
    }

    /**
     * Starts from PageParams.hashCode, so whatever paging state it covers is included. Then, for
     * each local field, it multiplies by 59 and adds that field's hash, or 43 for null. If the
     * parent returned 1, id were 5 and status null, the first two steps give 1*59+5 = 64 and
     * 64*59+43 = 3819.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $spId = this.getSpId();
        result = result * 59 + ($spId == null ? 43 : $spId.hashCode());
        Object $spName = this.getSpName();
        result = result * 59 + ($spName == null ? 43 : $spName.hashCode());
        Object $content = this.getContent();
        result = result * 59 + ($content == null ? 43 : $content.hashCode());
        Object $mobileChannel = this.getMobileChannel();
        result = result * 59 + ($mobileChannel == null ? 43 : $mobileChannel.hashCode());
        Object $telecomChannel = this.getTelecomChannel();
        result = result * 59 + ($telecomChannel == null ? 43 : $telecomChannel.hashCode());
        Object $unicomChannel = this.getUnicomChannel();
        result = result * 59 + ($unicomChannel == null ? 43 : $unicomChannel.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and the parent's text appears first as super=...
        return "SmsMasterplateListPageVO(super=" + super.toString() + ", id=" + this.getId() + ", spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", content=" + this.getContent() + ", mobileChannel=" + this.getMobileChannel() + ", telecomChannel=" + this.getTelecomChannel() + ", unicomChannel=" + this.getUnicomChannel() + ", status=" + this.getStatus() + ")";
    }

}
