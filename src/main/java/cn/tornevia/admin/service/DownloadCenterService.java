/*
 * Declares export task bookkeeping for the download center: insert and later update a task record
 * from AsyncExportParams, each returning an Integer.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.entity.AsyncExportParams;

/**
 * 下载中心 Service
 */
public interface DownloadCenterService {

    Integer insertExportTask(AsyncExportParams asyncExportParams);

    Integer updateExportTask(AsyncExportParams asyncExportParams);
}
