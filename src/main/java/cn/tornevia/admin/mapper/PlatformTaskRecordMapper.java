package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.PlatformTaskRecordListReqVO;
import cn.tornevia.admin.dto.PlatformTaskRecordDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 任务列表 Mapper
 */
public interface PlatformTaskRecordMapper {


    /**
     * 分页查询任务列表
     *
     * @param reqVO 请求参数
     * @return 任务列表
     */
    Page<PlatformTaskRecordDO> listPageQueryPlatformTaskRecord(
            Page<PlatformTaskRecordDO> pageParam,
            @Param("queryVO") PlatformTaskRecordListReqVO reqVO);

    /**
     * 导出任务列表
     * <p>
     * 按 ID 边界分批查询
     *
     * @param reqVO 请求参数
     * @param pageSize 每批大小
     * @param endId 本批查询的 ID 边界
     * @return 任务列表
     */
    List<PlatformTaskRecordDO> selectExportPlatformTaskRecordList(
            @Param("params") PlatformTaskRecordListReqVO reqVO,
            @Param("batchSize") Integer pageSize,
            @Param("endId") Object endId);


}
