/*
 * MyBatis mapper for alarm contacts: a paged contact list filtered by request fields, select
 * options for contacts and for contact groups, and the full contact group list.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.AlarmContactReqVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.table.AlarmContactsGroupTable;
import cn.tornevia.admin.table.AlarmSmsTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AlarmContactMapper {

    /**
     * Offset and size come from the MyBatis-Plus Page argument, and the SQL reads filter fields
     * through the alarmContactReqVO name.
     */
    Page<AlarmSmsTable> listPageQueryAlarmContactList(Page<AlarmSmsTable> page,
                                                      @Param("alarmContactReqVO") AlarmContactReqVO alarmContactReqVO);

    List<PageSelectOptionsVO> listAlarmContactSimpleList();

    // 查询联系组选项
    List<PageSelectOptionsVO> listAlarmContactSimpleGroup();

    List<AlarmContactsGroupTable> queryAllAlarmContactGroupList();
}
