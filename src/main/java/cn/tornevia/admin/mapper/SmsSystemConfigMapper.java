/*
 * Reads single configuration values by key and pages Excel file records for a download list, on
 * top of BaseMapper methods for SmsSystemConfigTable.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.DownloadCenterListPageVO;
import cn.tornevia.admin.table.SmsExcelFileDO;
import cn.tornevia.admin.table.SmsSystemConfigTable;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Param;

public interface SmsSystemConfigMapper extends BaseMapper<SmsSystemConfigTable> {
    /**
     * Returns a String, so a key with no row yields null.
     */
    String getConfigValueByKey(@Param("configKey") String configKey);

    Page<SmsExcelFileDO> listPageQueryExcelFile(Page<SmsExcelFileDO> page, @Param("vo") DownloadCenterListPageVO vo);
}
