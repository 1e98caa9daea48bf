/*
 * Runs as its own thread to export signature rows that match a query into an .xlsx or .csv file,
 * zip it, and record the task in the download center. The constructor stores the services and the
 * query and starts the thread at once. run inserts a task record, then pages through
 * smsSignService.exportSign by setting the last row's id as endId on the shared query object. It
 * writes each batch and raises a Redis progress counter, and finally zips the file and updates the
 * record with status, row count and size.
 */
package cn.tornevia.admin.task;

import cn.hutool.core.util.ZipUtil;
import cn.iocoder.yudao.framework.excel.core.handler.SelectSheetWriteHandler;
import cn.tornevia.admin.controller.vo.SmsSpSigntureQueryVO;
import cn.tornevia.admin.dto.SmsSpSigntureListDO;
import cn.tornevia.admin.entity.AsyncExportParams;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.SmsSignService;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.converters.longconverter.LongStringConverter;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.excel.write.style.column.LongestMatchColumnWidthStyleStrategy;
import com.fhs.common.utils.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

public class SigntrueExportThread extends Thread {
    private final Logger logger = LoggerFactory.getLogger(SigntrueExportThread.class);
    private DownloadCenterService downLoadCenterService = null;
    private SmsSignService smsSignService = null;
    private SmsSpSigntureQueryVO smsSpSigntureQueryVO = null;
    private static final FastDateFormat FAST_DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
    /**
     * Read once when the class loads; file names are appended to it by plain concatenation, so the
     * configured value needs its trailing path separator.
     */
    public static String excelFilePath = SystemConfigPropertiesUtil.getString("excelFilePath");
    private final RedisTemplate<String,String> redisTemplate;

    public SigntrueExportThread(DownloadCenterService downLoadCenterService, SmsSignService smsSignService, SmsSpSigntureQueryVO smsSpSigntureQueryVO, RedisTemplate<String,String> redisTemplate) {
        this.downLoadCenterService = downLoadCenterService;
        this.smsSignService = smsSignService;
        this.smsSpSigntureQueryVO = smsSpSigntureQueryVO;
        this.redisTemplate = redisTemplate;
        // Starting here means constructing the object launches the export; every field is assigned
        // above, so run sees them set.
        this.start();
    }

