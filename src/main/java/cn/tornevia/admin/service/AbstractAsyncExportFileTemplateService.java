/*
 * Runs one asynchronous file export on its own thread. It builds and validates the task
 * parameters, records the task through DownloadCenterService, and pages rows from the database in
 * keyset batches. The rows are written to a pipe-delimited CSV or an xlsx workbook, the file is
 * zipped, and completion or failure is reported back to the same service. Subclasses supply the
 * parameters, the batch query and the name of the cursor field, and callers set the header lists
 * before the thread starts. Each batch adds to a per-task Redis counter, which the final update
 * reads as the row total.
 */
package cn.tornevia.admin.service;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.date.StopWatch;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.ZipUtil;
import cn.tornevia.admin.entity.AsyncExportParams;
import cn.tornevia.admin.util.Constant;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * Each instance performs a single export when start() is called. The export type string passed to
 * the constructor picks both the writer and the file suffix.
 */
public abstract class AbstractAsyncExportFileTemplateService<T> extends Thread {

    private static final Logger log = LoggerFactory.getLogger(AbstractAsyncExportFileTemplateService.class);

    private final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final DateTimeFormatter simpleDateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /**
     * 导出文件类型 excel还是csv
     */
    private final String exportTaskType;

    /**
     * 下载中心服务
     */
    private final DownloadCenterService downloadCenterService;

    /**
     * 表头字段列
     */
    protected List<String> headerName;

    /**
     * 表头显示标题列
     */
    protected List<String> headerLabel;

    /**
     * 父级文件目录
     */
    private final String parentFilePath = SystemConfigPropertiesUtil.getString("excelFilePath", "/data/excel/");

    /**
     * 每次批量取数大小
     */
    private final int exportExcelSize = SystemConfigPropertiesUtil.getInteger("exportExcelSize", 10000);

    /**
     * 异步任务参数
     */
    private AsyncExportParams asyncExportParams = null;

    /**
     * 压缩文件路径
     */
    private String zipFilePath = null;

    /**
     * 导出原始未压缩的文件路径
     */
    private String exportFilePath = null;

    /**
     * redis
     */
    private final RedisTemplate<String, String> redisTemplate;

    /**
     * Paging cursor. It starts as null, so the first query has no lower bound. After each batch it
     * takes the cursor field value from that batch's last row.
     */
    private Object endId = null;

    /**
     * 初始化参数
     */
    protected abstract void initData();

    /**
     * 根据范围获取数据
     * @param size 每次获取数据大小
     * @param endId 上次查询到数据最大查询ID，默认为null
     * @return 本批查询到的数据
     */
    protected abstract List<T> queryDataFromDataBase(Integer size, Object endId);

    /**
     * 构建导出任务参数
     * @return 异步任务对象
     */
    protected abstract AsyncExportParams buildAsyncExportParams();

    /**
     * Batch size handed to queryDataFromDataBase. It is read from the exportExcelSize setting and
     * defaults to 10000.
     */
    public int getExportExcelSize() {
        return exportExcelSize;
    }

    /**
     * 构建接口对象
     * @param exportTaskType 导出文件类型 excel还是csv
     * @param downloadCenterService 下载中心服务
     * @param redisTemplate redis
     */
    public AbstractAsyncExportFileTemplateService(String exportTaskType,
                                                  DownloadCenterService downloadCenterService,
                                                  RedisTemplate<String, String> redisTemplate) {
        // The header lists are not set here. They must be supplied through setHeaderName and
        // setHeaderLabel before start(), because checkParams rejects empty headers.
        this.downloadCenterService = downloadCenterService;
        this.exportTaskType = exportTaskType;
        this.redisTemplate = redisTemplate;
    }

