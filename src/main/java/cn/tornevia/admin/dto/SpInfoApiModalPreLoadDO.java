/*
 * Groups the data preloaded for an account's API settings: two URL strings plus three nested
 * sections, one of common account details, one of HTTP access fields and one of CMPP connection
 * fields. The outer object and each section are built with chainable setters, and a section left
 * unset stays null. None of these classes override equals or hashCode, so instances compare by
 * identity, while toString on the outer object prints each section through that section's own
 * toString.
 */
package cn.tornevia.admin.dto;

/**
 * Sections are independent objects referenced by field, so changing a section after setting it
 * also changes what this object exposes.
 */
public class SpInfoApiModalPreLoadDO {

    /**
     * Both URLs are plain strings with no format check here.
     */
    private String replyUrl;
    private String reportUrl;
    /**
     * Each section field may be null, and a caller reading getCommonInfo, getHttpInfo or
     * getCmppInfo must handle that before calling into the section.
     */
    private SpInfoCommonInfoModal commonInfo;
    private SpInfoHttpInfoModal httpInfo;
    private SpInfoCmppInfoModal cmppInfo;

    public String getReplyUrl() {
        return replyUrl;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public SpInfoCommonInfoModal getCommonInfo() {
        return commonInfo;
    }

    public SpInfoHttpInfoModal getHttpInfo() {
        return httpInfo;
    }

    public SpInfoCmppInfoModal getCmppInfo() {
        return cmppInfo;
    }

    /**
     * Setters on the outer class and on every nested class return their own instance, so a whole
     * section can be built inline, for example setCmppInfo(new
     * SpInfoCmppInfoModal().setPort(7890).setSpeed(100)).
     */
    public SpInfoApiModalPreLoadDO setReplyUrl(String replyUrl) {
        this.replyUrl = replyUrl;
        return this;
    }

    public SpInfoApiModalPreLoadDO setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        return this;
    }

    public SpInfoApiModalPreLoadDO setCommonInfo(SpInfoCommonInfoModal commonInfo) {
        this.commonInfo = commonInfo;
        return this;
    }

    public SpInfoApiModalPreLoadDO setHttpInfo(SpInfoHttpInfoModal httpInfo) {
        this.httpInfo = httpInfo;
        return this;
    }

    public SpInfoApiModalPreLoadDO setCmppInfo(SpInfoCmppInfoModal cmppInfo) {
        this.cmppInfo = cmppInfo;
        return this;
    }

    /**
     * Each nested section is rendered by calling its toString, so the output is one line with the
     * sections in parentheses, or the text null for a missing section.
     */
    @Override
    public String toString() {
        return "SpInfoApiModalPreLoadDO(replyUrl=" + this.getReplyUrl() + ", reportUrl=" + this.getReportUrl() + ", commonInfo=" + this.getCommonInfo() + ", httpInfo=" + this.getHttpInfo() + ", cmppInfo=" + this.getCmppInfo() + ")";
    }

    /**
     * Static nested class, so a section can be created without an outer instance and attached
     * later with setCommonInfo.
     */
    public static class SpInfoCommonInfoModal {
        /**
         * spId is an Integer here but a String in the other account DTOs, so moving an id between
         * them needs an explicit conversion, and a non-numeric id cannot be stored in this field.
         */
        private Integer spId;
        private String spName;
        private String phone;
        /**
         * spType and template are boxed Integers with no range checks; their codes are not
         * interpreted by this class.
         */
        private Integer spType;
        private Integer template;
        private String name;
        /**
         * The common section and the CMPP section each carry their own ip field; they are separate
         * values and setting one does not affect the other.
         */
        private String ip;

        public Integer getSpId() {
            return spId;
        }

        public String getSpName() {
            return spName;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getSpType() {
            return spType;
        }

        public Integer getTemplate() {
            return template;
        }

        public String getName() {
            return name;
        }

        public String getIp() {
            return ip;
        }

        public SpInfoCommonInfoModal setSpId(Integer spId) {
            this.spId = spId;
            return this;
        }

        public SpInfoCommonInfoModal setSpName(String spName) {
            this.spName = spName;
            return this;
        }

        public SpInfoCommonInfoModal setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public SpInfoCommonInfoModal setSpType(Integer spType) {
            this.spType = spType;
            return this;
        }

        public SpInfoCommonInfoModal setTemplate(Integer template) {
            this.template = template;
            return this;
        }

        public SpInfoCommonInfoModal setName(String name) {
            this.name = name;
            return this;
        }

        public SpInfoCommonInfoModal setIp(String ip) {
            this.ip = ip;
            return this;
        }

        @Override
        public String toString() {
            return "SpInfoApiModalPreLoadDO.SpInfoCommonInfoModal(spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", phone=" + this.getPhone() + ", spType=" + this.getSpType() + ", template=" + this.getTemplate() + ", name=" + this.getName() + ", ip=" + this.getIp() + ")";
        }
    }

