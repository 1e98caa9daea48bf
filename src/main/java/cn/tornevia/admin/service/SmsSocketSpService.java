/*
 * Declares socket sp administration: a paged listing with a supplementInfo step that works on a
 * page, lookup by id, insert, update and delete of socket sp rows, and three speed listings.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SmsSocketListVO;
import cn.tornevia.admin.controller.vo.SmsSocketSpeedVO;
import cn.tornevia.admin.dto.SmsSocketSpListDO;
import cn.tornevia.admin.dto.SmsSocketSpSpeedDO;
import cn.tornevia.admin.table.SmsApiSocketSpTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SmsSocketSpService   {

    Page<SmsSocketSpListDO> listPageQuerySmsSocketSp(Page<SmsSocketSpListDO> page, SmsSocketListVO smsSocketListVO);

    /**
     * Takes a page and returns void, so anything it adds is written into the page object passed
     * in.
     */
    void supplementInfo(Page<SmsSocketSpListDO> page);

    SmsSocketSpListDO getSmsSocketSpById(@Param("id") Integer id);

    Integer insertSpApiSocket(SmsApiSocketSpTable smsApiSocketSpTable);

    Integer updateSpApiSocket(SmsApiSocketSpTable smsApiSocketSpTable);

    Integer deleteSpApiSocket(int id);

    /**
     * Returns the user id tied to a socket sp row, looked up by its int id.
     */
    Integer getSpUserIdById(int id);

    List<SmsSocketSpSpeedDO> listCmppSpeed(SmsSocketSpeedVO smsSocketSpeedVO);

    List<SmsSocketSpSpeedDO> listCmppSpeedAll(SmsSocketSpeedVO socketSpeedVO);

    List<SmsSocketSpSpeedDO> listCmppSpeedTop(SmsSocketSpeedVO socketSpeedVO);

}