    /**
     * Errors are logged and rethrown, so the caller stops the export.
     */
    @SuppressWarnings("unchecked")
    protected void exportFileByCsv(BufferedWriter bufferedWriter, List<T> orderHistoryList) {
        try {
            for (T orderHistory : orderHistoryList) {
                StringBuilder lineBuilder = new StringBuilder();

                for (String field : headerName) {
                    Object fieldValue;
                    // A row may be a Map keyed by field name or a bean whose field is read by name
                    // through reflection. A missing key or field value produces an empty cell.
                    if (orderHistory instanceof Map) {
                        fieldValue = ((Map<String, Object>) orderHistory).get(field);
                    } else {
                        fieldValue = ReflectUtil.getFieldValue(orderHistory, field);
                    }
                    if (fieldValue == null) {
                        lineBuilder.append("|");
                    } else if (fieldValue instanceof String) {
                        String val = (String) fieldValue;
                        String finalValue = val.replace("\n", "\\n")
                                .replace("\r", "\\r");
                        lineBuilder.append(finalValue).append("|");
                    } else if (fieldValue instanceof Integer) {
                        // Integer, Long, Double and Float values get a leading backtick. Any other
                        // non-string type is written with its toString form.
                        lineBuilder.append("`").append(fieldValue).append("|");
                    } else if (fieldValue instanceof Long) {
                        lineBuilder.append("`").append(fieldValue).append("|");
                    } else if (fieldValue instanceof Double) {
                        lineBuilder.append("`").append(fieldValue).append("|");
                    } else if (fieldValue instanceof Float) {
                        lineBuilder.append("`").append(fieldValue).append("|");
                    } else {
                        lineBuilder.append(fieldValue).append("|");
                    }
                }
                // Every field appends one trailing pipe, so the last character is dropped.
                // Example: values "a\nb", 5 and null build a\nb|`5|| and become a\nb|`5| after the
                // escaping and trimming. The export loop guarantees at least one field, because
                // checkParams rejects an empty headerName.
                String line = lineBuilder.substring(0, lineBuilder.length() - 1);

                bufferedWriter.write(line);
                bufferedWriter.newLine();
            }
            bufferedWriter.flush();
        } catch (Exception e) {
            log.error("执行导出数据异常,导出类型:{}, 导出参数:{}", exportTaskType, asyncExportParams, e);
            throw new RuntimeException("导出CSV异常:" + e.getMessage(), e);
        }
    }

    @Override
    public void run() {
        doExport();
    }

    private void doExport() {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        try {
            asyncExportParams = this.buildAsyncExportParams();
            // A failure here returns without any status update. The download record is inserted
            // only later, in commonPreHandle.
            checkParams();
        } catch (Exception e) {
            log.error("检查导出参数异常:" + e.getMessage(), e);
            return;
        }

        try {
            commonPreHandle();
            initData();

            // Dispatch needs the exact uppercase strings "CSV" or "EXCEL". Any other value that
            // passed checkParams is logged and handled as a failure.
            if ("CSV".equals(exportTaskType)) {
                doExportExecuteCsv();
            } else if ("EXCEL".equals(exportTaskType)) {
                doExportExecuteExcel();
            } else {
                log.error("[{}]导出类型:{} 不支持", asyncExportParams.getSerialNumber(), asyncExportParams.getExportType());
                throw new RuntimeException("导出类型:" + asyncExportParams.getExportType() + " 不支持");
            }
        } catch (Exception e) {
            // asyncExportParams is non-null here because checkParams has already passed. A failure
            // in insertion, initData or writing marks the task as failed, and the zip step is
            // skipped.
            log.error("[{}]执行导出异常", asyncExportParams.getSerialNumber(), e);
            updateFailStatus();
            return;
        }

        // Zipping starts only after the writer's try-with-resources has closed the export file, so
        // the archive holds the complete data.
        try {
            // 压缩文件
            ZipUtil.zip(exportFilePath, zipFilePath);
        } catch (Exception e) {
            log.error("[{}]压缩文件异常", asyncExportParams.getSerialNumber(), e);
            updateFailStatus();
            return;
        }

        // 计算大小
        String exportFileSize = FileUtil.readableFileSize(new File(this.exportFilePath));
        // The stored size is that of the uncompressed export file, not the zip.
        asyncExportParams.setFileSize(exportFileSize);
        // 更新导出状态为完成
        asyncExportParams.setStatus(1);
        asyncExportParams.setCompleteTime(LocalDateTime.now().format(dateTimeFormatter));
        // 总计多少条数据
        Object val = redisTemplate.opsForValue().get("export_progress_" + asyncExportParams.getId());
        // The counter is absent when no batch was counted or Redis failed. In that case the count
        // is left unset on the final update.
        if (val != null) {
            asyncExportParams.setCount(Long.valueOf(val.toString()));
        }
        downloadCenterService.updateExportTask(asyncExportParams);
        stopWatch.stop();
    }

    private void updateFailStatus() {
        // Without an id there is no record to update, so only the earlier log entry remains.
        if (asyncExportParams.getId() != null) {
            // 更新导出状态为失败
            asyncExportParams.setStatus(2);
            asyncExportParams.setCompleteTime(LocalDateTime.now().format(dateTimeFormatter));
            downloadCenterService.updateExportTask(asyncExportParams);
        }
    }

    /**
     * 分页查询最后一条id的字段名字
     */
    protected abstract String getEndIdFileName();

