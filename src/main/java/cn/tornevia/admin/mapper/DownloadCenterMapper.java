/*
 * MyBatis mapper that inserts and updates async export task rows from one parameter type.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.entity.AsyncExportParams;

public interface DownloadCenterMapper {

    Integer insertExportTask(AsyncExportParams asyncExportParams);

    Integer updateExportTask(AsyncExportParams asyncExportParams);

}
