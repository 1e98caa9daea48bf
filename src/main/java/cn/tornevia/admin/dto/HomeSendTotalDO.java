/*
 * Plain data holder with no logic of its own: a time label, Long counters, SP and channel
 * identifiers, a province, and Long or Double resource figures.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok generates accessors, equals, hashCode and toString; chained setters return this, so new
 * HomeSendTotalDO().setTime(t).setAllNumber(n) works in one expression.
 */
@Data
@Accessors(chain = true)
public class HomeSendTotalDO {
    /**
     * 时间
     */
    private String time;
    /**
     * 接收数量
     */
    private Long allNumber;

    private Long submitSucc;

    private Long submitFail;

    private Long arriveSucc;

    private Long arriveFail;
    /**
     * SP信息
     */
    private String spId;

    private String spName;

    private String otype;

    private String channelId;

    private String channelName;

    private String province;

    private Long maxMemory;

    private Long useMemory;

    private Double cpuPayload;

    private Double memoryPayload;

    private Double diskPayload;

    /**
     * 磁盘信息
     */
    private String disk;

}
