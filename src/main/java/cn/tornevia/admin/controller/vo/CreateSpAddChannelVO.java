/*
 * Holds one pairing of spId and channelId with an otype value and a creation time kept as text.
 * Values go in through chained setters and come out through getters. equals and hashCode cover all
 * four fields, so an instance used as a map key or set member must not be changed after insertion.
 */
package cn.tornevia.admin.controller.vo;

public class CreateSpAddChannelVO {
  private Integer otype;
  private String channelId;
  private Integer spId;
  private String createTime;

  public Integer getOtype() {
    return this.otype;
  }

  public String getChannelId() {
    return this.channelId;
  }

  public Integer getSpId() {
    return this.spId;
  }

  public String getCreateTime() {
    return this.createTime;
  }

  public CreateSpAddChannelVO setOtype(Integer otype) {
    this.otype = otype;
    return this;
  }

  public CreateSpAddChannelVO setChannelId(String channelId) {
    this.channelId = channelId;
    return this;
  }

  public CreateSpAddChannelVO setSpId(Integer spId) {
    this.spId = spId;
    return this;
  }

  public CreateSpAddChannelVO setCreateTime(String createTime) {
    this.createTime = createTime;
    return this;
  }

  /**
   * Fields are compared in the order otype, spId, channelId, createTime, and a null field matches
   * only a null field.
   */
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreateSpAddChannelVO)) return false;
    CreateSpAddChannelVO other = (CreateSpAddChannelVO)o;
    if (!other.canEqual(this)) return false;
    Object this$otype = getOtype(), other$otype = other.getOtype();
    if ((this$otype == null) ? (other$otype != null) : !this$otype.equals(other$otype)) return false;
    Object this$spId = getSpId(), other$spId = other.getSpId();
    if ((this$spId == null) ? (other$spId != null) : !this$spId.equals(other$spId)) return false;
    Object this$channelId = getChannelId(), other$channelId = other.getChannelId();
    if ((this$channelId == null) ? (other$channelId != null) : !this$channelId.equals(other$channelId)) return false;
    Object this$createTime = getCreateTime(), other$createTime = other.getCreateTime();
    return !((this$createTime == null) ? (other$createTime != null) : !this$createTime.equals(other$createTime));
 }

  protected boolean canEqual(Object other) {
    return other instanceof CreateSpAddChannelVO;
  }

  /**
   * Uses the same order as equals, with 43 standing for null. With all four fields null:
   * 1*59+43=102, 102*59+43=6061, 6061*59+43=357642, and 357642*59+43=21100921.
   */
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    Object $otype = getOtype();
    result = result * 59 + (($otype == null) ? 43 : $otype.hashCode());
    Object $spId = getSpId();
    result = result * 59 + (($spId == null) ? 43 : $spId.hashCode());
    Object $channelId = getChannelId();
    result = result * 59 + (($channelId == null) ? 43 : $channelId.hashCode());
    Object $createTime = getCreateTime();
    return result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
  }

  /**
   * Lists the fields in declaration order, which differs from the order used by equals and
   * hashCode.
   */
  public String toString() {
    return "CreateSpAddChannelVO(otype=" + getOtype() + ", channelId=" + getChannelId() + ", spId=" + getSpId() + ", createTime=" + getCreateTime() + ")";
  }
}
