/*
 * Carries one row of the sms_audit_content_modify table through MyBatis-Plus and exposes it as a
 * Swagger schema. The row records a content modification: the source text, per-carrier and
 * template texts, coded type and status fields, progress counts, the enterprises and operator
 * involved, and a task id. The class only stores values. Getters return fields, fluent setters
 * write one field and return the instance, and toString prints all twenty fields. It does not
 * override equals or hashCode, so two instances are equal only when they are the same object, and
 * sets and maps key them by identity.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;

@io.swagger.v3.oas.annotations.media.Schema(description = "短信审核内容修改表")
@TableName("sms_audit_content_modify")
public class SmsAuditContentModifyTable {

    /**
     * With IdType.AUTO the key is left to the database's auto-increment on insert, so new records
     * are normally built with this field null.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @Schema(description = "ID")
    private Integer id;

    /**
     * 原始内容
     */
    @TableField("src_content")
    @Schema(description = "原始内容")
    private String srcContent;

    /**
     * 总条数
     */
    @TableField("allnumber")
    @Schema(description = "总条数")
    private Integer allnumber;

    /**
     * 移动短信内容
     */
    @TableField("mobile_content")
    @Schema(description = "移动短信内容")
    private String mobileContent;

    /**
     * 联通短信内容(已废弃)
     */
    @TableField("unicom_content")
    @Schema(description = "联通短信内容(已废弃)")
    private String unicomContent;

    /**
     * 电信短信内容(已废弃)
     */
    @TableField("telcom_content")
    @Schema(description = "电信短信内容(已废弃)")
    private String telcomContent;

    /**
     * 内容类型，0是普通内容，1是动态内容
     */
    @TableField("content_type")
    @Schema(description = "内容类型，0是普通内容，1是动态内容")
    private String contentType;

    /**
     * 修改类型，0是修改全部内容，1分3网修改内容
     */
    @TableField("modify_type")
    @Schema(description = "修改类型，0是修改全部内容，1分3网修改内容")
    private String modifyType;

    /**
     * 创建时间
     */
    @TableField("createtime")
    @Schema(description = "创建时间")
    private String createtime;

    /**
     * 0待确认，1待处理，2处理中，3处理完成，4已取消
     */
    @TableField("status")
    @Schema(description = "0待确认，1待处理，2处理中，3处理完成，4已取消")
    private String status;

    /**
     * 完成时间
     */
    @TableField("donetime")
    @Schema(description = "完成时间")
    private String donetime;

    /**
     * 处理数量，1000条更新一次
     */
    @TableField("donenum")
    @Schema(description = "处理数量，1000条更新一次")
    private Integer donenum;

    /**
     * 企业ID，多个企业英文逗号分隔
     */
    @TableField("spids")
    @Schema(description = "企业ID，多个企业英文逗号分隔")
    private String spids;

    /**
     * 描述
     */
    @TableField("remark")
    @Schema(description = "描述")
    private String remark;

    /**
     * 操作人员
     */
    @TableField("username")
    @Schema(description = "操作人员")
    private String username;

    /**
     * 0全部1联通2移动3电信4国际
     */
    @TableField("otype")
    @Schema(description = "0全部1联通2移动3电信4国际")
    private Integer otype;

    /**
     * 动态短信模板
     */
    @TableField("template_content")
    @Schema(description = "动态短信模板")
    private String templateContent;

    /**
     * 发送类型：0接口发送，1人工发送
     */
    @TableField("source_type")
    @Schema(description = "发送类型：0接口发送，1人工发送")
    private String sourceType;

    /**
     * 人工发送时修改信息需要的任务ID
     */
    @TableField("task_id")
    @Schema(description = "人工发送时修改信息需要的任务ID")
    private Long taskId;

    /**
     * 处理条数
     */
    @TableField("limitsize")
    @Schema(description = "处理条数")
    private String limitsize;

    public Integer getId() {
        return id;
    }

    public String getSrcContent() {
        return srcContent;
    }

    public Integer getAllnumber() {
        return allnumber;
    }

    public String getMobileContent() {
        return mobileContent;
    }

    public String getUnicomContent() {
        return unicomContent;
    }

    public String getTelcomContent() {
        return telcomContent;
    }

    /**
     * contentType, modifyType, status and sourceType are Strings that hold numeric codes. Callers
     * must compare them with equals against text such as "1"; a comparison against the Integer 1
     * never matches.
     */
    public String getContentType() {
        return contentType;
    }

    public String getModifyType() {
        return modifyType;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * Nothing here prevents a null status. A null status matches none of the codes, and calling
     * equals directly on the returned value throws NullPointerException.
     */
    public String getStatus() {
        return status;
    }

    public String getDonetime() {
        return donetime;
    }

    /**
     * Boxed, so it stays null rather than 0 until set; arithmetic on the returned value unboxes it
     * and throws NullPointerException when it is null.
     */
    public Integer getDonenum() {
        return donenum;
    }

    /**
     * spids keeps several enterprise ids in one String; splitting "12,34" on commas yields "12"
     * and "34", and nothing in this class checks that format.
     */
    public String getSpids() {
        return spids;
    }

    public String getRemark() {
        return remark;
    }

    public String getUsername() {
        return username;
    }

    /**
     * otype is an Integer code while the neighbouring coded fields are Strings, so it is compared
     * numerically rather than as text.
     */
    public Integer getOtype() {
        return otype;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public String getSourceType() {
        return sourceType;
    }

    /**
     * taskId is a Long, wider than the Integer id, and it stays null unless it is set.
     */
    public Long getTaskId() {
        return taskId;
    }

    /**
     * limitsize holds a count as a String, so it has to be parsed before use:
     * Integer.parseInt("500") gives 500, and a null or non-numeric value fails at that parse.
     */
    public String getLimitsize() {
        return limitsize;
    }

    /**
     * All setters assign one field and return this, which allows chains such as new
     * SmsAuditContentModifyTable().setStatus("1").setDonenum(0).
     */
    public SmsAuditContentModifyTable setId(Integer id) {
        this.id = id;
        return this;
    }

    public SmsAuditContentModifyTable setSrcContent(String srcContent) {
        this.srcContent = srcContent;
        return this;
    }

    public SmsAuditContentModifyTable setAllnumber(Integer allnumber) {
        this.allnumber = allnumber;
        return this;
    }

    public SmsAuditContentModifyTable setMobileContent(String mobileContent) {
        this.mobileContent = mobileContent;
        return this;
    }

    public SmsAuditContentModifyTable setUnicomContent(String unicomContent) {
        this.unicomContent = unicomContent;
        return this;
    }

    public SmsAuditContentModifyTable setTelcomContent(String telcomContent) {
        this.telcomContent = telcomContent;
        return this;
    }

    public SmsAuditContentModifyTable setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public SmsAuditContentModifyTable setModifyType(String modifyType) {
        this.modifyType = modifyType;
        return this;
    }

    public SmsAuditContentModifyTable setCreatetime(String createtime) {
        this.createtime = createtime;
        return this;
    }

    public SmsAuditContentModifyTable setStatus(String status) {
        this.status = status;
        return this;
    }

    public SmsAuditContentModifyTable setDonetime(String donetime) {
        this.donetime = donetime;
        return this;
    }

    public SmsAuditContentModifyTable setDonenum(Integer donenum) {
        this.donenum = donenum;
        return this;
    }

    public SmsAuditContentModifyTable setSpids(String spids) {
        this.spids = spids;
        return this;
    }

    public SmsAuditContentModifyTable setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SmsAuditContentModifyTable setUsername(String username) {
        this.username = username;
        return this;
    }

    public SmsAuditContentModifyTable setOtype(Integer otype) {
        this.otype = otype;
        return this;
    }

    public SmsAuditContentModifyTable setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
        return this;
    }

    public SmsAuditContentModifyTable setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public SmsAuditContentModifyTable setTaskId(Long taskId) {
        this.taskId = taskId;
        return this;
    }

    public SmsAuditContentModifyTable setLimitsize(String limitsize) {
        this.limitsize = limitsize;
        return this;
    }

    /**
     * Lists all twenty fields in declaration order, including the full source, carrier and
     * template texts, so the output grows with the message bodies; unset fields print as null.
     */
    @Override
    public String toString() {
        return "SmsAuditContentModifyTable(" +
                "id=" + this.getId() +
                ", srcContent=" + this.getSrcContent() +
                ", allnumber=" + this.getAllnumber() +
                ", mobileContent=" + this.getMobileContent() +
                ", unicomContent=" + this.getUnicomContent() +
                ", telcomContent=" + this.getTelcomContent() +
                ", contentType=" + this.getContentType() +
                ", modifyType=" + this.getModifyType() +
                ", createtime=" + this.getCreatetime() +
                ", status=" + this.getStatus() +
                ", donetime=" + this.getDonetime() +
                ", donenum=" + this.getDonenum() +
                ", spids=" + this.getSpids() +
                ", remark=" + this.getRemark() +
                ", username=" + this.getUsername() +
                ", otype=" + this.getOtype() +
                ", templateContent=" + this.getTemplateContent() +
                ", sourceType=" + this.getSourceType() +
                ", taskId=" + this.getTaskId() +
                ", limitsize=" + this.getLimitsize() +
                ")";
    }
}
