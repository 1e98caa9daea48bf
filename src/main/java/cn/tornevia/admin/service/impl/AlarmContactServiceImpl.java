/*
 * Serves alarm-contact queries by passing each call straight to AlarmContactMapper and returning
 * its result unchanged. The paged query receives the caller's MyBatis-Plus Page object together
 * with the request VO, and is marked @Pageable with AlarmSmsTable. The other three methods take no
 * arguments and return either option lists or the full group list.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.AlarmContactReqVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.mapper.AlarmContactMapper;
import cn.tornevia.admin.service.AlarmContactService;
import cn.tornevia.admin.table.AlarmContactsGroupTable;
import cn.tornevia.admin.table.AlarmSmsTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class AlarmContactServiceImpl implements AlarmContactService {

    private final AlarmContactMapper alarmContactMapper;

    /**
     * The page object and filter VO are passed through unchanged; the page settings come from the
     * caller.
     */
    @Override
    @Pageable(AlarmSmsTable.class)
    public Page<AlarmSmsTable> listPageQueryAlarmContactList(Page<AlarmSmsTable> pageObj, AlarmContactReqVO alarmContactReqVO) {
        return alarmContactMapper.listPageQueryAlarmContactList(pageObj,alarmContactReqVO);
    }

    /**
     * Returns contacts as option entries; PageSelectOptionsVO is the shape used for select lists.
     */
    @Override
    public List<PageSelectOptionsVO> listAlarmContactSimpleList() {
        return alarmContactMapper.listAlarmContactSimpleList();
    }

    /**
     * Same option-entry shape as the contact list, but for contact groups.
     */
    @Override
    public List<PageSelectOptionsVO> listAlarmContactSimpleGroup() {
        return alarmContactMapper.listAlarmContactSimpleGroup();
    }

    @Override
    public List<AlarmContactsGroupTable> queryAllAlarmContactGroupList() {
        return alarmContactMapper.queryAllAlarmContactGroupList();
    }
}