    @Override
    public void run() {
        String exportFileType = smsSpSigntureQueryVO.getExportFileType();

        AsyncExportParams excelPathStatus = new AsyncExportParams();
        // Any file type other than "xls", including null, gets the .csv name; each name takes its
        // own currentTimeMillis, so the data file and zip names can differ.
        String filename = "sign_" + System.currentTimeMillis() + ".xlsx";
        if (!"xls".equals(exportFileType)) {
            filename = "sign_" + System.currentTimeMillis() + ".csv";
        }
        logger.info("start create excel:" + filename);
        File dir = new File(excelFilePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String zipFileName = "sign_" + System.currentTimeMillis() + ".zip";
        String zipFile = excelFilePath + zipFileName;
        String absoluteFilePath = excelFilePath + filename;

        excelPathStatus.setSpId(0);
        // Only the zip's name, not its directory, is stored on the task record.
        excelPathStatus.setFilePath(zipFileName);
        excelPathStatus.setCreateTime(FAST_DATE_FORMAT.format(new Date()));
        excelPathStatus.setCompleteTime(FAST_DATE_FORMAT.format(new Date()));
        // Status starts at 0 and is replaced by 1 or 2 in the finally block.
        excelPathStatus.setStatus(0);
        excelPathStatus.setTaskType("可发签名导出");

        StringBuilder exportCondition = new StringBuilder();
        if (!StringUtil.isEmpty(smsSpSigntureQueryVO.getSign())) {
            exportCondition.append("签名:").append(smsSpSigntureQueryVO.getSign()).append(",");
        }
        if (smsSpSigntureQueryVO.getSpId() != null) {
            exportCondition.append("账号ID:").append(smsSpSigntureQueryVO.getSpId()).append(",");
        }
        if (smsSpSigntureQueryVO.getSpName() != null) {
            exportCondition.append("账号名称:").append(smsSpSigntureQueryVO.getSpName()).append(",");
        }
        if (smsSpSigntureQueryVO.getSignGroupId() != null) {
            exportCondition.append("签名组ID:").append(smsSpSigntureQueryVO.getSignGroupId());
        }
        if (smsSpSigntureQueryVO.getSignGroupName() != null) {
            exportCondition.append("签名组名:").append(smsSpSigntureQueryVO.getSignGroupName());
        }

        if (smsSpSigntureQueryVO.getStartTime() != null) {
            exportCondition.append("开始时间:").append(smsSpSigntureQueryVO.getStartTime());
        }
        if (smsSpSigntureQueryVO.getEndTime() != null) {
            exportCondition.append("结束时间:").append(smsSpSigntureQueryVO.getEndTime());
        }

        // Only a trailing comma is trimmed: with just a sign of "A" the text "签名:A," becomes
        // "签名:A".
        String condition = exportCondition.toString();
        if (condition.endsWith(",")) {
            condition = condition.substring(0, condition.length() - 1);
        }
        excelPathStatus.setCondition(condition);
        // The record is inserted before any data is read, and its id is then used as the suffix of
        // the Redis progress key.
        downLoadCenterService.insertExportTask(excelPathStatus);
        int exportExcelSize = SystemConfigPropertiesUtil.getInteger("exportExcelSize");
        // Page size comes from configuration; this call and the later setEndId calls change the
        // query object passed in by the caller.
        smsSpSigntureQueryVO.setLimit(exportExcelSize);
        ExcelWriter writer = null;
        boolean failed = false;
        try {
            WriteSheet sheet;
            int count = 0;
            if ("xls".equals(exportFileType)) {
                writer = EasyExcel.write(absoluteFilePath, SmsSpSigntureListDO.class)
                        .registerWriteHandler(new LongestMatchColumnWidthStyleStrategy()).registerWriteHandler(new SelectSheetWriteHandler(SmsSpSigntureListDO.class))
                        .registerConverter(new LongStringConverter()).build();

                sheet = EasyExcel.writerSheet("可发签名").build();
                int readSize = 0;
                int sheetNum = 0;
                List<SmsSpSigntureListDO> list = smsSignService.exportSign(smsSpSigntureQueryVO);
                int size = list.size();
                while (size > 0) {
                    count +=size;
                    readSize += size;
                    // The row total per sheet is tracked, and the batch that reaches 900000 goes
                    // into a new sheet named 可发签名1, 可发签名2 and so on; with batches of 100000, eight
                    // land in the first sheet and the ninth opens 可发签名1.
                    if (readSize >= 900000) {
                        sheetNum++;
                        readSize = 0;
                        sheet = EasyExcel.writerSheet("可发签名" + sheetNum).build();
                    }
                    writer.write(list, sheet);
                    // Adds this batch's size to the progress counter and renews its one-day expiry
                    // on every batch.
                    redisTemplate.opsForValue().increment("export_progress_" + excelPathStatus.getId(),list.size());
                    redisTemplate.expire("export_progress_" + excelPathStatus.getId(),86400, TimeUnit.SECONDS);
                    // Keyset paging: the last row's id becomes endId for the next query, and the
                    // loop ends as soon as a query returns no rows.
                    Long endId = Long.valueOf(String.valueOf(list.get(size - 1).getId()));
                    smsSpSigntureQueryVO.setEndId(endId);
                    list = smsSignService.exportSign(smsSpSigntureQueryVO);
                    size = list.size();
                }
            } else {
                // The CSV branch writes every batch into one sheet with no row cap, and raises the
                // progress counter before the batch is written rather than after.
                writer =
                        EasyExcel.write(new FileOutputStream(absoluteFilePath), SmsSpSigntureListDO.class)
                                .excelType(ExcelTypeEnum.CSV).charset(StandardCharsets.UTF_8).build();
                sheet = EasyExcel.writerSheet("可发签名").build();
                List<SmsSpSigntureListDO> list = smsSignService.exportSign(smsSpSigntureQueryVO);
                int size = list.size();
                while (size > 0) {
                    count +=size;
                    redisTemplate.opsForValue().increment("export_progress_" + excelPathStatus.getId(),list.size());
                    redisTemplate.expire("export_progress_" + excelPathStatus.getId(),86400, TimeUnit.SECONDS);
                    writer.write(list, sheet);
                    Long endId = Long.valueOf(String.valueOf(list.get(size - 1).getId()));
                    smsSpSigntureQueryVO.setEndId(endId);
                    list = smsSignService.exportSign(smsSpSigntureQueryVO);
                    size = list.size();
                }
            }
            // Count is set only when every batch was written without an exception.
            excelPathStatus.setCount(Long.valueOf(count));
        } catch (Exception e) {
            logger.error("可发签名异步导出异常:" + e.getMessage(), e);
            failed = true;
        } finally {
            try {
                if (writer != null) {
                    // finish flushes and closes the writer, so it has to run before zipping for
                    // the archive to hold the written data.
                    writer.finish();
                }
                // The file is zipped and the record updated even after a failure, with status 2
                // instead of 1.
                ZipUtil.zip(absoluteFilePath, zipFile);
                excelPathStatus.setStatus(failed ? 2 : 1);
                //给导出文件大小赋值
                File zipFile1 = new File(zipFile);
                if (zipFile1.isFile() && zipFile1.exists()) {
                    long size = zipFile1.length();
                    String sizess = "";
                    // Sizes use 1024-based units: 500 bytes gives "500 字节", 1500 gives "1 KB" by
                    // integer division, and 1536000 gives 1536000/1048576 ≈ 1.46, shown as "1.5
                    // MB".
                    if (size >= 1024 && size < 1048576) {
                        long size1 = size / 1024;
                        sizess = size1 + " KB";
                    } else if (size >= 1048576 && size < 1073741824) {
                        DecimalFormat format = new DecimalFormat("0.0");
                        String str = String.valueOf(size);
                        Double dd = Double.valueOf(str) / 1024 / 1024;
                        sizess = format.format(dd) + " MB";
                    } else if (size >= 1073741824) {
                        DecimalFormat format = new DecimalFormat("0.00");
                        String str = String.valueOf(size);
                        Double dd = Double.valueOf(str) / 1024 / 1024 / 1024;
                        sizess = format.format(dd) + " GB";
                    } else {
                        sizess = size + " 字节";
                    }
                    excelPathStatus.setFileSize(sizess);
                }
                downLoadCenterService.updateExportTask(excelPathStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
