/*
 * Adds query-only fields to SmsSendTaskTable for SMS task listings. Equality, hashing and toString
 * also cover the superclass fields, and setters chain.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsSendTaskTable;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 描述: 短信任务查询数据
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CrontabSendTaskDO extends SmsSendTaskTable {

    /**
     * 子账号名称
     */
    private String spName;

    /**
     * 短信任务描述
     */
    private String description;

    private Long unRecMsgNum;


    /**
     * Held as a String, not a date type.
     */
    private String bookTime;


    private Integer returnFeeType;

    /**
     * 创建者
     */
    private Integer createId;
}
