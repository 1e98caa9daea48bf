/*
 * Exports blacklist records in the background. The constructor stores its collaborators and starts
 * the thread itself. run registers a download-center task, then reads records page by page from
 * the strategy service, using each page's last id as the next page's start. Each page is written
 * into one Excel file split across sheets, and progress is counted in Redis under the task's id.
 * The file is then zipped and the task is updated with status, row count, size and completion
 * time.
 */
package cn.tornevia.admin.task;

import cn.hutool.core.util.ZipUtil;
import cn.tornevia.admin.controller.vo.BlackObjectReqVO;
import cn.tornevia.admin.dto.BlackObjectDO;
import cn.tornevia.admin.entity.AsyncExportParams;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.StrategyService;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.builder.ExcelWriterBuilder;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.excel.write.style.column.LongestMatchColumnWidthStyleStrategy;
import com.fhs.common.utils.StringUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

public class BlackObjectExportThread extends Thread {

    private final Logger logger = LoggerFactory.getLogger(BlackObjectExportThread.class);
    private DownloadCenterService downLoadCenterService = null;
    private StrategyService blackObjectService = null;
    private BlackObjectReqVO blackObject = null;
    /**
     * FastDateFormat is thread-safe, so one shared static instance serves every export thread.
     */
    private static final FastDateFormat FAST_DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
    /**
     * Read once when the class loads. File names are appended to this value with no separator in
     * between, so the configured path has to end with one.
     */
    public static String excelFilePath = SystemConfigPropertiesUtil.getString("excelFilePath");
    private final RedisTemplate<String, String> redisTemplate;

