/*
 * Every SmsSendTaskTable field plus the account name and the Long count unRecMsgNum; equals,
 * hashCode and toString call the superclass versions.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsSendTaskTable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 平台发送任务记录
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class PlatformTaskRecordDO extends SmsSendTaskTable {

    private String spName;

    private Long unRecMsgNum;
}
