/*
 * Carries a list of integer IDs for a batch delete of channel sensitive words, and bases equality,
 * hashing and the text form on that one list.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotEmpty;

@Schema(description = "通道敏感词批量删除参数")
public class ChannelSensitiveWordBatchIdsVO {

    /**
     * Under the default validation group, both a null list and an empty list are rejected. The
     * constraint does not look inside the list, so null or repeated IDs in a non-empty list pass.
     */
    @NotEmpty(message = "ID列表不能为空")
    @Schema(description = "ID列表")
    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public ChannelSensitiveWordBatchIdsVO setIds(List<Integer> ids) {
        this.ids = ids;
        return this;
    }

    public ChannelSensitiveWordBatchIdsVO() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelSensitiveWordBatchIdsVO)) return false;
        final ChannelSensitiveWordBatchIdsVO other = (ChannelSensitiveWordBatchIdsVO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ChannelSensitiveWordBatchIdsVO;
    }

    @Override
    public int hashCode() {
        // Folds the list's own hash in once, and that hash depends on element order. For example,
        // ids = [3] gives a list hash of 31+3 = 34 and a result of 59+34 = 93, while a null list
        // gives 102.
        final int PRIME = 59;
        int result = 1;
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        return result;
    }

    public String toString() {
        return "ChannelSensitiveWordBatchIdsVO(ids=" + this.getIds() + ")";
    }
}
