/*
 * Carries the third step of the SP template creation form. Under Bean Validation, a blank spId or
 * price fails, as does a null auditType, isReportNow, returnType or isValidBome.
 */
package cn.tornevia.admin.controller.vo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 创建SP模板第三步视图对象
 *
 */
@Accessors(chain = true)
@Data
public class CreateSpTemp3VO {
	@NotBlank(message = "spId不能为空")
	private String spId;
	@NotNull(message = "审核策略不能为空")
	private Integer auditType;
	/**
	 * customAuditNum, preCharge and remark have no constraints, so they may arrive null.
	 */
	private String customAuditNum;
	@NotBlank(message = "价格不能为空")
	private String price;
	private Long preCharge;
	private String remark;
	@NotNull(message = "isReportNow不能为空")
	private Integer isReportNow;
	@NotNull(message = "returnType不能为空")
	private Integer returnType;
	@NotNull(message = "isValidBome不能为空")
	private Integer isValidBome;
}
