/*
 * Plain Lombok bean for a channel's queue-backlog alert settings, with generated accessors,
 * equals, hashCode and toString, and setters that return this so calls can be chained.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p>
 * 监控预警，队列堆积
 * </p>
 */
@Data
@Accessors(chain = true)
public class ChannelMonitorQueueDO {

    private Integer id;

    private Integer channelId;

    // 预警标识
    private String alarmFlag;
    // 队列上限
    private Integer alarmQueueSize;
    // 预警对象类型
    private String alarmObjectType;
    // 预警间隔时间
    private Integer alarmIntervalTime;
    // 扫描数据周期
    private Integer dataScanTime;
    // 预警内容
    private String alarmContent;

}
