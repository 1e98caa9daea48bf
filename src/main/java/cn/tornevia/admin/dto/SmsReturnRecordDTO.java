package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p>企业返还记录</p >
 */
@Data
@Accessors(chain = true)
@Schema(description = "企业返还记录")
public class SmsReturnRecordDTO {
    /**
     * 主键
     */
    @Schema(description = "返还记录编号", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer id;

    /**
     * 企业用户的id
     */
    @Schema(description = "企业id", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer spId;

    /**
     * 总条数
     */
    @Schema(description = "总条数", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer allnumber;

    /**
     * 金额
     */
    @Schema(description = "金额", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer money;

    /**
     * 创建时间
     */
    @Schema(description = "创建时间", requiredMode = Schema.RequiredMode.REQUIRED)
    private String createtime;

    /**
     * 返还时间
     */
    @Schema(description = "返还时间")
    private String returntime;

    /**
     * 充值金额
     */
    @Schema(description = "充值金额", requiredMode = Schema.RequiredMode.REQUIRED)
    private Double amount;

    /**
     * 计费方式
     */
    @Schema(description = "返还类型", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer billingMode;

    /**
     * 返还状态
     */
    @Schema(description = "返还状态", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer status;

    /**
     * 实际返还时间
     */
    @Schema(description = "实际返还时间", requiredMode = Schema.RequiredMode.REQUIRED)
    private String realtime;
}
