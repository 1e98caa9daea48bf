/*
 * Imports one-customer-one-sign records for a channel from uploaded CSV, TXT or Excel files under
 * the resource base folder, through four async entry points: add, report-status update, delete and
 * duplicate matching. Each entry point resolves the upload under the base folder and rejects paths
 * that leave it. It then picks a comma-split line reader or an EasyExcel row listener by
 * extension, bringing the first column into bracketed 【...】 form. Added rows are inserted one by
 * one, and failures are written to an error CSV; report updates and deletes go to the mapper in
 * batches of 1000. Matching looks up existing signs per batch, writes two text files, zips them
 * and records the outcome in a download-center task. Large batch sets fan out to a short-lived
 * thread pool that is joined with a CountDownLatch.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.ZipUtil;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportAddVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportDeleteVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportMatchVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportReportVO;
import cn.tornevia.admin.entity.AsyncExportParams;
import cn.tornevia.admin.mapper.FixedSignMapper;
import cn.tornevia.admin.service.AsyncFixedSignService;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.util.EncodingDetectUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.event.AnalysisEventListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.jetbrains.annotations.NotNull;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.concurrent.CustomizableThreadFactory;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class AsyncFixedSignServiceImpl implements AsyncFixedSignService {

    private final FixedSignMapper fixedSignMapper;
    private final DownloadCenterService downloadCenterService;
    /**
     * Read once when the class loads, with the default used when unset. Every upload path is this
     * value plus "/" plus the requested file, and must still resolve inside it.
     */
    private static final String BASE_RESOURCE_PATH = SystemConfigPropertiesUtil.getString("base_resource_path", "/data/new-admin/resource");
    /**
     * Match results go here; the default ends with a separator, and writeMatchRepeatResultFiles
     * puts its task subfolder and the zip beneath it.
     */
    private static final String EXCEL_FILE_PATH = SystemConfigPropertiesUtil.getString("excelFilePath", "/data/excel/");
    /**
     * DateTimeFormatter is immutable, so this one instance can be shared by all async threads for
     * task creation and completion times.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Async("async")
    @Override
    public void importAddSign(OneCustomerOneSignImportAddVO importAddVO) {
        // The serial number serves as the batch id in every log line, in error-file rows and in
        // the names of per-batch worker threads.
        String batchId = importAddVO.getSerialNumber();
        log.info("开始导入一客一签，批次号: {}, 参数:{}", batchId, importAddVO);
        String filePath = BASE_RESOURCE_PATH + "/" + importAddVO.getFile();
        File file = new File(filePath);
        // The base check runs before exists, so a name such as "../x.csv" is rejected without
        // probing outside the base. Either failure only logs and returns; nothing else records it.
        if (!isWithinResourceBase(file) || !file.exists()) {
            log.error("导入一客一签，文件不存在，文件路径:{},批次号:{}", filePath, batchId);
            return;
        }
        // Used only by the CSV/TXT branch; the Excel reader does its own decoding.
        String fileEncode = EncodingDetectUtil.getJavaEncode(filePath);
        log.info("批次号:{}, 文件编码:{}", batchId, fileEncode);

        // The extension is taken from the last dot of the whole path and lower-cased, so "A.XLSX"
        // picks the Excel branch. A path with no dot makes lastIndexOf return -1, and substring
        // then throws.
        String suffixName = filePath.substring(filePath.lastIndexOf("."))
                .toLowerCase();
        List<OneCustomerOneSignImportAddVO> resultList = null;
        // .csv and .txt share the comma-split line reader; any other extension ends the import
        // after logging.
        if (".csv".equals(suffixName) || ".txt".equals(suffixName)) {
            // 处理csv和txt文件
            resultList = importAddSignCsv(importAddVO, file, fileEncode, batchId);
        } else if (".xls".equals(suffixName) || ".xlsx".equals(suffixName)) {
            resultList = importAddSignExcel(importAddVO, file, batchId);
        } else {
            log.error("批次号:{}, 不支持的文件类型:{}", batchId, suffixName);
            return;
        }

        // Read on every call, not at class load. The error file name is appended directly, so a
        // configured value must end with a path separator, as the default does.
        String ASYNC_IMPORT_SIGN_EXTEND_ERROR_FILE = SystemConfigPropertiesUtil.getString("async_import_sign_extend_error_file", "/data/sms/async_import_sign/");

        // A direct call on the same async thread: inserts and error-file writing finish before
        // importAddSign returns.
        asyncHandleImportSmsBypass(resultList, String.valueOf(importAddVO.getChannelId()),
                ASYNC_IMPORT_SIGN_EXTEND_ERROR_FILE, batchId);
    }

    @Async("async")
    @Override
    public void importReportSign(OneCustomerOneSignImportReportVO importReportVO) {
        String batchId = importReportVO.getSerialNumber();
        log.info("开始导入已报备签名，批次号: {}, 参数:{}", batchId, importReportVO);
        String filePath = BASE_RESOURCE_PATH + "/" + importReportVO.getFile();
        File file = new File(filePath);
        if (!isWithinResourceBase(file) || !file.exists()) {
            log.error("导入已报备签名，文件不存在，文件路径:{},批次号:{}", filePath, batchId);
            return;
        }
        String fileEncode = EncodingDetectUtil.getJavaEncode(filePath);
        log.info("批次号:{}, 文件编码:{}", batchId, fileEncode);

        String suffixName = filePath.substring(filePath.lastIndexOf("."))
                .toLowerCase();
        List<OneCustomerOneSignImportReportVO> resultList = null;
        if (".csv".equals(suffixName) || ".txt".equals(suffixName)) {
            // 处理csv和txt文件
            resultList = importReportSignCsv(importReportVO, file, fileEncode, batchId);
        } else if (".xls".equals(suffixName) || ".xlsx".equals(suffixName)) {
            resultList = importReportSignExcel(importReportVO, file, batchId);
        } else {
            log.error("批次号:{}, 不支持的文件类型:{}", batchId, suffixName);
            return;
        }

        // An empty result ends here without touching the database. It comes from an empty file or
        // from a read error that the reader caught after collecting nothing.
        if (CollectionUtil.isEmpty(resultList)) {
            return;
        }

        // Chunks hold at most 1000 rows; for example, 2500 rows give chunks of 1000, 1000 and 500,
        // with one mapper update per chunk.
        List<List<OneCustomerOneSignImportReportVO>> resultArray = ListUtil.split(resultList, 1000);

        // A single chunk is updated on the current thread, so small files never create a pool.
        if (resultArray.size() == 1) {
            fixedSignMapper.updateReportSignList(resultArray.get(0), importReportVO.getChannelId());
        } else {
            // A new pool of twice the processor count is created for each import; thread names
            // carry the batch id so log lines can be traced to it.
            ExecutorService executorService = Executors.newFixedThreadPool(
                    Runtime.getRuntime().availableProcessors() * 2,
                    new CustomizableThreadFactory("batch-import-sign-" + batchId));
            // One count per chunk. Each task counts down in finally, so await returns even when a
            // chunk update throws.
            CountDownLatch latch = new CountDownLatch(resultArray.size());
            for (List<OneCustomerOneSignImportReportVO> list : resultArray) {
                executorService.execute(() -> {
                    try {
                        fixedSignMapper.updateReportSignList(list, importReportVO.getChannelId());
                    } catch (Exception e) {
                        // A failed chunk is only logged while the other chunks still apply, so an
                        // import can end partly applied.
                        log.error("批次号:{}, 更新已报备签名失败, 错误信息:{}", batchId, e.getMessage());
                    } finally {
                        latch.countDown();
                    }
                });
            }
            try {
                // Waits for every chunk before shutdown; shutdown lets idle threads end but does
                // not stop running tasks.
                latch.await();
            } catch (InterruptedException e) {
                // On interruption the method logs and falls through to shutdown, leaving any
                // running chunks to finish on their own.
                log.error("批次号:{}, 更新已报备签名失败, 错误信息:{}", batchId, e.getMessage());
            }
            executorService.shutdown();
        }
    }

    @Async("async")
    @Override
    public void importDeleteSign(OneCustomerOneSignImportDeleteVO importDeleteVO) {
        String batchId = importDeleteVO.getSerialNumber();
        log.info("开始导入删除签名/扩展号，批次号: {}, 参数:{}", batchId, importDeleteVO);
        String filePath = BASE_RESOURCE_PATH + "/" + importDeleteVO.getFile();
        File file = new File(filePath);
        if (!isWithinResourceBase(file) || !file.exists()) {
            log.error("导入删除签名/扩展号，文件不存在，文件路径:{},批次号:{}", filePath, batchId);
            return;
        }
        String fileEncode = EncodingDetectUtil.getJavaEncode(filePath);
        log.info("批次号:{}, 文件编码:{}", batchId, fileEncode);

        String suffixName = filePath.substring(filePath.lastIndexOf("."))
                .toLowerCase();
        // Deletion is streamed: rows go to the mapper in batches while the file is read, not
        // gathered into one list first.
        if (".csv".equals(suffixName) || ".txt".equals(suffixName)) {
            // 处理csv和txt文件
            importDeleteSignCsv(importDeleteVO, file, fileEncode, batchId);
        } else if (".xls".equals(suffixName) || ".xlsx".equals(suffixName)) {
            importDeleteSignExcel(importDeleteVO, file, batchId);
        } else {
            log.error("批次号:{}, 不支持的文件类型:{}", batchId, suffixName);
        }
    }

    @Override
    @Async("async")
    public void importMatchRepeatSign(OneCustomerOneSignImportMatchVO importMatchVO) {
        String batchId = importMatchVO.getSerialNumber();
        String filePath = BASE_RESOURCE_PATH + "/" + importMatchVO.getFile();
        File sourceFile = new File(filePath);
        // Built before the try so the catch block can still update the same task parameters.
        AsyncExportParams exportParams = buildMatchRepeatExportTask(importMatchVO, batchId);
        try {
            // These checks run inside the try and before the task is inserted into the download
            // center. A path outside the base, a missing file or a name without a dot all land in
            // the catch.
            if (!isWithinResourceBase(sourceFile) || !sourceFile.exists()) {
                throw new RuntimeException("文件不存在:" + filePath);
            }
            // The extension comes from the file name alone, lower-cased with Locale.ROOT so the
            // result does not depend on the default locale.
            String suffixName = sourceFile.getName().substring(sourceFile.getName().lastIndexOf(".")).toLowerCase(Locale.ROOT);
            List<String> allowFile = ListUtil.of(".txt", ".csv", ".xlsx", ".xls");
            if (!allowFile.contains(suffixName)) {
                throw new RuntimeException("上传文件格式不正确:" + suffixName);
            }
            File excelDir = new File(EXCEL_FILE_PATH);
            // The mkdirs result is not checked; a folder that cannot be created surfaces later as
            // an IOException while the result files are written.
            if (!excelDir.exists()) {
                excelDir.mkdirs();
            }
            // The zip name is stored before insertExportTask so the task row records where the
            // result will be. writeMatchRepeatResultFiles reads it back from these same
            // parameters.
            String zipFileName = "matchRepeatSignResult_" + batchId + ".zip";
            exportParams.setFilePath(zipFileName);
            downloadCenterService.insertExportTask(exportParams);

            // Parsing follows the insert, so an unreadable file or one with no signs reaches the
            // catch with the task already created.
            Set<String> signs = parseSignsFromFile(sourceFile);
            if (CollectionUtil.isEmpty(signs)) {
                throw new RuntimeException("文件无有效签名");
            }
            // The set is copied to a list so it can be split into batches of 1000; its order is
            // first appearance in the file.
            writeMatchRepeatResultFiles(batchId, importMatchVO.getChannelId(), new ArrayList<>(signs), excelDir, exportParams);
        } catch (Exception e) {
            log.error("批次号:{}, 匹配重复签名失败", batchId, e);
            // Only parameters that carry an id are updated to status 2 with a completion time;
            // other failures are only logged.
            if (exportParams.getId() != null) {
                exportParams.setStatus(2);
                exportParams.setCompleteTime(DATE_TIME_FORMATTER.format(LocalDateTime.now()));
                downloadCenterService.updateExportTask(exportParams);
            }
        }
    }

    /**
     * Both paths are made absolute and normalized, then compared by path elements. With the
     * default base, "a/../../x.csv" normalizes to /data/new-admin/x.csv and fails.
     * /data/new-admin/resource2/x also fails, because "resource2" is not the element "resource".
     */
    private boolean isWithinResourceBase(File file) {
        try {
            Path base = Paths.get(BASE_RESOURCE_PATH).toAbsolutePath().normalize();
            return file.toPath().toAbsolutePath().normalize().startsWith(base);
        } catch (InvalidPathException e) {
            return false;
        }
    }

    /**
     * The workbook is read synchronously through the listener, using the first column of each row
     * only. Values are queued and sent to doDeleteSignBatch whenever 1000 build up, and the rest
     * is flushed when analysis ends.
     */
    private void importDeleteSignExcel(OneCustomerOneSignImportDeleteVO importDeleteVO, File file, String batchId) {
        List<String> tempList = new ArrayList<>();
        long start = System.currentTimeMillis();
        EasyExcel.read(file, new AnalysisEventListener<HashMap<Integer, String>>() {
            @Override
            public void invokeHeadMap(Map<Integer, String> headMap, AnalysisContext context) {
                if (headMap == null || headMap.isEmpty()) {
                    return;
                }
                String value = headMap.get(0);
                if (StrUtil.isNotBlank(value)) {
                    if ("sign".equals(importDeleteVO.getDeleteType())) {
                        // With deleteType "sign", a value with neither bracket is wrapped, so abc
                        // becomes 【abc】. Extension numbers pass through unchanged.
                        if (!value.startsWith("【") && !value.endsWith("】")) {
                            value = "【" + value + "】";
                        }
                    }
                    tempList.add(value);
                }
            }
            @Override
            public void invoke(HashMap<Integer, String> cellMap, AnalysisContext analysisContext) {
                if (cellMap == null || cellMap.isEmpty()) {
                    if (log.isDebugEnabled()) {
                        log.debug("批次号:{}, 删除导入excel行为空, 当前行:{}", batchId, analysisContext.readRowHolder().getRowIndex());
                    }
                    return;
                }
                String value = cellMap.get(0);
                if (StrUtil.isNotBlank(value)) {
                    if ("sign".equals(importDeleteVO.getDeleteType())) {
                        if (!value.startsWith("【") && !value.endsWith("】")) {
                            value = "【" + value + "】";
                        }
                    }
                    tempList.add(value);
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("批次号:{}, 删除导入excel首列为空, 当前行:{}", batchId, analysisContext.readRowHolder().getRowIndex());
                    }
                }
                // The list is reused across rows, so clear must come after the delete call.
                // Otherwise rows would be deleted twice or dropped.
                if (tempList.size() >= 1000) {
                    doDeleteSignBatch(tempList, importDeleteVO, batchId);
                    tempList.clear();
                }
            }
            @Override
            public void doAfterAllAnalysed(AnalysisContext analysisContext) {
                // Flushes the remainder: 2500 data rows are deleted as 1000, 1000, then 500 here.
                if (!tempList.isEmpty()) {
                    doDeleteSignBatch(tempList, importDeleteVO, batchId);
                }
                long end = System.currentTimeMillis();
                log.info("批次号:{}, 导入删除签名/扩展号，耗时:{}ms", batchId, end - start);
            }
        }).doReadAllSync();
    }

    /**
     * Each non-blank line, the first included, is one value to delete. Lines are not split on
     * commas, so the whole line is the sign or extension number.
     */
    private void importDeleteSignCsv(OneCustomerOneSignImportDeleteVO importDeleteVO, File file, String fileEncode, String batchId) {
        List<String> tempList = new ArrayList<>();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(Files.newInputStream(file.toPath()), fileEncode))) {
            String line;
            while ((line = br.readLine()) != null) {
                if (StrUtil.isBlank(line)) {
                    continue;
                }
                if ("sign".equals(importDeleteVO.getDeleteType())) {
                    if (!line.startsWith("【") && !line.endsWith("】")) {
                        line = "【" + line + "】";
                    }
                }
                tempList.add(line);
                // Testing for exactly 1000 is enough because the list is cleared every time it
                // reaches that size.
                if (tempList.size() == 1000) {
                    doDeleteSignBatch(tempList, importDeleteVO, batchId);
                    tempList.clear();
                }
            }
        } catch (Exception e) {
            // A read error ends the loop but not the method: lines gathered since the last flush
            // are still deleted below.
            log.error("批次号:{}, 导入删除签名/扩展号失败, 错误信息:{}", batchId, e.getMessage());
        }

        // Runs after the try so the final partial batch is sent whether reading ended normally or
        // by exception.
        if (!tempList.isEmpty()) {
            doDeleteSignBatch(tempList, importDeleteVO, batchId);
        }
    }

    /**
     * deleteType "sign" deletes by sign; any other value, null included, deletes by extension
     * number, both within the request's channel. Errors are logged and swallowed so one failing
     * batch does not stop the batches after it.
     */
    private void doDeleteSignBatch(List<String> tempList, OneCustomerOneSignImportDeleteVO importDeleteVO, String batchId) {
        try {
            int num = 0;
            if ("sign".equals(importDeleteVO.getDeleteType())) {
                num = fixedSignMapper.batchDeleteSignBySign(tempList, importDeleteVO.getChannelId());
            } else {
                num = fixedSignMapper.batchDeleteSignByExtend(tempList, importDeleteVO.getChannelId());
            }
            log.info("批次号:{}, 删除签名/扩展号成功, 删除数量:{}", batchId, num);
        } catch (Exception e) {
            log.error("批次号:{}, 删除签名/扩展号失败, 错误信息:{}", batchId, e.getMessage());
        }
    }
    /**
     * Builds the initial task row with spId 0, status 0, the creation time and a condition naming
     * the channel and file. The file path is filled in later by the caller.
     */
    private AsyncExportParams buildMatchRepeatExportTask(OneCustomerOneSignImportMatchVO importMatchVO, String batchId) {
        AsyncExportParams exportParams = new AsyncExportParams();
        exportParams.setSpId(0);
        exportParams.setTaskType("一客一签 -> 匹配重复签名");
        exportParams.setStatus(0);
        exportParams.setCreateTime(DATE_TIME_FORMATTER.format(LocalDateTime.now()));
        exportParams.setSerialNumber(batchId);
        exportParams.setCondition("通道ID:" + importMatchVO.getChannelId() + ",文件:" + importMatchVO.getFile());
        return exportParams;
    }

    /**
     * Each batch of up to 1000 signs needs one mapper lookup on the channel; signs found go to the
     * repeat file and the rest to the no-repeat file. For example, 2300 signs take three lookups,
     * and 40 hits produce counts of 40 repeats and 2260 non-repeats in the condition.
     */
    private void writeMatchRepeatResultFiles(String batchId, String channelId, List<String> signs,
                                             File excelDir, AsyncExportParams exportParams) throws IOException {
        // Result file names depend only on the batch id, and the writers open with default options
        // that truncate, so rerunning a batch overwrites the earlier results.
        File taskDir = new File(excelDir, "matchFixedSignResult");
        if (!taskDir.exists()) {
            taskDir.mkdirs();
        }

        File repeatFile = new File(taskDir, batchId + "_重复签名结果.txt");
        File noRepeatFile = new File(taskDir, batchId + "_不重复签名结果.txt");

        List<List<String>> batchList = ListUtil.split(signs, 1000);
        long matchCount = 0;

        try (BufferedWriter repeatWriter = Files.newBufferedWriter(repeatFile.toPath(), StandardCharsets.UTF_8);
             BufferedWriter noRepeatWriter = Files.newBufferedWriter(noRepeatFile.toPath(), StandardCharsets.UTF_8)) {

            for (List<String> batch : batchList) {
                List<String> matchedSigns = fixedSignMapper.listByChannelAndSigns(channelId, batch)
                        .stream()
                        .map(item -> item.getSign())
                        .filter(CharSequenceUtil::isNotBlank)
                        .collect(Collectors.toList());
                // Blank database signs were filtered out above, so they can never match an input
                // sign.
                Set<String> matchedSet = new LinkedHashSet<>(matchedSigns);

                // Iterating the input batch rather than the lookup results keeps input order and
                // places each input sign in exactly one file.
                for (String sign : batch) {
                    if (matchedSet.contains(sign)) {
                        repeatWriter.write(sign);
                        repeatWriter.newLine();
                        matchCount++;
                    } else {
                        noRepeatWriter.write(sign);
                        noRepeatWriter.newLine();
                    }
                }
            }
        }

        // The zip is built after try-with-resources has closed both writers, so both text files
        // are fully flushed before compression.
        String zipFileName = exportParams.getFilePath();
        File zipFile = new File(excelDir, zipFileName);
        ZipUtil.zip(zipFile, false, repeatFile, noRepeatFile);

        // The count is the number of distinct signs, and the condition gains the repeat and
        // non-repeat totals; the download-center update then persists all of this.
        exportParams.setStatus(1);
        exportParams.setCount((long) signs.size());
        exportParams.setFileSize(FileUtil.readableFileSize(zipFile));
        exportParams.setCondition(exportParams.getCondition() + ",重复数量:" + matchCount + ",不重复数量:" + (signs.size() - matchCount));
        exportParams.setCompleteTime(DATE_TIME_FORMATTER.format(LocalDateTime.now()));
        downloadCenterService.updateExportTask(exportParams);
    }

    /**
     * Excel or text is chosen by file name. Text files are read in the detected encoding, and a
     * read failure is rethrown so the caller marks the task failed.
     */
    private Set<String> parseSignsFromFile(File file) {
        // Holds the whole lower-cased file name, so endsWith matches the extension regardless of
        // case.
        String suffix = file.getName().toLowerCase(Locale.ROOT);
        Set<String> signs = new LinkedHashSet<>();
        if (suffix.endsWith(".xls") || suffix.endsWith(".xlsx")) {
            // Excel read exceptions are not wrapped here; they propagate straight to the catch in
            // importMatchRepeatSign.
            EasyExcel.read(file, new AnalysisEventListener<HashMap<Integer, String>>() {
                @Override
                public void invoke(HashMap<Integer, String> map, AnalysisContext analysisContext) {
                    // An empty row is dropped too, because get(0) gives null and normalizeSign
                    // turns null into null.
                    if (map == null) {
                        return;
                    }
                    String raw = map.get(0);
                    String sign = normalizeSign(raw);
                    if (StrUtil.isNotBlank(sign)) {
                        signs.add(sign);
                    }
                }

                @Override
                public void doAfterAllAnalysed(AnalysisContext analysisContext) {
                }
            }).doReadAllSync();
            return signs;
        }
        // Text files have no header skipping; a first line reading 签名 is removed by normalizeSign
        // instead.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(Files.newInputStream(file.toPath()),
                EncodingDetectUtil.getJavaEncode(file.getPath())))) {
            String line;
            while ((line = br.readLine()) != null) {
                String sign = normalizeSign(line);
                if (StrUtil.isNotBlank(sign)) {
                    signs.add(sign);
                }
            }
            return signs;
        } catch (Exception e) {
            throw new RuntimeException("读取文件失败", e);
        }
    }

    /**
     * Returns null for blank input or the header text 签名 so callers discard it. Otherwise it
     * trims, strips byte-order marks and adds each missing bracket separately: " abc " and "【abc"
     * both become 【abc】. A leading BOM survives trim, because trim removes only characters up to a
     * space, so the replace is what removes it.
     */
    private String normalizeSign(String raw) {
        if (StrUtil.isBlank(raw)) {
            return null;
        }
        String sign = raw.trim().replace("\uFEFF", "");
        if ("签名".equals(sign)) {
            return null;
        }
        if (!sign.startsWith("【")) {
            sign = "【" + sign;
        }
        if (!sign.endsWith("】")) {
            sign = sign + "】";
        }
        return sign;
    }

    /**
     * Collects one row per data line whose first cell is not blank, copying report status and
     * channel from the request. The header row arrives in invokeHeadMap and is only logged, not
     * imported.
     */
    private List<OneCustomerOneSignImportReportVO> importReportSignExcel(OneCustomerOneSignImportReportVO importReportVO,
                                                                         File file, String batchId) {
        List<OneCustomerOneSignImportReportVO> tempList = new ArrayList<>();
        long start = System.currentTimeMillis();
        EasyExcel.read(file, new AnalysisEventListener<HashMap<Integer, String>>() {
            @Override
            public void invoke(HashMap<Integer, String> map, AnalysisContext analysisContext) {
                if (map == null || map.isEmpty()) {
                    if (log.isDebugEnabled()) {
                        log.debug("批次号:{}, 已报备导入excel行为空, 当前行:{}", batchId, analysisContext.readRowHolder().getRowIndex());
                    }
                    return;
                }
                String sign = map.get(0);
                if (StrUtil.isBlank(sign)) {
                    if (log.isDebugEnabled()) {
                        log.debug("批次号:{}, 已报备导入excel首列为空, 当前行:{}", batchId, analysisContext.readRowHolder().getRowIndex());
                    }
                    return;
                }
                // Wraps only values with neither bracket, for example abc to 【abc】; a value
                // carrying either bracket is kept as it is.
                if (!sign.startsWith("【") && !sign.endsWith("】")) {
                    sign = "【" + sign + "】";
                }
                OneCustomerOneSignImportReportVO vo = new OneCustomerOneSignImportReportVO();
                vo.setSign(sign);
                vo.setReportStatus(importReportVO.getReportStatus());
                vo.setChannelId(importReportVO.getChannelId());
                tempList.add(vo);
            }

            @Override
            public void invokeHeadMap(Map<Integer, String> headMap, AnalysisContext context) {
                log.info("批次号:{}, 读取excel表头:{}", batchId, headMap);
            }

            @Override
            public void doAfterAllAnalysed(AnalysisContext analysisContext) {
                log.info("批次号:{}, 读取excel耗时:{}", batchId, System.currentTimeMillis() - start);
            }
        }).doReadAllSync();
        return tempList;
    }

    /**
     * Discards the first line as a title, then keeps only the first comma-separated field of each
     * remaining line as the sign.
     */
    private List<OneCustomerOneSignImportReportVO> importReportSignCsv(OneCustomerOneSignImportReportVO importReportVO,
                                                                       File file, String fileEncode, String batchId) {
        List<OneCustomerOneSignImportReportVO> tempList = new ArrayList<>();
        long start = System.currentTimeMillis();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Files.newInputStream(file.toPath()), fileEncode))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                if (StrUtil.isBlank(line)) {
                    continue;
                }
                String[] data = line.split(",");
                // Triggered by a line of only commas: ",,," splits to an empty array because split
                // drops trailing empty strings.
                if (data.length == 0) {
                    continue;
                }
                OneCustomerOneSignImportReportVO temp = new OneCustomerOneSignImportReportVO();
                if (!data[0].startsWith("【") && !data[0].endsWith("】")) {
                    data[0] = "【" + data[0] + "】";
                }
                temp.setSign(data[0]);
                temp.setChannelId(importReportVO.getChannelId());
                temp.setReportStatus(importReportVO.getReportStatus());
                tempList.add(temp);
            }
        } catch (Exception e) {
            log.error("批次号:{}, 导入已报备一客一签失败, 错误信息:{}", batchId, e.getMessage());
        }
        log.info("批次号:{}, 读取csv耗时:{}", batchId, System.currentTimeMillis() - start);
        return tempList;
    }

    /**
     * Same title skip and comma split as the report CSV reader. Field 0 becomes the sign and field
     * 1 the extension number, through getOneCustomerOneSignImportAddVO.
     */
    private List<OneCustomerOneSignImportAddVO> importAddSignCsv(OneCustomerOneSignImportAddVO importAddVO, File file, String fileEncode, String batchId) {
        // 处理csv和txt文件
        List<OneCustomerOneSignImportAddVO> tempList = new ArrayList<>();
        long start = System.currentTimeMillis();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Files.newInputStream(file.toPath()), fileEncode))) {
            // 跳过标题行
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                if (StrUtil.isBlank(line)) {
                    continue;
                }
                // 逗号分隔
                String[] data = line.split(",");
                if (data.length == 0) {
                    continue;
                }

                OneCustomerOneSignImportAddVO temp = getOneCustomerOneSignImportAddVO(importAddVO, data, batchId);
                tempList.add(temp);
            }
        } catch (Exception e) {
            log.error("批次号:{}, 导入一客一签失败, 错误信息:{}", batchId, e.getMessage());
        }
        log.info("批次号:{}, 读取csv耗时:{}", batchId, System.currentTimeMillis() - start);

        return tempList;
    }

    public void asyncHandleImportSmsBypass(List<OneCustomerOneSignImportAddVO> list, String channelId,
                                            String ASYNC_IMPORT_SIGN_EXTEND_ERROR_FILE, String batchId) {
        log.info("批次号:{}, 文件读取完成开始异步导入一客一签, 总数:{}", batchId, list.size());
        // 存放错误信息
        File savePath = new File(ASYNC_IMPORT_SIGN_EXTEND_ERROR_FILE);
        if (!savePath.exists()) {
            // 目录不存在则创建
            savePath.mkdirs();
        }

        // Counts error-file rows across worker threads, which is why it is atomic.
        AtomicInteger WriteCount = new AtomicInteger();
        // 创建文件写入的FileWriter和BufferedWriter
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        // Named channel id, underscore, 14-digit timestamp, ".csv". Two imports for the same
        // channel within one second share a name, and the later FileWriter truncates the earlier
        // file.
        String errorFilePath = ASYNC_IMPORT_SIGN_EXTEND_ERROR_FILE + channelId + "_"
                + formatter.format(LocalDateTime.now()) + ".csv";
        File errorFile = new File(errorFilePath);

        // FileWriter uses the platform default charset, unlike the UTF-8 match-result files.
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(errorFile))) {
            // 写入文件标题
            bufferedWriter.write("签名,通道号,子扩展");
            bufferedWriter.newLine();
            // Up to 1000 rows are inserted on this thread; 1001 rows split into batches of 1000
            // and 1 for the pool.
            if (list.size() <= 1000) {
                WriteCount.set(doAsyncImportSignList(list, bufferedWriter));
            } else {
                // 分批处理
                List<List<OneCustomerOneSignImportAddVO>> lists = ListUtil.split(list, 1000);
                log.info("短信签名导入,分批处理,共{}条数据,每批{}条", list.size(), lists.size());
                // Await sits inside try-with-resources so the shared writer is closed only after
                // every worker has finished with it.
                CountDownLatch latch = new CountDownLatch(lists.size());
                ExecutorService executorService = Executors.newFixedThreadPool(
                        Runtime.getRuntime().availableProcessors() * 2,
                        new CustomizableThreadFactory("batch-import-sign-" + batchId));
                for (List<OneCustomerOneSignImportAddVO> item : lists) {
                    executorService.execute(() -> {
                        try {
                            // All workers write to one BufferedWriter; doAsyncImportSignList locks
                            // it for each line.
                            WriteCount.addAndGet(doAsyncImportSignList(item, bufferedWriter));
                        } catch (Exception e) {
                            log.error("本批次短信签名导入异常:" + e.getMessage(), e);
                        }finally {
                            latch.countDown();
                        }
                    });
                }
                latch.await();
                executorService.shutdown();
                log.info("短信签名导入,写入文件完成,共{}条数据", WriteCount.get());
            }
        } catch (Exception ie) {
            log.error("短信签名导入,写失败文件异常:" + ie.getMessage(), ie);
        }

        // The count is also zero when opening the writer failed, so any file left behind is
        // removed along with an empty one.
        if (WriteCount.get() == 0) {
            log.warn("短信签名导入后无异常数据,错误记录的文件准备删除");
            try {
                FileUtil.del(errorFile);
            } catch (Exception e) {
                log.error("空的错误文件删除异常:" + e.getMessage());
            }
        }
        log.info("结束导入短信签名");
    }

    /**
     * Copies the request-wide fields onto a new row and sets the sign and batch id. The extension
     * is data[1] trimmed, or "" when blank, and stays unset for a one-element array: CSV "abc,"
     * splits to ["abc"]. data[0] must not be null, since trim would throw; the Excel path screens
     * blanks first.
     */
    @NotNull
    public OneCustomerOneSignImportAddVO getOneCustomerOneSignImportAddVO(OneCustomerOneSignImportAddVO importAddVO, String[] data, String batchId) {
        OneCustomerOneSignImportAddVO temp = new OneCustomerOneSignImportAddVO();
        String sign = data[0].trim();
        if (!sign.startsWith("【") && !sign.endsWith("】")) {
            sign = "【" + sign + "】";
        }
        temp.setSign(sign);
        temp.setStatus(importAddVO.getStatus());
        temp.setChannelId(importAddVO.getChannelId());
        temp.setFixedSuffix(importAddVO.getFixedSuffix());
        temp.setReportStatus(importAddVO.getReportStatus());
        temp.setClassId(importAddVO.getClassId());
        temp.setExtendType(importAddVO.getExtendType());
        temp.setSignFlag(importAddVO.getSignFlag());
        temp.setDomain(importAddVO.getDomain());
        temp.setPhones(importAddVO.getPhones());
        temp.setSmsTemplate(importAddVO.getSmsTemplate());
        temp.setAutoTest(importAddVO.getAutoTest());

        temp.setBatchId(batchId);
        if (data.length >= 2) {
            String extendNo = data[1];
            if (StrUtil.isNotBlank(extendNo)) {
                temp.setExtendNo(extendNo.trim());
            } else {
                temp.setExtendNo("");
            }
        }
        return temp;
    }

    /**
     * Builds a two-element array for each row, so the extension is always set; a missing or null
     * second cell becomes "". Rows with a blank first cell are skipped before conversion.
     */
    private List<OneCustomerOneSignImportAddVO> importAddSignExcel(OneCustomerOneSignImportAddVO importAddVO, File file, String batchId) {
        List<OneCustomerOneSignImportAddVO> tempList = new ArrayList<>();
        long start = System.currentTimeMillis();
        EasyExcel.read(file, new AnalysisEventListener<HashMap<Integer, String>>() {
            @Override
            public void invoke(HashMap<Integer, String> map, AnalysisContext analysisContext) {
                if (map == null || map.isEmpty()) {
                    if (log.isDebugEnabled()) {
                        log.debug("批次号:{}, 一客一签导入excel行为空, 当前行:{}", batchId, analysisContext.readRowHolder().getRowIndex());
                    }
                    return;
                }
                String[] data = new String[2];
                data[0] = map.get(0);
                if (map.size() > 1) {
                    data[1] = map.get(1);
                } else {
                    data[1] = "";
                }
                if (StrUtil.isBlank(data[0])) {
                    if (log.isDebugEnabled()) {
                        log.debug("批次号:{}, 一客一签导入excel首列为空, 当前行:{}", batchId, analysisContext.readRowHolder().getRowIndex());
                    }
                    return;
                }

                tempList.add(getOneCustomerOneSignImportAddVO(importAddVO, data, batchId));
            }
            @Override
            public void invokeHeadMap(Map<Integer, String> headMap, AnalysisContext context) {
                log.info("批次号:{}, 读取excel表头:{}", batchId, headMap);
            }
            @Override
            public void doAfterAllAnalysed(AnalysisContext analysisContext) {
                log.info("批次号:{}, 读取excel耗时:{}", batchId, System.currentTimeMillis() - start);
            }
        }).doReadAllSync();
        return tempList;
    }

    /**
     * Inserts rows one at a time and returns how many were written to the error file. A result of
     * 0 or an exception counts as a failure, and a null result fails on unboxing inside the try,
     * so it counts too. An IOException from the writer abandons the rest of the batch.
     */
    private int doAsyncImportSignList(List<OneCustomerOneSignImportAddVO> list, BufferedWriter bufferedWriter) throws IOException {
        int thisWriteCount = 0;
        for (OneCustomerOneSignImportAddVO importAddVO : list) {
            boolean isWrite = false;
            try {
                Integer state = fixedSignMapper.insertFixedSignChannel(importAddVO);
                if (state == 0) {
                    isWrite = true;
                }
            } catch (Exception e) {
                isWrite = true;
                log.error("签名插入异常,写文件记录:" +
                        importAddVO.getSign()+","+importAddVO.getChannelId()+","+importAddVO.getExtendNo());
            }

            if (isWrite) {
                // Locking the shared writer keeps lines from concurrent batches from interleaving
                // within a row.
                synchronized (bufferedWriter) {
                    // 插入失败写文件,分批次写入
                    bufferedWriter.write(importAddVO.getSign()+","+importAddVO.getChannelId()+","+importAddVO.getExtendNo());
                    // 换行
                    bufferedWriter.newLine();
                }
                thisWriteCount++;
            }
        }
        return thisWriteCount;
    }

}
