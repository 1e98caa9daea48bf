/*
 * Carries the send-detail fields taken from a submit or receipt record, used to fill in a send
 * list row. Lombok setters return this, so fields can be set in one chain.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 提交或回执记录中补全发送明细的字段
 */
@Data
@Accessors(chain = true)
public class SmsSendSubmitRecordDO {

    private Long id;

    private String sendTime;

    private String resDesc;

    private String resContent;

    private String arriveTime;

    private String statDesc;

    private String callMdn;

    private Integer result;

    private Integer channelId;
}
