/*
 * Paged filter for intercepted API SMS records, by phone numbers, message text, account and a
 * creation-time range.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = false means two filters with the same fields compare equal whatever their inherited
 * page settings.
 */
@Schema(description = "管理后台 - 短信接口拦截查询 Request VO")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class SmsInterfaceQueryVO extends PageParams {
    @Schema(description = "手机号码")
    private String mdns;
    @Schema(description = "短信内容")
    private String content;
    /**
     * spid is a String here, so it binds as text.
     */
    @Schema(description = "企业ID")
    private String spid;
    @Schema(description = "创建时间开始", example = "2024-01-01")
    private String startCreateTime;
    @Schema(description = "创建时间结束", example = "2024-01-31")
    private String endCreateTime;
}
