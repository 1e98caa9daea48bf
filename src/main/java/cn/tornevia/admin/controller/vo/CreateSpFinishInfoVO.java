/*
 * Gathers the values of a finished account setup into one mutable object: spId, spName, a login
 * name and password, a cmpp account and password, and two Integer limits. Callers fill it with
 * chained setters and read it through getters. equals and hashCode compare all eight fields, the
 * two Integer limits first and then the strings in declaration order.
 */
package cn.tornevia.admin.controller.vo;

public class CreateSpFinishInfoVO {
  /**
   * spId is a String here but an Integer in the other objects of this package, so copying between
   * them needs a conversion.
   */
  private String spId;
  private String spName;
  private String loginName;
  private String password;
  private String cmppAccount;
  private String cmppPassword;
  /**
   * The limits are Integer rather than int, so null means unset and differs from 0. In hashCode,
   * null counts as 43 while 0 counts as 0.
   */
  private Integer maxConnect;
  private Integer maxSpeed;

  public String getSpId() {
    return this.spId;
  }

  public String getSpName() {
    return this.spName;
  }

  public String getLoginName() {
    return this.loginName;
  }

  public String getPassword() {
    return this.password;
  }

  public String getCmppAccount() {
    return this.cmppAccount;
  }

  public String getCmppPassword() {
    return this.cmppPassword;
  }

  public Integer getMaxConnect() {
    return this.maxConnect;
  }

  public Integer getMaxSpeed() {
    return this.maxSpeed;
  }

  public CreateSpFinishInfoVO setSpId(String spId) {
    this.spId = spId;
    return this;
  }

  public CreateSpFinishInfoVO setSpName(String spName) {
    this.spName = spName;
    return this;
  }

  public CreateSpFinishInfoVO setLoginName(String loginName) {
    this.loginName = loginName;
    return this;
  }

  public CreateSpFinishInfoVO setPassword(String password) {
    this.password = password;
    return this;
  }

  public CreateSpFinishInfoVO setCmppAccount(String cmppAccount) {
    this.cmppAccount = cmppAccount;
    return this;
  }

  public CreateSpFinishInfoVO setCmppPassword(String cmppPassword) {
    this.cmppPassword = cmppPassword;
    return this;
  }

  public CreateSpFinishInfoVO setMaxConnect(Integer maxConnect) {
    this.maxConnect = maxConnect;
    return this;
  }

  public CreateSpFinishInfoVO setMaxSpeed(Integer maxSpeed) {
    this.maxSpeed = maxSpeed;
    return this;
  }

  /**
   * Stops at the first differing field, checking maxConnect and maxSpeed before the strings; a
   * null field matches only a null field.
   */
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreateSpFinishInfoVO)) return false;
    CreateSpFinishInfoVO other = (CreateSpFinishInfoVO)o;
    // Asking the other object's canEqual lets a subclass that overrides it refuse equality with
    // this type, which keeps the comparison symmetric.
    if (!other.canEqual(this)) return false;
    Object this$maxConnect = getMaxConnect(), other$maxConnect = other.getMaxConnect();
    if ((this$maxConnect == null) ? (other$maxConnect != null) : !this$maxConnect.equals(other$maxConnect)) return false;
    Object this$maxSpeed = getMaxSpeed(), other$maxSpeed = other.getMaxSpeed();
    if ((this$maxSpeed == null) ? (other$maxSpeed != null) : !this$maxSpeed.equals(other$maxSpeed)) return false;
    Object this$spId = getSpId(), other$spId = other.getSpId();
    if ((this$spId == null) ? (other$spId != null) : !this$spId.equals(other$spId)) return false;
    Object this$spName = getSpName(), other$spName = other.getSpName();
    if ((this$spName == null) ? (other$spName != null) : !this$spName.equals(other$spName)) return false;
    Object this$loginName = getLoginName(), other$loginName = other.getLoginName();
    if ((this$loginName == null) ? (other$loginName != null) : !this$loginName.equals(other$loginName)) return false;
    Object this$password = getPassword(), other$password = other.getPassword();
    if ((this$password == null) ? (other$password != null) : !this$password.equals(other$password)) return false;
    Object this$cmppAccount = getCmppAccount(), other$cmppAccount = other.getCmppAccount();
    if ((this$cmppAccount == null) ? (other$cmppAccount != null) : !this$cmppAccount.equals(other$cmppAccount)) return false;
    Object this$cmppPassword = getCmppPassword(), other$cmppPassword = other.getCmppPassword();
    return !((this$cmppPassword == null) ? (other$cmppPassword != null) : !this$cmppPassword.equals(other$cmppPassword));
 }

  protected boolean canEqual(Object other) {
    return other instanceof CreateSpFinishInfoVO;
  }

  /**
   * Folds the fields in the same order as equals, multiplying by 59 each time and adding 43 for
   * null. For example, maxConnect=0 with everything else null starts as 1*59+0=59, then
   * 59*59+43=3524. Later steps wrap past the int range without error.
   */
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    Object $maxConnect = getMaxConnect();
    result = result * 59 + (($maxConnect == null) ? 43 : $maxConnect.hashCode());
    Object $maxSpeed = getMaxSpeed();
    result = result * 59 + (($maxSpeed == null) ? 43 : $maxSpeed.hashCode());
    Object $spId = getSpId();
    result = result * 59 + (($spId == null) ? 43 : $spId.hashCode());
    Object $spName = getSpName();
    result = result * 59 + (($spName == null) ? 43 : $spName.hashCode());
    Object $loginName = getLoginName();
    result = result * 59 + (($loginName == null) ? 43 : $loginName.hashCode());
    Object $password = getPassword();
    result = result * 59 + (($password == null) ? 43 : $password.hashCode());
    Object $cmppAccount = getCmppAccount();
    result = result * 59 + (($cmppAccount == null) ? 43 : $cmppAccount.hashCode());
    Object $cmppPassword = getCmppPassword();
    return result * 59 + (($cmppPassword == null) ? 43 : $cmppPassword.hashCode());
  }

  /**
   * Lists all eight fields in declaration order, each through its getter.
   */
  public String toString() {
    return "CreateSpFinishInfoVO(spId=" + getSpId() + ", spName=" + getSpName() + ", loginName=" + getLoginName() + ", password=" + getPassword() + ", cmppAccount=" + getCmppAccount() + ", cmppPassword=" + getCmppPassword() + ", maxConnect=" + getMaxConnect() + ", maxSpeed=" + getMaxSpeed() + ")";
  }
}
