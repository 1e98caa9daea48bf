/*
 * Declares system configuration access on top of IService for SmsSystemConfigTable. It covers a
 * lookup of a config value by String key, cooperate company options as a list of String maps, and
 * a paged listing of Excel file records for the download center filter.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.DownloadCenterListPageVO;
import cn.tornevia.admin.table.SmsExcelFileDO;
import cn.tornevia.admin.table.SmsSystemConfigTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 系统配置表 服务类
 * </p>
 *
 */
public interface SystemConfigService extends IService<SmsSystemConfigTable> {


    /**
     * Returns the value as a String for the given key, so callers needing numbers or flags parse
     * it themselves. The signature gives no default for an absent key.
     */
    String getSystemConfigValueByKey(String key);

    /**
     * 合作公司map
     *
     * @return
     */
    List<Map<String, String>> listCooperateCompanyOptions();

    /**
     * Excel列表
     *
     * @param queryPage
     * @param queryVO
     * @return
     */
    Page<SmsExcelFileDO> listPageQueryExcelFile(Page<SmsExcelFileDO> queryPage, DownloadCenterListPageVO queryVO);
}
