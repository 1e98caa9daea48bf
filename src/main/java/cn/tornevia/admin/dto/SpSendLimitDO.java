/*
 * Holds one SP's sending-limit settings as plain fields. Lombok @Data generates getters, setters,
 * equals, hashCode and toString. @Accessors(chain = true) makes each setter return this, so
 * settings can be set in one chained expression.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * The types are mixed: most limits are boxed Integer and may be null, so unboxing an unset one
 * throws. The same-number limit, loop-send settings, send-time window, effect time, otype limit
 * and plan time are Strings, so nothing here checks their numeric or time format.
 */
@Data
@Accessors(chain = true)
public class SpSendLimitDO{
    /**
     * SPID
     */
    private Integer spId;

    /**
     * SP名称
     */
    private String spName;

    /**
     * 共享分成SP方ID
     */
    private Integer shareLimitSp;

    /**
     * 内容长度限制
     */
    private Integer contentLengthLimit;

    /**
     * 同一号码N天内限N条
     */
    private String samemdnmaxnum;

    /**
     * SP审核号码
     */
    private String spAuditNumber;

    /**
     * 天数Xd
     */
    private Integer samemdnNday;

    /**
     * 限定的条数n
     */
    private Integer limitDays;

    /**
     * 同一号码一天超过n条
     */
    private Integer samemdnOneday;

    /**
     * 同一号码三天超过n条
     */
    private Integer samemdnThreeday;

    /**
     * 同一号码一分钟超过n条
     */
    private Integer samemdnOneminute;

    /**
     * 同一号码一小时超过n条
     */
    private Integer samemdnOnehour;

    /**
     * 循环发送：间隔时间s
     */
    private String loopsmsSec;

    /**
     * 循环发送：次数n
     */
    private String loopsmsNum;

    /**
     * 循环发送：策略
     */
    private String loopsmsStrategy;

    /**
     * 设置起始时间限制
     */
    private String beginSendTime;

    /**
     * 设置截止时间限制
     */
    private String endSendTime;

    /**
     * 模版设置：审核
     */
    private Integer auditType;

    /**
     * 同一内容N分钟限M条
     */
    private Integer samemsgNminute;

    /**
     * 内容N分钟限M条num
     */
    private Integer samemsgNnum;

    /**
     * 同一内容生效时间
     */
    private String sameContentEffectTime;

    /**
     * 日发送上限
     */
    private Integer dayLimit;

    /**
     * 月发送上限
     */
    private Integer monthLimit;

    /**
     * otype发送上限
     */
    private String otypeLimit;

    /**
     * 计划发送时间
     */
    private String planSendTime;

    /**
     * 发送方式
     */
    private Integer sendType;

}
