/*
 * Describes a channel setup request for one spId, with a separate OtypeChannelConfigVO for each of
 * the slots named mobile, unicom and telecom. Bean Validation annotations mark what is required:
 * spId must contain non-whitespace text and each slot object must be present. Inside a slot,
 * channelId and channelPrefix must be non-blank, while channelSuffix may be left empty.
 */
package cn.tornevia.admin.controller.vo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class CreateSpTemp2VO {
  @NotBlank(message = "spId不能为空")
  private String spId;
  @NotNull(message = "移动通道配置不能为空")
  private OtypeChannelConfigVO mobile;
  @NotNull(message = "联通通道配置不能为空")
  private OtypeChannelConfigVO unicom;
  @NotNull(message = "电信通道配置不能为空")
  private OtypeChannelConfigVO telecom;

  public String getSpId() {
    return this.spId;
  }

  public OtypeChannelConfigVO getMobile() {
    return this.mobile;
  }

  public OtypeChannelConfigVO getUnicom() {
    return this.unicom;
  }

  public OtypeChannelConfigVO getTelecom() {
    return this.telecom;
  }

  public CreateSpTemp2VO setSpId(String spId) {
    this.spId = spId;
    return this;
  }

  public CreateSpTemp2VO setMobile(OtypeChannelConfigVO mobile) {
    this.mobile = mobile;
    return this;
  }

  public CreateSpTemp2VO setUnicom(OtypeChannelConfigVO unicom) {
    this.unicom = unicom;
    return this;
  }

  public CreateSpTemp2VO setTelecom(OtypeChannelConfigVO telecom) {
    this.telecom = telecom;
    return this;
  }

  /**
   * Neither class here overrides equals or hashCode, so two requests holding the same values are
   * still different objects to collections.
   */
  public String toString() {
    return "CreateSpTemp2VO(spId=" + getSpId() + ", mobile=" + getMobile() + ", unicom=" + getUnicom() + ", telecom=" + getTelecom() + ")";
  }

  /**
   * Static, so instances can be built without an enclosing CreateSpTemp2VO; the same type serves
   * all three slots.
   */
  public static class OtypeChannelConfigVO {
    @NotBlank(message = "通道ID不能为空")
    private String channelId;
    @NotBlank(message = "通道接入号不能为空")
    private String channelPrefix;
    /**
     * Carries no constraint, so null and empty text are accepted.
     */
    private String channelSuffix;

    public String getChannelId() {
      return this.channelId;
    }

    public String getChannelPrefix() {
      return this.channelPrefix;
    }

    public String getChannelSuffix() {
      return this.channelSuffix;
    }

    public OtypeChannelConfigVO setChannelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    public OtypeChannelConfigVO setChannelPrefix(String channelPrefix) {
      this.channelPrefix = channelPrefix;
      return this;
    }

    public OtypeChannelConfigVO setChannelSuffix(String channelSuffix) {
      this.channelSuffix = channelSuffix;
      return this;
    }

    public String toString() {
      return "CreateSpTemp2VO.OtypeChannelConfigVO(channelId=" + getChannelId() + ", channelPrefix=" + getChannelPrefix() + ", channelSuffix=" + getChannelSuffix() + ")";
    }
  }
}