    /**
     * Holds the HTTP access fields as plain strings, with no hashing, checking or formatting
     * applied in this class.
     */
    public static class SpInfoHttpInfoModal {
        private String userName;
        private String password;
        private String apiPassword;
        private String httpUrl;
        private String apiSecret;

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }

        public String getApiPassword() {
            return apiPassword;
        }

        public String getHttpUrl() {
            return httpUrl;
        }

        public String getApiSecret() {
            return apiSecret;
        }

        public SpInfoHttpInfoModal setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public SpInfoHttpInfoModal setPassword(String password) {
            this.password = password;
            return this;
        }

        public SpInfoHttpInfoModal setApiPassword(String apiPassword) {
            this.apiPassword = apiPassword;
            return this;
        }

        /**
         * The URL is stored exactly as passed, without parsing or normalising.
         */
        public SpInfoHttpInfoModal setHttpUrl(String httpUrl) {
            this.httpUrl = httpUrl;
            return this;
        }

        public SpInfoHttpInfoModal setApiSecret(String apiSecret) {
            this.apiSecret = apiSecret;
            return this;
        }

        /**
         * Every field, including password, apiPassword and apiSecret, appears in the returned text
         * as held.
         */
        @Override
        public String toString() {
            return "SpInfoApiModalPreLoadDO.SpInfoHttpInfoModal(userName=" + this.getUserName() + ", password=" + this.getPassword() + ", apiPassword=" + this.getApiPassword() + ", httpUrl=" + this.getHttpUrl() + ", apiSecret=" + this.getApiSecret() + ")";
        }
    }

    /**
     * Holds the CMPP connection settings as independent values; version and cmppId are strings,
     * while port, num and speed are numbers.
     */
    public static class SpInfoCmppInfoModal {
        private String version;
        private String callMdn;
        private String ip;
        /**
         * port, num and speed are boxed Integers, so they can be null unlike primitives, and no
         * range is enforced, so any int including zero or a negative value is stored as given.
         */
        private Integer port;
        private String cmppId;
        private String cmppPassword;
        private Integer num;
        private Integer speed;

        public String getVersion() {
            return version;
        }

        public String getCallMdn() {
            return callMdn;
        }

        public String getIp() {
            return ip;
        }

        public Integer getPort() {
            return port;
        }

        public String getCmppId() {
            return cmppId;
        }

        public String getCmppPassword() {
            return cmppPassword;
        }

        public Integer getNum() {
            return num;
        }

        public Integer getSpeed() {
            return speed;
        }

        public SpInfoCmppInfoModal setVersion(String version) {
            this.version = version;
            return this;
        }

        public SpInfoCmppInfoModal setCallMdn(String callMdn) {
            this.callMdn = callMdn;
            return this;
        }

        public SpInfoCmppInfoModal setIp(String ip) {
            this.ip = ip;
            return this;
        }

        /**
         * Unboxing getPort() into an int when it is null throws a NullPointerException, so callers
         * needing a primitive must check for null first.
         */
        public SpInfoCmppInfoModal setPort(Integer port) {
            this.port = port;
            return this;
        }

        public SpInfoCmppInfoModal setCmppId(String cmppId) {
            this.cmppId = cmppId;
            return this;
        }

        public SpInfoCmppInfoModal setCmppPassword(String cmppPassword) {
            this.cmppPassword = cmppPassword;
            return this;
        }

        public SpInfoCmppInfoModal setNum(Integer num) {
            this.num = num;
            return this;
        }

        public SpInfoCmppInfoModal setSpeed(Integer speed) {
            this.speed = speed;
            return this;
        }

        /**
         * Prints the fields in declaration order, with cmppPassword included as held.
         */
        @Override
        public String toString() {
            return "SpInfoApiModalPreLoadDO.SpInfoCmppInfoModal(version=" + this.getVersion() + ", callMdn=" + this.getCallMdn() + ", ip=" + this.getIp() + ", port=" + this.getPort() + ", cmppId=" + this.getCmppId() + ", cmppPassword=" + this.getCmppPassword() + ", num=" + this.getNum() + ", speed=" + this.getSpeed() + ")";
        }
    }
}
