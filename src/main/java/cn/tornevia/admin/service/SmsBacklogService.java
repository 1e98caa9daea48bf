/*
 * Declares backlog views, a list per API, a single arrive entry and a list per topic, plus reading
 * and saving one backlog configuration object.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SmsBacklogConfigVO;
import cn.tornevia.admin.controller.vo.SmsBacklogVO;

import java.util.List;

public interface SmsBacklogService {

    List<SmsBacklogVO> getSmsBacklogApiList();

    SmsBacklogVO getSmsBacklogArriveList();

    List<SmsBacklogVO> getSmsBacklogTopicList();

    SmsBacklogConfigVO getSmsBacklogConfig();

    void saveSmsBacklogConfig(SmsBacklogConfigVO smsBacklogConfigVO);

}
