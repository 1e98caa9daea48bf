/*
 * Removes operation-log rows whose create_time is at or before startTime and returns how many were
 * deleted.
 */
package cn.tornevia.admin.mapper;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Param;

public interface SystemOperatorLogMapper {
    @Delete("delete from system_operate_log where create_time <= #{startTime}")
    Integer deleteHistoryOperatorLog(@Param("startTime") String startTime);
}
