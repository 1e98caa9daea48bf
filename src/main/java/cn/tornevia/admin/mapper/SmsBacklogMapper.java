/*
 * Reads a deduct-arrive count and the single backlog config, and saves that config through
 * separate insert and update statements.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.SmsBacklogConfigVO;

/**
 * Sms积压配置Mapper
 */
public interface SmsBacklogMapper {

    Long getDeductArriveCount();

    SmsBacklogConfigVO getSmsBacklogConfig();

    void insertSmsBacklogConfig(SmsBacklogConfigVO smsBacklogConfigVO);

    void updateSmsBacklogConfig(SmsBacklogConfigVO smsBacklogConfigVO);
}
