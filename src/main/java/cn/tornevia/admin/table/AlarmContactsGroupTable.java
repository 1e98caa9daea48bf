/*
 * Holds one alarm contact group as a plain mutable record: a numeric id, a name, free-text detail,
 * a creation time, two robot push address strings, and the group's user names and user IDs, each
 * kept as one String. The Swagger @Schema annotations describe the class and each field for the
 * generated OpenAPI model. Setters return the instance, so a row can be built in one chained
 * expression. equals, hashCode and toString all read the same eight fields through the getters.
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

@Schema(description = "告警联系人组表")
public class AlarmContactsGroupTable {
    @Schema(description = "告警联系人组ID")
    private Integer id;
    @Schema(description = "告警联系人组名")
    private String groupName;
    @Schema(description = "告警联系人详细信息")
    private String groupDetail;
    @Schema(description = "创建时间")
    private Date createTime;
    @Schema(description = "钉钉机器人推送地址")
    private String dingTalkPush;
    @Schema(description = "企业微信机器人推送地址")
    private String wecomPush;
    /**
     * Members are held as one String rather than a collection, so equals compares them as exact
     * text: any difference in order, spacing or separators makes two groups unequal.
     */
    @Schema(description = "组内用户名")
    private String userNames;
    @Schema(description = "组内用户ID")
    private String userIds;

    public Integer getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupDetail() {
        return groupDetail;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
     * this object's equality and hash.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getDingTalkPush() {
        return dingTalkPush;
    }

    public String getWecomPush() {
        return wecomPush;
    }

    public String getUserNames() {
        return userNames;
    }

    public String getUserIds() {
        return userIds;
    }

    /**
     * Each setter stores the argument as given, with no null or format check, and returns this, so
     * new AlarmContactsGroupTable().setId(1).setGroupName("ops") yields one populated object.
     */
    public AlarmContactsGroupTable setId(Integer id) {
        this.id = id;
        return this;
    }

    public AlarmContactsGroupTable setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public AlarmContactsGroupTable setGroupDetail(String groupDetail) {
        this.groupDetail = groupDetail;
        return this;
    }

    public AlarmContactsGroupTable setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public AlarmContactsGroupTable setDingTalkPush(String dingTalkPush) {
        this.dingTalkPush = dingTalkPush;
        return this;
    }

    public AlarmContactsGroupTable setWecomPush(String wecomPush) {
        this.wecomPush = wecomPush;
        return this;
    }

    public AlarmContactsGroupTable setUserNames(String userNames) {
        this.userNames = userNames;
        return this;
    }

    public AlarmContactsGroupTable setUserIds(String userIds) {
        this.userIds = userIds;
        return this;
    }

    /**
     * Two objects are equal only when every one of the eight fields matches, with null equal only
     * to null. The canEqual call on the other object lets a subclass that overrides canEqual
     * refuse equality, which keeps the result the same in both directions.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlarmContactsGroupTable)) return false;
        final AlarmContactsGroupTable other = (AlarmContactsGroupTable) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$groupName = this.getGroupName();
        final Object other$groupName = other.getGroupName();
        if (this$groupName == null ? other$groupName != null : !this$groupName.equals(other$groupName)) return false;
        final Object this$groupDetail = this.getGroupDetail();
        final Object other$groupDetail = other.getGroupDetail();
        if (this$groupDetail == null ? other$groupDetail != null : !this$groupDetail.equals(other$groupDetail))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$dingTalkPush = this.getDingTalkPush();
        final Object other$dingTalkPush = other.getDingTalkPush();
        if (this$dingTalkPush == null ? other$dingTalkPush != null : !this$dingTalkPush.equals(other$dingTalkPush))
            return false;
        final Object this$wecomPush = this.getWecomPush();
        final Object other$wecomPush = other.getWecomPush();
        if (this$wecomPush == null ? other$wecomPush != null : !this$wecomPush.equals(other$wecomPush)) return false;
        final Object this$userNames = this.getUserNames();
        final Object other$userNames = other.getUserNames();
        if (this$userNames == null ? other$userNames != null : !this$userNames.equals(other$userNames)) return false;
        final Object this$userIds = this.getUserIds();
        final Object other$userIds = other.getUserIds();
        if (this$userIds == null ? other$userIds != null : !this$userIds.equals(other$userIds)) return false;
        return true;
    }

    /**
     * A subclass that adds fields to equals should override this to accept only its own type;
     * otherwise it stays equal to a plain instance with the same eight fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AlarmContactsGroupTable;
    }

    /**
     * Folds the same eight fields as equals, so equal objects always hash alike. It starts from 1
     * and, for each field, multiplies by 59 and adds the field's hash, or 43 when the field is
     * null. With eight terms the int product overflows and wraps, which only scrambles bits.
     * Because every field is mutable, changing one after the object is placed in a HashSet or used
     * as a HashMap key leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $groupName = this.getGroupName();
        result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
        final Object $groupDetail = this.getGroupDetail();
        result = result * PRIME + ($groupDetail == null ? 43 : $groupDetail.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $dingTalkPush = this.getDingTalkPush();
        result = result * PRIME + ($dingTalkPush == null ? 43 : $dingTalkPush.hashCode());
        final Object $wecomPush = this.getWecomPush();
        result = result * PRIME + ($wecomPush == null ? 43 : $wecomPush.hashCode());
        final Object $userNames = this.getUserNames();
        result = result * PRIME + ($userNames == null ? 43 : $userNames.hashCode());
        final Object $userIds = this.getUserIds();
        result = result * PRIME + ($userIds == null ? 43 : $userIds.hashCode());
        return result;
    }

    /**
     * Prints every field by name in declaration order, with null fields shown as the text null;
     * the push addresses and user lists appear in full.
     */
    @Override
    public String toString() {
        return "AlarmContactsGroupTable(id=" + this.getId() + ", groupName=" + this.getGroupName() + ", groupDetail=" + this.getGroupDetail() + ", createTime=" + this.getCreateTime() + ", dingTalkPush=" + this.getDingTalkPush() + ", wecomPush=" + this.getWecomPush() + ", userNames=" + this.getUserNames() + ", userIds=" + this.getUserIds() + ")";
    }
}
