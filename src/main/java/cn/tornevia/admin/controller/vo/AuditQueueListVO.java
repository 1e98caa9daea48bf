/*
 * Carries three optional filters, an integer spId, a content string and an integer otype, on top
 * of the PageParams paging state. The Schema annotations only describe the fields in the OpenAPI
 * model and impose no validation, so any filter may be null. equals, hashCode and toString include
 * the parent state through their super calls.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "审核优先队列查询参数")
public class AuditQueueListVO extends PageParams{
    @Schema(description="企业id")
    private Integer spId;
    @Schema(description="短信内容")
    private String content;
    @Schema(description="运营商类型")
    private Integer otype;

    public Integer getSpId() {
        return spId;
    }

    public String getContent() {
        return content;
    }

    public Integer getOtype() {
        return otype;
    }

    public AuditQueueListVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public AuditQueueListVO setContent(String content) {
        this.content = content;
        return this;
    }

    public AuditQueueListVO setOtype(Integer otype) {
        this.otype = otype;
        return this;
    }

    /**
     * Equal only if PageParams' equals agrees and spId, otype and content match in that order,
     * with two nulls counting as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AuditQueueListVO)) return false;
        final AuditQueueListVO other = (AuditQueueListVO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$spId = this.getSpId();
        final Object other$spId = other.getSpId();
        if (this$spId == null ? other$spId != null : !this$spId.equals(other$spId)) return false;
        final Object this$otype = this.getOtype();
        final Object other$otype = other.getOtype();
        if (this$otype == null ? other$otype != null : !this$otype.equals(other$otype)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AuditQueueListVO;
    }

    /**
     * Starts from super.hashCode() and folds spId, otype and content in the same order as equals,
     * adding 43 for each null field.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $spId = this.getSpId();
        result = result * PRIME + ($spId == null ? 43 : $spId.hashCode());
        final Object $otype = this.getOtype();
        result = result * PRIME + ($otype == null ? 43 : $otype.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        return result;
    }

    /**
     * Prints the PageParams string first, then the three filters.
     */
    @Override
    public String toString() {
        return "AuditQueueListVO(super=" + super.toString() + ", spId=" + this.getSpId() + ", content=" + this.getContent() + ", otype=" + this.getOtype() + ")";
    }
}
