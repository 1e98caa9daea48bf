/*
 * Carries the fields an admin request sends to update a sending-frequency limit: send window and
 * planned time as unparsed strings, send type, length limit, carrier limit, daily and monthly
 * caps, and alarm contact settings. It has no validation annotations, so null or malformed values
 * pass through it unchecked.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * With chained accessors each generated setter returns this, so several can be set in one
 * expression; the all-arguments constructor takes parameters in field order, id first and
 * alarmContent last.
 */
@Data
@Schema(description = "管理后台 - 发送号码频次限制更新 Request VO")
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class SpSendTimeLimitUpdateVO {

    /**
     * ID
     */
    private Integer id;

    /**
     * 发送开始时间
     */
    private String beginSendTime;

    /**
     * 发送结束时间
     */
    private String endSendTime;

    /**
     * 计划发送时间
     */
    private String planSendTime;

    /**
     * 发送类型
     */
    private Integer sendType;

    /**
     * 长度限制
     */
    private Integer contentLengthLimit;

    /**
     * 运营商限制
     */
    private String otypeLimit;

    /**
     * 日流量限制
     */
    private Integer dayLimit;

    /**
     * 月流量限制
     */
    private Integer monthLimit;

    /**
     * 告警标志
     */
    private Integer alarmFlag;

    /**
     * 告警手机号
     */
    private String phone;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 告警方式
     */
    private String alarmType;

    /**
     * 告警内容
     */
    private String alarmContent;
}
