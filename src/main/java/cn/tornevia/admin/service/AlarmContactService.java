package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.AlarmContactReqVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.table.AlarmContactsGroupTable;
import cn.tornevia.admin.table.AlarmSmsTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

/**
 * 告警用户服务类
 */
public interface AlarmContactService {

    /**
    * 分页查询告警用户列表
    */
    Page<AlarmSmsTable> listPageQueryAlarmContactList(Page<AlarmSmsTable> InitPageParams, AlarmContactReqVO alarmContactReqVO);

    /**
     * 精简 查询告警用户列表
     */
    List<PageSelectOptionsVO> listAlarmContactSimpleList();

    /**
     * 精简 查询告警用户组列表
     */
    List<PageSelectOptionsVO> listAlarmContactSimpleGroup();

    /**
     * 查询告警用户组列表
     */
    List<AlarmContactsGroupTable> queryAllAlarmContactGroupList();
}