    /**
     * 执行导出任务
     */
    @SuppressWarnings("unchecked")
    protected void doExportExecuteExcel() {
        // Each label becomes its own single-element list, which gives every column a one-row
        // header.
        List<List<String>> headerList = headerLabel.stream().map(headerText -> ListUtil.of(headerText)).collect(Collectors.toList());
        long alreadyWriteCount = 0L;
        int sheetIndex = 1;
        // Row limit for each sheet. Batches are moved onto a new sheet named sheet2, sheet3 and so
        // on once the running count passes it.
        int EXCEl_MAX_ROW = 500_000;
        try (ExcelWriter excelWriter = EasyExcel.write(this.exportFilePath).head(headerList).build()) {
            List<T> orderHistoryList = queryDataFromDataBase(exportExcelSize, endId);
            while (orderHistoryList != null && !orderHistoryList.isEmpty()) {
                log.info("[{}]开始导出第一批{}条数据", asyncExportParams.getSerialNumber(), orderHistoryList.size());
                alreadyWriteCount += orderHistoryList.size();
                // The check runs before the batch is written, so a crossing batch goes entirely to
                // the next sheet. With 10000-row batches, after 50 batches the count is 500000,
                // which is not over the limit. The 51st batch makes it 510000, which moves to
                // sheet2 and resets the count to 10000.
                if (alreadyWriteCount > EXCEl_MAX_ROW) {
                    sheetIndex++;
                    alreadyWriteCount = alreadyWriteCount - EXCEl_MAX_ROW;
                }

                List<List<Object>> finalResult = new ArrayList<>();
                for (T orderHistory : orderHistoryList) {
                    List<Object> rawList = new ArrayList<>();
                    for (String field : headerName) {
                        Object val;
                        if (orderHistory instanceof Map) {
                            val = ((Map<String, Object>) orderHistory).get(field);
                        } else {
                            val = ReflectUtil.getFieldValue(orderHistory, field);
                        }
                        rawList.add(val);
                    }
                    finalResult.add(rawList);
                }

                excelWriter.write(finalResult, EasyExcel.writerSheet().sheetName("sheet" + sheetIndex).build());
                // 批量更新文件进度
                computedCount(orderHistoryList.size());
                // Advancing the cursor from the last row assumes the query returns rows in
                // ascending order of that field. Otherwise later batches would skip or repeat
                // rows.
                updateEndId(orderHistoryList.get(orderHistoryList.size() - 1), getEndIdFileName());

                // The loop ends on a null or empty batch, and also ends when the very first query
                // returns nothing.
                orderHistoryList = queryDataFromDataBase(exportExcelSize, endId);
            }
        } catch (Exception e) {
            log.error("执行导出数据异常,导出类型:{}, 导出参数:{}", exportTaskType, asyncExportParams, e);
            throw new RuntimeException("导出Excel异常:" + e.getMessage(), e);
        }
    }

