/*
 * Records asynchronous export tasks for the download center by passing each AsyncExportParams
 * straight to DownloadCenterMapper, one call to insert a task and one to update it, returning the
 * mapper's Integer result unchanged.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.entity.AsyncExportParams;
import cn.tornevia.admin.mapper.DownloadCenterMapper;
import cn.tornevia.admin.service.DownloadCenterService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务实现类
 * </p>
 *
 */
@Service
public class DownloadCenterServiceImpl implements DownloadCenterService {

    private static final Logger log = LoggerFactory.getLogger(DownloadCenterServiceImpl.class);

    private final DownloadCenterMapper downloadCenterMapper;


    @Override
    public Integer insertExportTask(AsyncExportParams asyncExportParams) {
        return downloadCenterMapper.insertExportTask(asyncExportParams);
    }

    @Override
    public Integer updateExportTask(AsyncExportParams asyncExportParams) {
        return downloadCenterMapper.updateExportTask(asyncExportParams);
    }

    /**
     * The only constructor, so Spring injects the mapper through it; both methods depend on it
     * being set.
     */
    public DownloadCenterServiceImpl(DownloadCenterMapper downloadCenterMapper) {

        this.downloadCenterMapper = downloadCenterMapper;
    }
}
