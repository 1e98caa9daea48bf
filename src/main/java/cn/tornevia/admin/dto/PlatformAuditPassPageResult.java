/*
 * Holds the data for the platform audit-pass page: four scalar task settings, six lists of
 * selectable channel and channel-group entries split by carrier name (mobile, telecom, unicom),
 * and nine strings that record which channel id, prefix and suffix are set for each carrier. The
 * object is filled through setters that return this, so callers can chain them while building it,
 * and it is read back through plain getters, for instance when serialized as a response. equals,
 * hashCode and toString are written by hand over all nineteen fields, so two results compare equal
 * exactly when every field matches. The nested ChannelDataObj is the element type of all six lists
 * and follows the same getter, chained setter and equality pattern over its three fields.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "平台审核通过页面所需参数")
public class PlatformAuditPassPageResult {

    /**
     * 任务类型 1 即时任务 2 预约任务
     */
    @Schema(description = "任务类型,1即时任务2预约任务")
    private Integer taskType;

    /**
     * 发送类型
     */
    @Schema(description = "发送类型")
    private Integer sendType;

    /**
     * 内容中包含的敏感词
     */
    @Schema(description = "内容中包含的敏感词")
    private String sensitiveWord;


    /**
     * 运营商
     */
    @Schema(description = "运营商类型")
    private Integer otype;


    /**
     * 移动通道列表
     */
    @Schema(description = "移动通道列表")
    private List<ChannelDataObj> mobileChannelList;

    /**
     * 电信通道列表
     */
    @Schema(description = "电信通道列表")
    private List<ChannelDataObj> telecomChannelList;

    /**
     * 联通通道列表
     */
    @Schema(description = "联通通道列表")
    private List<ChannelDataObj> unicomChannelList;

    /**
     * 移动通道组列表
     */
    @Schema(description = "移动通道组列表")
    private List<ChannelDataObj> mobileGroupList;

    /**
     * 电信通道组列表
     */
    @Schema(description = "电信通道组列表")
    private List<ChannelDataObj> telecomGroupList;

    /**
     * 联通通道组列表
     */
    @Schema(description = "联通通道组列表")
    private List<ChannelDataObj> unicomGroupList;

    /**
     * 该企业配置的移动通道ID
     */
    @Schema(description = "该企业配置的移动通道ID")
    private String mobileChannelId;

    /**
     * 移动通道接入号
     */
    @Schema(description = "移动通道接入号")
    private String mobileChannelPrefix;

    /**
     * 移动通道子端口号
     */
    @Schema(description = "移动通道子端口号")
    private String mobileChannelSuffix;


    /**
     * 电信通道接入号
     */
    @Schema(description = "电信通道接入号")
    private String telecomChannelPrefix;

    /**
     * 电信通道ID
     */
    @Schema(description = "电信通道ID")
    private String telecomChannelId;

    /**
     * 电信通道子端口号
     */
    @Schema(description = "电信通道子端口号")
    private String telecomChannelSuffix;

    /**
     * 联通通道ID
     */
    @Schema(description = "联通通道ID")
    private String unicomChannelId;

    /**
     * 联通通道接入号
     */
    @Schema(description = "联通通道接入号")
    private String unicomChannelPrefix;

    /**
     * 联通通道子端口号
     */
    @Schema(description = "联通通道子端口号")
    private String unicomChannelSuffix;


    /**
     * Getters return the stored values as they are, with no defaults, so any field never set reads
     * as null, and callers must handle null for taskType, sendType and otype rather than expect
     * zero.
     */
    public Integer getTaskType() {
        return taskType;
    }

    public Integer getSendType() {
        return sendType;
    }

    public String getSensitiveWord() {
        return sensitiveWord;
    }

    public Integer getOtype() {
        return otype;
    }

    /**
     * The list getters hand back the very list reference held in the field, so adding to or
     * removing from the returned list changes this object as well, including its hashCode and
     * equals result.
     */
    public List<ChannelDataObj> getMobileChannelList() {
        return mobileChannelList;
    }

    public List<ChannelDataObj> getTelecomChannelList() {
        return telecomChannelList;
    }

    public List<ChannelDataObj> getUnicomChannelList() {
        return unicomChannelList;
    }

    public List<ChannelDataObj> getMobileGroupList() {
        return mobileGroupList;
    }

    public List<ChannelDataObj> getTelecomGroupList() {
        return telecomGroupList;
    }

    public List<ChannelDataObj> getUnicomGroupList() {
        return unicomGroupList;
    }

    public String getMobileChannelId() {
        return mobileChannelId;
    }

    public String getMobileChannelPrefix() {
        return mobileChannelPrefix;
    }

    public String getMobileChannelSuffix() {
        return mobileChannelSuffix;
    }

    public String getTelecomChannelPrefix() {
        return telecomChannelPrefix;
    }

    public String getTelecomChannelId() {
        return telecomChannelId;
    }

    public String getTelecomChannelSuffix() {
        return telecomChannelSuffix;
    }

    public String getUnicomChannelId() {
        return unicomChannelId;
    }

    public String getUnicomChannelPrefix() {
        return unicomChannelPrefix;
    }

    public String getUnicomChannelSuffix() {
        return unicomChannelSuffix;
    }

    /**
     * Each setter assigns the field and returns this, which allows chains such as new
     * PlatformAuditPassPageResult().setTaskType(1).setSendType(2); null is accepted and simply
     * stored.
     */
    public PlatformAuditPassPageResult setTaskType(Integer taskType) {
        this.taskType = taskType;
        return this;
    }

    public PlatformAuditPassPageResult setSendType(Integer sendType) {
        this.sendType = sendType;
        return this;
    }

    public PlatformAuditPassPageResult setSensitiveWord(String sensitiveWord) {
        this.sensitiveWord = sensitiveWord;
        return this;
    }

    public PlatformAuditPassPageResult setOtype(Integer otype) {
        this.otype = otype;
        return this;
    }

    /**
     * The given list is stored by reference, not copied, so the caller and this object share one
     * list; a later change made through either is seen by both.
     */
    public PlatformAuditPassPageResult setMobileChannelList(List<ChannelDataObj> mobileChannelList) {
        this.mobileChannelList = mobileChannelList;
        return this;
    }

    public PlatformAuditPassPageResult setTelecomChannelList(List<ChannelDataObj> telecomChannelList) {
        this.telecomChannelList = telecomChannelList;
        return this;
    }

    public PlatformAuditPassPageResult setUnicomChannelList(List<ChannelDataObj> unicomChannelList) {
        this.unicomChannelList = unicomChannelList;
        return this;
    }

    public PlatformAuditPassPageResult setMobileGroupList(List<ChannelDataObj> mobileGroupList) {
        this.mobileGroupList = mobileGroupList;
        return this;
    }

    public PlatformAuditPassPageResult setTelecomGroupList(List<ChannelDataObj> telecomGroupList) {
        this.telecomGroupList = telecomGroupList;
        return this;
    }

    public PlatformAuditPassPageResult setUnicomGroupList(List<ChannelDataObj> unicomGroupList) {
        this.unicomGroupList = unicomGroupList;
        return this;
    }

    /**
     * The id, prefix and suffix setters for each carrier are independent of the channel lists
     * above; nothing here checks that a stored id appears in the matching list.
     */
    public PlatformAuditPassPageResult setMobileChannelId(String mobileChannelId) {
        this.mobileChannelId = mobileChannelId;
        return this;
    }

    public PlatformAuditPassPageResult setMobileChannelPrefix(String mobileChannelPrefix) {
        this.mobileChannelPrefix = mobileChannelPrefix;
        return this;
    }

    public PlatformAuditPassPageResult setMobileChannelSuffix(String mobileChannelSuffix) {
        this.mobileChannelSuffix = mobileChannelSuffix;
        return this;
    }

    public PlatformAuditPassPageResult setTelecomChannelPrefix(String telecomChannelPrefix) {
        this.telecomChannelPrefix = telecomChannelPrefix;
        return this;
    }

    public PlatformAuditPassPageResult setTelecomChannelId(String telecomChannelId) {
        this.telecomChannelId = telecomChannelId;
        return this;
    }

    public PlatformAuditPassPageResult setTelecomChannelSuffix(String telecomChannelSuffix) {
        this.telecomChannelSuffix = telecomChannelSuffix;
        return this;
    }

    public PlatformAuditPassPageResult setUnicomChannelId(String unicomChannelId) {
        this.unicomChannelId = unicomChannelId;
        return this;
    }

    public PlatformAuditPassPageResult setUnicomChannelPrefix(String unicomChannelPrefix) {
        this.unicomChannelPrefix = unicomChannelPrefix;
        return this;
    }

    public PlatformAuditPassPageResult setUnicomChannelSuffix(String unicomChannelSuffix) {
        this.unicomChannelSuffix = unicomChannelSuffix;
        return this;
    }


    /**
     * Compares field by field and returns false at the first mismatch, so the cost depends on how
     * early two objects differ; the check order here puts otype before sensitiveWord, unlike the
     * declaration order, but the outcome does not depend on order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof PlatformAuditPassPageResult)) return false;
        final PlatformAuditPassPageResult other = (PlatformAuditPassPageResult) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual, so a base instance and a stricter subclass instance cannot
        // be equal in one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$taskType = this.getTaskType();
        final Object other$taskType = other.getTaskType();
        // Null-safe comparison: two nulls count as equal, one null against a value counts as
        // different, and otherwise the values' own equals decides, so Integer 2 matches Integer 2
        // even when the two are different boxed objects.
        if (this$taskType == null ? other$taskType != null : !this$taskType.equals(other$taskType)) return false;
        final Object this$sendType = this.getSendType();
        final Object other$sendType = other.getSendType();
        if (this$sendType == null ? other$sendType != null : !this$sendType.equals(other$sendType)) return false;
        final Object this$otype = this.getOtype();
        final Object other$otype = other.getOtype();
        if (this$otype == null ? other$otype != null : !this$otype.equals(other$otype)) return false;
        final Object this$sensitiveWord = this.getSensitiveWord();
        final Object other$sensitiveWord = other.getSensitiveWord();
        if (this$sensitiveWord == null ? other$sensitiveWord != null : !this$sensitiveWord.equals(other$sensitiveWord))
            return false;
        final Object this$mobileChannelList = this.getMobileChannelList();
        final Object other$mobileChannelList = other.getMobileChannelList();
        // List fields use List.equals, which needs the same size and pairwise equal elements in
        // the same order, so the same channels in a different order make the two results unequal.
        if (this$mobileChannelList == null ? other$mobileChannelList != null : !this$mobileChannelList.equals(other$mobileChannelList))
            return false;
        final Object this$telecomChannelList = this.getTelecomChannelList();
        final Object other$telecomChannelList = other.getTelecomChannelList();
        if (this$telecomChannelList == null ? other$telecomChannelList != null : !this$telecomChannelList.equals(other$telecomChannelList))
            return false;
        final Object this$unicomChannelList = this.getUnicomChannelList();
        final Object other$unicomChannelList = other.getUnicomChannelList();
        if (this$unicomChannelList == null ? other$unicomChannelList != null : !this$unicomChannelList.equals(other$unicomChannelList))
            return false;
        final Object this$mobileGroupList = this.getMobileGroupList();
        final Object other$mobileGroupList = other.getMobileGroupList();
        if (this$mobileGroupList == null ? other$mobileGroupList != null : !this$mobileGroupList.equals(other$mobileGroupList))
            return false;
        final Object this$telecomGroupList = this.getTelecomGroupList();
        final Object other$telecomGroupList = other.getTelecomGroupList();
        if (this$telecomGroupList == null ? other$telecomGroupList != null : !this$telecomGroupList.equals(other$telecomGroupList))
            return false;
        final Object this$unicomGroupList = this.getUnicomGroupList();
        final Object other$unicomGroupList = other.getUnicomGroupList();
        if (this$unicomGroupList == null ? other$unicomGroupList != null : !this$unicomGroupList.equals(other$unicomGroupList))
            return false;
        final Object this$mobileChannelId = this.getMobileChannelId();
        final Object other$mobileChannelId = other.getMobileChannelId();
        if (this$mobileChannelId == null ? other$mobileChannelId != null : !this$mobileChannelId.equals(other$mobileChannelId))
            return false;
        final Object this$mobileChannelPrefix = this.getMobileChannelPrefix();
        final Object other$mobileChannelPrefix = other.getMobileChannelPrefix();
        if (this$mobileChannelPrefix == null ? other$mobileChannelPrefix != null : !this$mobileChannelPrefix.equals(other$mobileChannelPrefix))
            return false;
        final Object this$mobileChannelSuffix = this.getMobileChannelSuffix();
        final Object other$mobileChannelSuffix = other.getMobileChannelSuffix();
        if (this$mobileChannelSuffix == null ? other$mobileChannelSuffix != null : !this$mobileChannelSuffix.equals(other$mobileChannelSuffix))
            return false;
        final Object this$telecomChannelPrefix = this.getTelecomChannelPrefix();
        final Object other$telecomChannelPrefix = other.getTelecomChannelPrefix();
        if (this$telecomChannelPrefix == null ? other$telecomChannelPrefix != null : !this$telecomChannelPrefix.equals(other$telecomChannelPrefix))
            return false;
        final Object this$telecomChannelId = this.getTelecomChannelId();
        final Object other$telecomChannelId = other.getTelecomChannelId();
        if (this$telecomChannelId == null ? other$telecomChannelId != null : !this$telecomChannelId.equals(other$telecomChannelId))
            return false;
        final Object this$telecomChannelSuffix = this.getTelecomChannelSuffix();
        final Object other$telecomChannelSuffix = other.getTelecomChannelSuffix();
        if (this$telecomChannelSuffix == null ? other$telecomChannelSuffix != null : !this$telecomChannelSuffix.equals(other$telecomChannelSuffix))
            return false;
        final Object this$unicomChannelId = this.getUnicomChannelId();
        final Object other$unicomChannelId = other.getUnicomChannelId();
        if (this$unicomChannelId == null ? other$unicomChannelId != null : !this$unicomChannelId.equals(other$unicomChannelId))
            return false;
        final Object this$unicomChannelPrefix = this.getUnicomChannelPrefix();
        final Object other$unicomChannelPrefix = other.getUnicomChannelPrefix();
        if (this$unicomChannelPrefix == null ? other$unicomChannelPrefix != null : !this$unicomChannelPrefix.equals(other$unicomChannelPrefix))
            return false;
        final Object this$unicomChannelSuffix = this.getUnicomChannelSuffix();
        final Object other$unicomChannelSuffix = other.getUnicomChannelSuffix();
        if (this$unicomChannelSuffix == null ? other$unicomChannelSuffix != null : !this$unicomChannelSuffix.equals(other$unicomChannelSuffix))
            return false;
        // Reached only when all nineteen fields matched.
        return true;
    }

    /**
     * A subclass that adds its own fields should override this to accept only its own type;
     * otherwise it would be judged equal to a base instance that merely shares these nineteen
     * fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PlatformAuditPassPageResult;
    }

    /**
     * Uses the same nineteen fields as equals, so equal objects always produce the same hash, as
     * hash-based collections require; the arithmetic overflows int freely, which is harmless
     * because only consistency matters.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $taskType = this.getTaskType();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null; for example, with taskType null the first step gives 1 * 59 + 43 = 102.
        result = result * PRIME + ($taskType == null ? 43 : $taskType.hashCode());
        final Object $sendType = this.getSendType();
        result = result * PRIME + ($sendType == null ? 43 : $sendType.hashCode());
        final Object $otype = this.getOtype();
        result = result * PRIME + ($otype == null ? 43 : $otype.hashCode());
        final Object $sensitiveWord = this.getSensitiveWord();
        result = result * PRIME + ($sensitiveWord == null ? 43 : $sensitiveWord.hashCode());
        final Object $mobileChannelList = this.getMobileChannelList();
        // A list's hash is built from its elements' hashes, so changing a list's contents after
        // this object is put in a HashSet or used as a HashMap key leaves it filed under the old
        // hash, where lookups will no longer find it.
        result = result * PRIME + ($mobileChannelList == null ? 43 : $mobileChannelList.hashCode());
        final Object $telecomChannelList = this.getTelecomChannelList();
        result = result * PRIME + ($telecomChannelList == null ? 43 : $telecomChannelList.hashCode());
        final Object $unicomChannelList = this.getUnicomChannelList();
        result = result * PRIME + ($unicomChannelList == null ? 43 : $unicomChannelList.hashCode());
        final Object $mobileGroupList = this.getMobileGroupList();
        result = result * PRIME + ($mobileGroupList == null ? 43 : $mobileGroupList.hashCode());
        final Object $telecomGroupList = this.getTelecomGroupList();
        result = result * PRIME + ($telecomGroupList == null ? 43 : $telecomGroupList.hashCode());
        final Object $unicomGroupList = this.getUnicomGroupList();
        result = result * PRIME + ($unicomGroupList == null ? 43 : $unicomGroupList.hashCode());
        final Object $mobileChannelId = this.getMobileChannelId();
        result = result * PRIME + ($mobileChannelId == null ? 43 : $mobileChannelId.hashCode());
        final Object $mobileChannelPrefix = this.getMobileChannelPrefix();
        result = result * PRIME + ($mobileChannelPrefix == null ? 43 : $mobileChannelPrefix.hashCode());
        final Object $mobileChannelSuffix = this.getMobileChannelSuffix();
        result = result * PRIME + ($mobileChannelSuffix == null ? 43 : $mobileChannelSuffix.hashCode());
        final Object $telecomChannelPrefix = this.getTelecomChannelPrefix();
        result = result * PRIME + ($telecomChannelPrefix == null ? 43 : $telecomChannelPrefix.hashCode());
        final Object $telecomChannelId = this.getTelecomChannelId();
        result = result * PRIME + ($telecomChannelId == null ? 43 : $telecomChannelId.hashCode());
        final Object $telecomChannelSuffix = this.getTelecomChannelSuffix();
        result = result * PRIME + ($telecomChannelSuffix == null ? 43 : $telecomChannelSuffix.hashCode());
        final Object $unicomChannelId = this.getUnicomChannelId();
        result = result * PRIME + ($unicomChannelId == null ? 43 : $unicomChannelId.hashCode());
        final Object $unicomChannelPrefix = this.getUnicomChannelPrefix();
        result = result * PRIME + ($unicomChannelPrefix == null ? 43 : $unicomChannelPrefix.hashCode());
        final Object $unicomChannelSuffix = this.getUnicomChannelSuffix();
        result = result * PRIME + ($unicomChannelSuffix == null ? 43 : $unicomChannelSuffix.hashCode());
        // Field order in the chain matters: swapping two fields' values generally changes the
        // result, since each earlier field is multiplied by 59 once more for every field after it.
        return result;
    }

    @Override
    public String toString() {
        // Lists are printed through their own toString, which in turn calls
        // ChannelDataObj.toString for each element, and null fields print as the text null;
        // sensitiveWord is written out in full, so it will appear wherever this object is logged.
        return "PlatformAuditPassPageResult(taskType=" + this.getTaskType() + ", sendType=" + this.getSendType() + ", sensitiveWord=" + this.getSensitiveWord() + ", otype=" + this.getOtype() + ", mobileChannelList=" + this.getMobileChannelList() + ", telecomChannelList=" + this.getTelecomChannelList() + ", unicomChannelList=" + this.getUnicomChannelList() + ", mobileGroupList=" + this.getMobileGroupList() + ", telecomGroupList=" + this.getTelecomGroupList() + ", unicomGroupList=" + this.getUnicomGroupList() + ", mobileChannelId=" + this.getMobileChannelId() + ", mobileChannelPrefix=" + this.getMobileChannelPrefix() + ", mobileChannelSuffix=" + this.getMobileChannelSuffix() + ", telecomChannelPrefix=" + this.getTelecomChannelPrefix() + ", telecomChannelId=" + this.getTelecomChannelId() + ", telecomChannelSuffix=" + this.getTelecomChannelSuffix() + ", unicomChannelId=" + this.getUnicomChannelId() + ", unicomChannelPrefix=" + this.getUnicomChannelPrefix() + ", unicomChannelSuffix=" + this.getUnicomChannelSuffix() + ")";
    }


    /**
     * Static nested type, so instances are created without an outer PlatformAuditPassPageResult;
     * each one describes a single channel or channel-group entry in one of the six lists.
     */
    public static class ChannelDataObj {
        /**
         * The three fields carry no validation; any of them may be null, and equals and hashCode
         * below treat null as an ordinary value.
         */
        @Schema(description = "通道ID")
        private String channelId;
        @Schema(description = "通道名称")
        private String channelName;
        @Schema(description = "通道前缀")
        private String channelPrefix;

        /**
         * Plain getters with no defaults; a field never set reads as null.
         */
        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelPrefix() {
            return channelPrefix;
        }

        /**
         * Chained setters like the outer class, so an entry can be built in one expression, for
         * example new ChannelDataObj().setChannelId(id).setChannelName(name).
         */
        public ChannelDataObj setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public ChannelDataObj setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public ChannelDataObj setChannelPrefix(String channelPrefix) {
            this.channelPrefix = channelPrefix;
            return this;
        }


        /**
         * Equal only when channelId, channelName and channelPrefix all match under the same
         * null-safe rule as the outer equals; two entries that share an id but differ in name
         * count as different, which also affects the outer list comparison.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            // Rejects null and foreign types before the cast on the next line, so the cast cannot
            // fail.
            if (!(o instanceof ChannelDataObj)) return false;
            final ChannelDataObj other = (ChannelDataObj) o;
            // Same symmetry guard as the outer class: a subclass that overrides canEqual can
            // refuse to equal a plain entry.
            if (!other.canEqual((Object) this)) return false;
            final Object this$channelId = this.getChannelId();
            final Object other$channelId = other.getChannelId();
            if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId))
                return false;
            final Object this$channelName = this.getChannelName();
            final Object other$channelName = other.getChannelName();
            if (this$channelName == null ? other$channelName != null : !this$channelName.equals(other$channelName))
                return false;
            final Object this$channelPrefix = this.getChannelPrefix();
            final Object other$channelPrefix = other.getChannelPrefix();
            if (this$channelPrefix == null ? other$channelPrefix != null : !this$channelPrefix.equals(other$channelPrefix))
                return false;
            return true;
        }

        /**
         * Override in any subclass that adds fields, so that equals stays symmetric between parent
         * and child.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof ChannelDataObj;
        }

        /**
         * Same 59 and 43 scheme as the outer hashCode; with all three fields null the result is 1
         * * 59 + 43 = 102, then 102 * 59 + 43 = 6061, then 6061 * 59 + 43 = 357642, so every entry
         * with only nulls hashes to 357642.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $channelId = this.getChannelId();
            result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
            final Object $channelName = this.getChannelName();
            result = result * PRIME + ($channelName == null ? 43 : $channelName.hashCode());
            final Object $channelPrefix = this.getChannelPrefix();
            result = result * PRIME + ($channelPrefix == null ? 43 : $channelPrefix.hashCode());
            // Because the outer list hashes depend on this value, changing an entry's id, name or
            // prefix also changes the hashCode of any PlatformAuditPassPageResult whose list holds
            // that entry.
            return result;
        }

        @Override
        public String toString() {
            // This text is what appears inside each list when the outer toString prints the
            // channel and group lists.
            return "PlatformAuditPassPageResult.ChannelDataObj(channelId=" + this.getChannelId() + ", channelName=" + this.getChannelName() + ", channelPrefix=" + this.getChannelPrefix() + ")";
        }
    }
}
