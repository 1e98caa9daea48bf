/*
 * Interface socket channel data: paged listing and lookup, insert, update and delete of socket
 * account rows. Helper queries read the last CMPP id and a call number segment, and speed
 * monitoring queries share one SmsSocketSpeedVO filter.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.SmsSocketListVO;
import cn.tornevia.admin.controller.vo.SmsSocketSpeedVO;
import cn.tornevia.admin.dto.SmsSocketSpListDO;
import cn.tornevia.admin.dto.SmsSocketSpSpeedDO;
import cn.tornevia.admin.dto.SmsSpInfoDO;
import cn.tornevia.admin.table.SmsApiSocketSpTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SmsSocketSpMapper {

    Page<SmsSocketSpListDO> listPageQuerySmsSocketSp(Page<SmsSocketSpListDO> page,
                                                     @Param("queryVO") SmsSocketListVO queryVO); // 分页查询接口通道数据

    SmsSocketSpListDO getSmsSocketSpById(@Param("id") Integer id); //  查询接口通道单条数据

    String getSpApiSocketLastCmppId(); // 获取最后一个cmppId

    Integer getSpUserIdById(int id);  // 查询账号id

    String getSpApiSocketLastCallMdn(@Param("callMdnLength") Integer callMdnLength); // 查询号段

    /**
     * The Integer result is the affected row count, as it is for the update and delete methods
     * here.
     */
    Integer insertSpApiSocket(SmsApiSocketSpTable smsApiSocketSpTable); // 新增接口通道

    Integer updateSpApiSocket(SmsApiSocketSpTable smsApiSocketSpTable); // 修改接口通道

    Integer updateSpApiSetting(SmsSpInfoDO smsSpInfoDO);

    Integer deleteSpApiSocket(int id);

    /**
     * listCmppSpeed, listCmppSpeedAll and listCmppSpeedTop take the same unbound VO, so the SQL
     * reads its properties directly.
     */
    List<SmsSocketSpSpeedDO> listCmppSpeed(SmsSocketSpeedVO queryVO); // 接口下行监控

    List<SmsSocketSpSpeedDO> listCmppSpeedAll(SmsSocketSpeedVO queryVO); // 查询最新的通道速度

    List<SmsSocketSpSpeedDO> listCmppSpeedTop(SmsSocketSpeedVO queryVO); // 通道速度排行
}
