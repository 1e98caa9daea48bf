/*
 * Records one operation log entry: who acted, under which spId, on which request path, with what
 * parameters and result, how long it took, and the client's details. Values go in through setters
 * that each return this, and build returns the same object, so an entry is put together as one
 * chain ending in build. Every field is a nullable object type, and toString prints all eleven of
 * them.
 */
package cn.tornevia.admin.entity;

/**
 * 操作记录信息
 */
public class LogRecord {

    /**
     * An instance method that ignores its receiver and returns a new empty LogRecord, so an
     * existing object is needed to call it, as in new LogRecord().logMsgBuilder().
     */
    public LogRecord logMsgBuilder() {
        return new LogRecord();
    }

    /**
     * 服务提供商ID
     */
    private String spId;

    /**
     * 操作人
     */
    private String username;

    /**
     * 操作内容
     */
    private String operateContent;

    /**
     * 请求接口
     */
    private String requestPath;

    /**
     * 操作结果
     */
    private Integer operatorResult;

    /**
     * 接口耗时
     */
    private Long costTime;

    /**
     * 请求参数
     */
    private String requestParam;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * ip地址
     */
    private String ip;

    /**
     * ip来源
     */
    private String area;

    /**
     * 客户端User-Agent
     */
    private String userAgent;

    /**
     * Stores the value and returns this. The setters below follow the same pattern, so calls may
     * come in any order, and a later call for the same field overwrites an earlier one.
     */
    public LogRecord setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public LogRecord setUsername(String username) {
        this.username = username;
        return this;
    }

    public LogRecord setOperateContent(String operateContent) {
        this.operateContent = operateContent;
        return this;
    }

    public LogRecord setRequestPath(String requestPath) {
        this.requestPath = requestPath;
        return this;
    }

    public LogRecord setOperatorResult(Integer operatorResult) {
        this.operatorResult = operatorResult;
        return this;
    }

    /**
     * A boxed Long, so an unset cost reads null, not 0.
     */
    public LogRecord setCostTime(Long costTime) {
        this.costTime = costTime;
        return this;
    }

    public LogRecord setRequestParam(String requestParam) {
        this.requestParam = requestParam;
        return this;
    }

    /**
     * Kept as a string, with no parsing or format check.
     */
    public LogRecord setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public LogRecord setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public LogRecord setArea(String area) {
        this.area = area;
        return this;
    }

    public LogRecord setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    /**
     * Returns this object itself, not a copy, and checks nothing, so fields left unset stay null.
     */
    public LogRecord build() {
        return this;
    }

    public String getSpId() {
        return spId;
    }

    public String getUsername() {
        return username;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public Integer getOperatorResult() {
        return operatorResult;
    }

    public Long getCostTime() {
        return costTime;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIp() {
        return ip;
    }

    public String getArea() {
        return area;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Prints requestParam and userAgent in full, so the text can be as long as those values.
     */
    @Override
    public String toString() {
        return "LogRecord(spId=" + this.getSpId() + ", username=" + this.getUsername() + ", operateContent=" + this.getOperateContent() + ", requestPath=" + this.getRequestPath() + ", operatorResult=" + this.getOperatorResult() + ", costTime=" + this.getCostTime() + ", requestParam=" + this.getRequestParam() + ", createTime=" + this.getCreateTime() + ", ip=" + this.getIp() + ", area=" + this.getArea() + ", userAgent=" + this.getUserAgent() + ")";
    }
}
