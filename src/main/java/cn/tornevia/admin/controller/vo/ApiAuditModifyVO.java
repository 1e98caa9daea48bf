/*
 * Carries the data for submitting an API-audit content modification: the enterprises, message type
 * and carrier it applies to, the original content and its replacement, plus an optional template,
 * limit and remark. Bean Validation constraints guard the required inputs. operator and status are
 * hidden from the generated API schema but still have setters. toString renders the whole object
 * as JSON through fastjson.
 */
package cn.tornevia.admin.controller.vo;

import com.alibaba.fastjson.JSONObject;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 新增数据所需的实体
 */
@Schema(description = "接口审核 - 审核修改内容")
public class ApiAuditModifyVO {

    @NotBlank(message = "企业ID不能为空")
    @Schema(description = "企业ID,支持多个英文逗号分割", requiredMode = Schema.RequiredMode.REQUIRED)
    private String spId;

    @NotNull(message = "短信类型不能为空")
    @Schema(description = "短信类型,0普通短信1动态短信", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer modifyType;

    @NotNull(message = "运营商类型不能为空")
    @Schema(description = "运营商类型", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer otype;

    @NotBlank(message = "原始内容不能为空")
    @Schema(description = "原始内容", requiredMode = Schema.RequiredMode.REQUIRED)
    private String sourceContent;

    /**
     * The modification fields from here on have no constraints, so each may be null even when the
     * required fields pass validation.
     */
    @Schema(description = "修改内容")
    private String modifyContent;

    @Schema(description = "内容模板")
    private String template;

    @Schema(description = "修改的条数")
    private Integer limitNum;

    @Schema(description = "备注")
    private String remark;


    /**
     * hidden = true only hides the field from the API documentation; a JSON body can still
     * populate it through setOperator.
     */
    @Schema(description = "操作人", hidden = true)
    private String operator;
    /**
     * status is a primitive int, so when it is never set it reads 0 rather than null, and
     * getStatus can never return null.
     */
    @Schema(description = "审核状态", hidden = true)
    private int status;

    public ApiAuditModifyVO() {
    }

    @Override
    public String toString() {
        // fastjson's default output omits null fields, so unset optional fields do not appear in
        // the text, while status, being an int, always appears.
        return JSONObject.toJSONString(this);
    }

    public String getSpId() {
        return spId;
    }

    public Integer getModifyType() {
        return modifyType;
    }

    public Integer getOtype() {
        return otype;
    }

    public String getSourceContent() {
        return sourceContent;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public String getTemplate() {
        return template;
    }

    public Integer getLimitNum() {
        return limitNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getOperator() {
        return operator;
    }

    public int getStatus() {
        return status;
    }

    public ApiAuditModifyVO setSpId(String spId) {
        this.spId = spId;
        return this;
    }

    public ApiAuditModifyVO setModifyType(Integer modifyType) {
        this.modifyType = modifyType;
        return this;
    }

    public ApiAuditModifyVO setOtype(Integer otype) {
        this.otype = otype;
        return this;
    }

    public ApiAuditModifyVO setSourceContent(String sourceContent) {
        this.sourceContent = sourceContent;
        return this;
    }

    public ApiAuditModifyVO setModifyContent(String modifyContent) {
        this.modifyContent = modifyContent;
        return this;
    }

    public ApiAuditModifyVO setTemplate(String template) {
        this.template = template;
        return this;
    }

    public ApiAuditModifyVO setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
        return this;
    }

    public ApiAuditModifyVO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public ApiAuditModifyVO setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public ApiAuditModifyVO setStatus(int status) {
        this.status = status;
        return this;
    }
}