    public BlackObjectExportThread(DownloadCenterService downLoadCenterService
            ,StrategyService blackObjectService
            ,BlackObjectReqVO blackObject
            , RedisTemplate<String, String> redisTemplate){
        this.downLoadCenterService = downLoadCenterService;
        this.blackObjectService=blackObjectService;
        this.blackObject=blackObject;
        this.redisTemplate = redisTemplate;
        // Construction alone launches the export, so callers must not call start() again; a second
        // start throws IllegalThreadStateException.
        this.start();
    }
    @Override
    public void run() {
        AsyncExportParams excelPathStatus = new AsyncExportParams();
        //文件名
        String filename = "blackObject_" + System.currentTimeMillis() + ".xlsx";
        logger.info("start create excel:" + filename);
        //创建目录
        java.io.File dir = new java.io.File(excelFilePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // 获取Excel文件存放路径
        String zipFileName = "blackObject_" + System.currentTimeMillis() + ".zip";
        String zipFile = excelFilePath + zipFileName;
        String absoluteFilePath = excelFilePath + filename;

        // 任务状态 0处理中 1导出成功
        excelPathStatus.setSpId(0);
        excelPathStatus.setFilePath(zipFileName);
        excelPathStatus.setCreateTime(FAST_DATE_FORMAT.format(new Date()));
        // The completion time is a placeholder at creation and is overwritten once the export
        // ends.
        excelPathStatus.setCompleteTime(FAST_DATE_FORMAT.format(new Date()));
        excelPathStatus.setStatus(0);
        excelPathStatus.setTaskType("黑名单导出");
        // The grade is appended without a trailing comma, so trimming is only needed when the
        // grade is empty. For example, only spId 5 gives "生效企业:5," and this is cut to "生效企业:5".
        StringBuilder exportCondition = new StringBuilder();
        if (!StringUtil.isEmpty(blackObject.getMdn())) {
            exportCondition.append("手机号:").append(blackObject.getMdn()).append(",");
        }
        if (blackObject.getSpId()!=null) {
            exportCondition.append("生效企业:").append(blackObject.getSpId()).append(",");
        }
        if (!StringUtil.isEmpty(blackObject.getGrade())) {
            exportCondition.append("黑名单等级:").append(blackObject.getGrade());
        }
        String condition = exportCondition.toString();
        if (condition.endsWith(",")) {
            condition = condition.substring(0, condition.length() - 1);
        }
        excelPathStatus.setCondition(condition);
        // The task is recorded before any rows are read, so it shows as status 0 while the export
        // runs.
        downLoadCenterService.insertExportTask(excelPathStatus);//创建导出任务

        int exportExcelSize = SystemConfigPropertiesUtil.getInteger("exportExcelSize");
        // The configured size becomes the page limit for every query in the loop below.
        blackObject.setLimit(exportExcelSize);

        ExcelWriterBuilder excelWriterBuilder = EasyExcel.write(absoluteFilePath, BlackObjectDO.class)
                .registerWriteHandler(new LongestMatchColumnWidthStyleStrategy());
        ExcelWriter writer = excelWriterBuilder.build();
        // This flag becomes true only after the loop ends without throwing, and the finally block
        // relies on it.
        boolean completed = false;
        try {
            WriteSheet sheet = EasyExcel.writerSheet("黑名单").build();
            int count=0;
            int sheetCount=0;
            int sheetNum=0;
            List<BlackObjectDO> blackList = blackObjectService.exportBlackObject(blackObject);
            int totalCount = blackList.size();
            // The loop stops at the first empty page. count totals the rows across all sheets,
            // while sheetCount tracks only the current sheet.
            while(totalCount>0) {
                count=count+totalCount;
                sheetCount=sheetCount+totalCount;
                // The switch happens before the current page is written, and the counter restarts
                // at that page's rows. With 100000-row pages, the ninth page reaches 900000 and goes to sheet
                // "黑名单1", so the first sheet keeps 800000 rows.
                if(sheetCount>=900000){
                    sheetNum++;
                    sheetCount=totalCount;
                    sheet = EasyExcel.writerSheet("黑名单"+sheetNum).build();
                }

                writer.write(blackList, sheet);
                // 更新进度到Redis
                redisTemplate.opsForValue().increment("export_progress_" + excelPathStatus.getId(), blackList.size());
                redisTemplate.expire("export_progress_" + excelPathStatus.getId(), 24 * 60 * 60, TimeUnit.SECONDS);
                // The last row's id, converted through its string form, becomes the cursor for the
                // next query.
                Long endId = Long.valueOf(String.valueOf(blackList.get(totalCount-1).getId()));
                blackObject.setEndId(endId);//下一页数据从当前页最后一个开始
                blackList = blackObjectService.exportBlackObject(blackObject);
                totalCount = blackList.size();
            }
            excelPathStatus.setCount((long) count);
            completed = true;
        } catch (Exception e) {
            logger.error("线上黑名单异步导出异常:" + e.getMessage(), e);
        } finally {
            //文件导出结束后，一定要finish
            try {
                // finish runs even after a failure, which closes the workbook. The zip then holds
                // whatever rows were written.
                writer.finish();
                //导出结束后将excel打包成zip
                ZipUtil.zip(absoluteFilePath, zipFile);
                // Status becomes 1 when the loop completed and 2 (failed) when it threw. Count
                // stays unset if the loop threw.
                excelPathStatus.setStatus(completed ? 1 : 2);
                File zipFile1 = new File(zipFile);
                if (zipFile1.isFile() && zipFile1.exists()) {
                    long size = zipFile1.length();
                    DecimalFormat df;
                    String sizess = "";
                    // Sizes use 1024 steps. For example, 1536 bytes gives "1 KB" because of
                    // integer division, and 1572864 bytes gives "1.5 MB". Anything below 1024 is
                    // shown in 字节.
                    if (size >= 1024 && size < (1024 * 1024)) {
                        long size1 = size / 1024;
                        sizess = size1 + " KB";
                    } else if (size >= (1024 * 1024) && size < (1024 * 1024 * 1024)) {
                        df = new DecimalFormat("0.0");
                        String str = String.valueOf(size);
                        Double dd = Double.valueOf(str) / 1024 / 1024;
                        sizess = df.format(dd) + " MB";
                    } else if (size >= (1024 * 1024 * 1024)) {
                        df = new DecimalFormat("0.00");
                        String str = String.valueOf(size);
                        Double dd = Double.valueOf(str) / 1024 / 1024 / 1024;
                        sizess = df.format(dd) + " GB";
                    } else {
                        sizess = size + " 字节";
                    }
                    // The file size is set only when the zip exists as a regular file.
                    excelPathStatus.setFileSize(sizess);
                }

                excelPathStatus.setCompleteTime(FAST_DATE_FORMAT.format(new Date()));
                // An exception anywhere above in this block skips this update, so the stored task
                // keeps status 0.
                downLoadCenterService.updateExportTask(excelPathStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }
}
