/*
 * Holds one channel's monitoring alarm settings as a plain Lombok bean, with generated getters,
 * equals, hashCode and toString, plus setters that return this for chaining.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p>
 * 渠道监控报警
 * </p>
 */
@Data
@Accessors(chain = true)
public class ChannelMonitorStatusDO {

    private Integer id;

    private Integer channelId;

    private String alarmFlag;

    // 延时时间
    private Integer delayTime;

    // 成功率
    private String reportSuccRate;
    // 发送数量限制
    private String sendNumLimit;
    // 回执率
    private Integer receiptRate;
    // 预警类型
    private String alarmType;
    // 监控周期
    private Integer alarmCycle;
    // 报警次数
    private Integer alarmNum;
    // 告警间隔时间
    private Integer alarmIntervalTime;

    // 数据扫描时间
    private Integer dataScanTime;

    /**
     * Contact fields are stored as raw strings, and nothing here checks their format.
     */
    private String phone;

    private String email;
    // 告警文字内容
    private String alarmContent;

}
