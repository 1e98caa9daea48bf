/*
 * Maps rows of sms_sp_return_fee through MyBatis-Plus; only id has an explicit column and
 * auto-increment strategy, so every other field's column name is derived from its field name.
 * requiredMode affects only the generated OpenAPI schema, not database or runtime checks. Times
 * are plain strings and money is an Integer, so no conversion happens here.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 短信接口拦截查询对象 sms_sp_return_fee
 */
@Data
@Accessors(chain = true)
@Schema(description = "短信接口拦截查询")
@TableName("sms_sp_return_fee")
public class SmsReturnRecordTable {

    /**
     * 返还记录编号
     */
    @Schema(description = "返还记录编号", requiredMode = Schema.RequiredMode.REQUIRED)
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 企业id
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
     * 返还类型
     */
    @Schema(description = "返还类型", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer billingMode;

    /**
     * 返还状态
     */
    @Schema(description = "返还状态", requiredMode = Schema.RequiredMode.REQUIRED)
    private Integer status;


    /**
     * Marked required in the API schema, unlike returntime, though nothing here enforces it.
     */
    @Schema(description = "实际返还时间", requiredMode = Schema.RequiredMode.REQUIRED)
    private String realtime;
}
