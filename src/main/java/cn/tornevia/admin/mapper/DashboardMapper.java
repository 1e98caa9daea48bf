/*
 * MyBatis mapper for the dashboard. It reads today's send total, the channel ids, the database's
 * used size and binlog results. It also reads time-bounded series for send totals, the top
 * senders, CPU and memory load, and disk load.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.dto.HomeSendTotalDO;
import cn.tornevia.admin.entity.MysqlBinLogResult;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface DashboardMapper {

    Long getTodaySendTotal(@Param("today") String today);

    List<Integer> selectListChannelId();

    Long selectZxSmsDbUsedSize();

    List<MysqlBinLogResult> selectMysqlBinLogResult();

    /**
     * The map itself is the parameter object, so the SQL reads the range bounds directly by their
     * keys.
     */
    List<HomeSendTotalDO> getSendTotalEchartsData(Map<String, String> dateRange);

    /**
     * Both bounds are passed as strings and bound by name, so their format has to match what the
     * SQL compares them with.
     */
    List<HomeSendTotalDO> getSpSendTop10(@Param("startTime") String startTime, @Param("endTime") String endTime);

    List<HomeSendTotalDO> getCpuAndMemoryPayloadData(@Param("startTime") String startTime, @Param("endTime") String endTime);

    List<HomeSendTotalDO> getDiskPayloadData(@Param("startTime") String startTime, @Param("endTime") String endTime);

}
