/*
 * Carries the two values needed to change an audit task's status: the task id and the new status.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

@Schema(description = "接口审核修改内容更新任务状态")
public class ApiAuditModifyStatusVO {

    @NotNull(message = "任务id不能为空")
    @Schema(description = "任务id")
    private Integer id;
    @NotNull(message = "审核状态不能为空")
    @Schema(description = "审核状态")
    private Integer status;

    public Integer getId() {
        return this.id;
    }

    public Integer getStatus() {
        return this.status;
    }

    public ApiAuditModifyStatusVO setId(Integer id) {
        this.id = id;
        return this;
    }

    public ApiAuditModifyStatusVO setStatus(Integer status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        return "ApiAuditModifyStatusVO(id=" + this.getId() + ", status=" + this.getStatus() + ")";
    }
}
