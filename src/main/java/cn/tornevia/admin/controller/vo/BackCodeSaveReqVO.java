/*
 * Carries the fields of a resend configuration keyed by a channel error code, for create and
 * update requests. Lombok generates the accessors, and its setters return the object so calls can
 * be chained. The Schema annotations describe each field for the API docs. DiffLogField marks the
 * fields that the operation-log library compares between old and new values, under the given
 * display names.
 */
package cn.tornevia.admin.controller.vo;

import com.mzt.logapi.starter.annotation.DiffLogField;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 补发配置创建/修改 Request VO
 */
@Schema(description = "管理后台 - 短信补发配置创建/修改 Request VO")
@Data
@Accessors(chain = true)
public class BackCodeSaveReqVO {

    /**
     * Unlike most fields, the id has no DiffLogField, so a change to it does not show up in the
     * change-log diff.
     */
    @Schema(description = "补发配置编号", example = "1024")
    private Long id;
    @Schema(description = "通道错误码", requiredMode = Schema.RequiredMode.REQUIRED, example = "MK:0012")
    @DiffLogField(name = "通道错误码")
    private String backCode;
    /**
     * A request that omits this field keeps the default of "2"; the example shows a
     * comma-separated value such as "1,2".
     */
    @Schema(description = "错误码类型", requiredMode = Schema.RequiredMode.REQUIRED, example = "1,2")
    @DiffLogField(name = "错误码类型")
    private String codeType="2";
    @Schema(description = "补发通道", example = "1")
    @DiffLogField(name = "补发通道")
    private String resendPa;
    @Schema(description = "备注", example = "")
    @DiffLogField(name = "备注")
    private String descp;
    @Schema(description = "账号ID", example = "我是一个用户")
    @DiffLogField(name = "账号ID")
    private String spId;

    @Schema(description = "原始通道", requiredMode = Schema.RequiredMode.REQUIRED, example = "10")
    @DiffLogField(name = "原始通道")
    private String paId;
    @Schema(description = "是否分三网", requiredMode = Schema.RequiredMode.REQUIRED, example = "1")
    @DiffLogField(name = "是否分三网")
    private Integer isTriple;
    @Schema(description = "是否调用携号转网接口", example = "1")
    @DiffLogField(name = "是否调用携号转网接口")
    private Integer rountingNumberFlag;

    @Schema(description = "是否启用", example = "1")
    @DiffLogField(name = "是否启用")
    private Integer status;
    @Schema(description = "是否组内循环", example = "1")
    @DiffLogField(name = "是否组内循环")
    private Integer isGroup;
    @Schema(description = "是否分省", example = "1")
    @DiffLogField(name = "是否分省")
    private Integer isProvincialGroup;
    @Schema(description = "分省通道组ID", example = "1")
    @DiffLogField(name = "分省通道组ID")
    private String proGroupId;
    @Schema(description = "移动通道", example = "1")
    @DiffLogField(name = "移动通道")
    private String mobilePa;
    @Schema(description = "联通通道", example = "1")
    @DiffLogField(name = "联通通道")
    private String unicomPa;
    @Schema(description = "电信通道", example = "2")
    @DiffLogField(name = "电信通道")
    private String telecomPa;
    @Schema(description = "空号错误码", example = "2")
    @DiffLogField(name = "空号错误码")
    private String nullErrorCode;
    @Schema(description = "发送时间限制", example = "3600")
    @DiffLogField(name = "发送时间限制")
    private Integer resendTime;
    @Schema(description = "携号转网接口", example = "lingjing")
    @DiffLogField(name = "携号转网接口")
    private String rountInterface;

    /**
     * These arrays hold the source channels and accounts for a batch edit, and the diff log
     * compares them like the single-value fields.
     */
    @Schema(description = "批量修改原始通道数组", example = "10,11")
    @DiffLogField(name = "批量修改原始通道数组")
    private String[] srcPaIds;
    @Schema(description = "批量修改原始账号ID", example = "10,11")
    @DiffLogField(name = "批量修改原始账号ID")
    private String[] srcSpIds;

    /**
     * These three fields have no Schema or DiffLogField, so they get no API description and stay
     * out of the diff. Lombok keeps the underscores in the accessor names, as in getMms_flag.
     */
    private Integer mms_flag;
    private Integer sp_white;
    private Integer shunt_white;
}