    /**
     * 执行导出任务
     */
    private void doExportExecuteCsv() {
        // The header line uses the labels, while data rows follow headerName order. The two lists
        // therefore need to line up position by position.
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(this.exportFilePath))) {
            bufferedWriter.write(StrUtil.join("|", this.headerLabel));
            bufferedWriter.newLine();

            List<T> orderHistoryList = queryDataFromDataBase(exportExcelSize, endId);
            while (orderHistoryList != null && !orderHistoryList.isEmpty()) {
                log.info("[{}]开始导出第一批{}条数据", asyncExportParams.getSerialNumber(), orderHistoryList.size());
                this.exportFileByCsv(bufferedWriter, orderHistoryList);
                //批量更新文件进度
                computedCount(orderHistoryList.size());
                updateEndId(orderHistoryList.get(orderHistoryList.size() - 1), getEndIdFileName());
                orderHistoryList = queryDataFromDataBase(exportExcelSize, endId);
            }
        } catch (Exception e) {
            log.error("执行导出数据异常,导出类型:{}, 导出参数:{}", exportTaskType, asyncExportParams, e);
            throw new RuntimeException("导出CSV异常:" + e.getMessage(), e);
        }

    }

    private void computedCount(int count) {
        try {
            String redisCacheCountKey = "export_progress_";
            String key = redisCacheCountKey + asyncExportParams.getId();
            // INCRBY adds this batch's size and returns the running total. For example, three
            // batches of 10000 leave the value at 30000.
            Long val = redisTemplate.opsForValue().increment(key, count);

            log.info("[{}]更新导出进度:{}条", asyncExportParams.getSerialNumber(), val);

            // The one-day expiry is renewed after every batch. Any Redis error is only logged, so
            // progress tracking never stops the export.
            redisTemplate.expire(key, 1L, TimeUnit.DAYS);
        } catch (Exception e) {
            log.error("[{}]更新导出进度异常", asyncExportParams.getSerialNumber(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private void updateEndId(T lastItem, String fieldName) {
        // For a null last row the cursor keeps its previous value.
        if (lastItem == null) {
            return;
        }

        if (lastItem instanceof Map) {
            endId = ((Map<String, Object>) lastItem).get(fieldName);
        } else {
            endId = ReflectUtil.getFieldValue(lastItem, fieldName);
        }
    }

    /**
     * 公用预处理
     * 1. 生成导出文件路径
     * 2. 插入下载记录
     */
    private void commonPreHandle() throws IllegalAccessException {
        // 1.生成文件路径和文件名
        String currentTime = simpleDateTimeFormatter.format(LocalDateTime.now());
        // 拼接文件名
        String suffixName = "CSV".equalsIgnoreCase(this.exportTaskType) ? "csv" : "xlsx";
        // The file is named exportType_yyyyMMddHHmmss with a csv or xlsx suffix. Any type other
        // than CSV, in any letter case, gets xlsx.
        String thisTaskFileName = this.asyncExportParams.getExportType() + "_" + currentTime + "." + suffixName;
        // 目标文件名
        log.info("[{}]开始进行{}导出任务,目标文件名:{}", this.asyncExportParams.getSerialNumber(), exportTaskType, thisTaskFileName);

        File parentFolderFile = new File(this.parentFilePath);
        if (!parentFolderFile.exists()) {
            parentFolderFile.mkdirs();
        }

        // 生成压缩文件
        String zipFileName = this.asyncExportParams.getExportType() + "_" + currentTime + ".zip";
        // A separator is added only when the configured directory lacks a trailing slash. For
        // example, /data/excel and /data/excel/ both yield /data/excel/<name>.zip.
        this.zipFilePath = this.parentFilePath.endsWith("/") ? this.parentFilePath + zipFileName : this.parentFilePath + "/" + zipFileName;

        // 文件路径
        this.exportFilePath = this.parentFilePath.endsWith("/") ? this.parentFilePath + thisTaskFileName : this.parentFilePath + "/" + thisTaskFileName;

        // 2.插入下载记录
        this.asyncExportParams.setFilePath(zipFileName);
        // Status 0 is written on insert. Later, doExport sets 1 on success and updateFailStatus
        // sets 2 on failure.
        asyncExportParams.setStatus(0);
        Integer state = this.downloadCenterService.insertExportTask(this.asyncExportParams);
        // Any result other than 1 throws, which doExport catches and reports through
        // updateFailStatus.
        if (state == 1) {
            log.info("[{}]导出任务{}入库成功", this.asyncExportParams.getSerialNumber(), exportTaskType);
        } else {
            log.info("[{}]导出任务{}入库失败", this.asyncExportParams.getSerialNumber(), exportTaskType);
            throw new RuntimeException("导出任务入库异常");
        }
    }

    private void checkParams() throws IllegalAccessException {
        if (StrUtil.isBlank(exportTaskType)) {
            throw new IllegalAccessException("导出类型不能为空");
        }
        if (this.asyncExportParams == null) {
            throw new IllegalAccessException("导出参数不能为空");
        }

        // Validation failures are signalled with IllegalAccessException. doExport catches these
        // only to log them.
        if (StrUtil.isBlank(this.exportTaskType) || !Constant.ALLOW_EXPORT_FILE_TYPE.contains(this.exportTaskType)) {
            throw new IllegalAccessException("导出类型不能为空或不正确");
        }

        String serialNumber = this.asyncExportParams.getSerialNumber();
        if (StrUtil.isBlank(serialNumber)) {
            throw new IllegalAccessException("导出任务序列号不能为空");
        }

        String taskType = this.asyncExportParams.getTaskType();
        if (StrUtil.isBlank(taskType)) {
            throw new IllegalAccessException("导出任务类型不能为空");
        }

        // This runs before initData. The headers must therefore already be set when the thread
        // starts, and cannot be filled in by initData.
        if (this.headerLabel == null || this.headerLabel.isEmpty()) {
            throw new IllegalAccessException("表头文字列不能为空");
        }

        if (this.headerName == null || this.headerName.isEmpty()) {
            throw new IllegalAccessException("表头字段列不能为空");
        }

        // The cursor field name is required because updateEndId reads it from every batch's last
        // row.
        String endIdFileName = this.getEndIdFileName();
        if (StrUtil.isBlank(endIdFileName)) {
            throw new IllegalAccessException("分页查询最后一条ID的字段名不能为空");
        }

        // A missing spId defaults to 0 before the task record is inserted.
        if (this.asyncExportParams.getSpId() == null) {
            this.asyncExportParams.setSpId(0);
        }
    }

    /**
     * Returns this so the two header setters can be chained before start().
     */
    public AbstractAsyncExportFileTemplateService<T> setHeaderName(List<String> headerName) {
        this.headerName = headerName;
        return this;
    }

    public AbstractAsyncExportFileTemplateService<T> setHeaderLabel(List<String> headerLabel) {
        this.headerLabel = headerLabel;
        return this;
    }
}
