/*
 * Turns the recipients in a task's send-object files into paired failure records, one submit line
 * and one arrive line per message part, and passes them to FileIntervalWriter instances. Each task
 * file is read line by line with Tools.parseLine into AuditRejectReadFileEntry objects that hold
 * the recipient, the text and a part count. Each part then gets a message id of the form
 * taskId_mdn_index and a running sequence number. For otype 4 the code uses readInterSendFile and
 * the INTER writers; for every other otype it uses readSendFile and the domestic writers. Paths
 * and writers are static fields read from SystemConfigPropertiesUtil when the class loads, so
 * those settings must be in place before first use.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.entity.AuditRejectReadFileEntry;

import java.io.File;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateFailRecordUtil {

    private static final Logger logger = LoggerFactory.getLogger(CreateFailRecordUtil.class);

    public static final DateTimeFormatter SUBMIT_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Arrive records use this compact pattern for ARRIVE_TIME, while submit records use
     * SUBMIT_FORMAT for SEND_TIME, so the two record kinds carry different time layouts.
     */
    private static final DateTimeFormatter REPORT_FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private static final String Submit_Fail_Path = SystemConfigPropertiesUtil.getString("submit_fail_path");

    private static final FileIntervalWriter SUBMIT_WRITER = new FileIntervalWriter(Submit_Fail_Path, "submit_fail_");

    private static final String ARRIVE_FAIL_PATH = SystemConfigPropertiesUtil.getString("arrive_fail_path");

    private static final FileIntervalWriter ARRIVE_WRITER = new FileIntervalWriter(ARRIVE_FAIL_PATH, "arrive_fail_");

    /**
     * The inter paths use the two-argument getString with a fallback directory, while the domestic
     * paths use the one-argument form. The inter writers reuse the domestic file name prefixes but
     * write under their own directories.
     */
    private static final String INTER_SUBMIT_FAIL_PATH = SystemConfigPropertiesUtil.getString("inter_submit_fail_path", "/data/flume/fail/inter_submit");

    private static final FileIntervalWriter INTER_SUBMIT_WRITER = new FileIntervalWriter(INTER_SUBMIT_FAIL_PATH, "submit_fail_");

    private static final String INTER_ARRIVE_FAIL_PATH = SystemConfigPropertiesUtil.getString("inter_arrive_fail_path", "/data/flume/fail/inter_arrive");

    private static final FileIntervalWriter INTER_ARRIVE_WRITER = new FileIntervalWriter(INTER_ARRIVE_FAIL_PATH, "arrive_fail_");

    public static final FastDateFormat DAY_FORMAT = FastDateFormat.getInstance("yyyyMMdd");

    /**
     * Root of the task files. getFiles and writerFailFile build paths of the form
     * FILE_DIR/sendObject/spId/task_spId_taskId_suffix.
     */
    private static final String FILE_DIR = SystemConfigPropertiesUtil.getString("sendobject_path");

    /**
     * Writes failure records for every recipient in the task's _1, _2 and _3 files and skips files
     * that do not exist. The sequence number m keeps counting across all three files, so the
     * second file continues where the first stopped. sn is passed as null, so no SN field is
     * written.
     */
    public static void writeBookFailFail(int spId, String taskId, String source, String uid, String price){
        List<File> allFiles = getFiles(spId,taskId);
        int m = 0;
        for (File file : allFiles){
            if(!file.exists()){
                continue;
            }
            List<AuditRejectReadFileEntry> list = readSendFile(file);
            for (AuditRejectReadFileEntry e : list) {
                final String mdn = e.getK();

                String content = e.getV();
                int size = e.getSize();

                for(int j=0;j<size;j++){
                    // Example: taskId 88, mdn abc and size 3 give 88_abc_0, 88_abc_1 and 88_abc_2,
                    // each with the next value of m.
                    String msgId = taskId + "_" + mdn + "_" + j;
                    writerFail(spId, taskId, content, msgId, m, mdn, j, size,source,null,uid,price);
                    m++;
                }
            }
        }
    }

    /**
     * Returns three candidate files without checking them; the caller skips any that are missing.
     */
    private static List<File> getFiles(int spId,String taskId){
        List<File> allFiles = new ArrayList<>();
        File file1 = new File(FILE_DIR + File.separator + "sendObject" + File.separator+spId+ File.separator + "task_" + spId + "_"+taskId+"_1");
        allFiles.add(file1);

        File file2 = new File(FILE_DIR + File.separator + "sendObject" + File.separator+spId+ File.separator + "task_" + spId + "_"+taskId+"_2");
        allFiles.add(file2);

        File file3 = new File(FILE_DIR + File.separator + "sendObject" + File.separator+spId+ File.separator + "task_" + spId + "_"+taskId+"_3");
        allFiles.add(file3);

        return allFiles;
    }

    /**
     * Writes failure records for the single task file whose suffix is otype. otype is unboxed for
     * the comparison, so it must not be null. If the file is missing, nothing is written and only
     * the closing log line runs.
     */
    public static void writerFailFile(int spId, String taskId, String source, String uid, String price,Integer otype) {
        final AtomicLong writeCount = new AtomicLong(0);
        // The value 4 equals Constant.OTYPE_INTER_INT. This branch reads the _4 file with the
        // inter length rules and writes through the INTER writers.
        if (otype == 4){
            File file = new File(FILE_DIR + File.separator + "sendObject" + File.separator + spId + File.separator + "task_" + spId + "_" + taskId+"_4");
            int m = 0;
            if(file.exists()){
                List<AuditRejectReadFileEntry> list = readInterSendFile(file);
                for (AuditRejectReadFileEntry e : list) {
                    final String mdn = e.getK();

                    String content = e.getV();
                    // The price argument is replaced by each line's own PRICE value. A null price
                    // becomes an empty string, so both record builders omit the PRICE field.
                    price = e.getPrice();
                    if (price == null){
                        price = "";
                    }
                    int size = e.getSize();

                    for (int j = 0; j < size; j++) {
                        String msgId = taskId + "_" + mdn + "_" + j;
                        writerInterFail(spId, taskId, content, msgId, m, mdn, j, size,source,null,uid,price);
                        m++;
                    }
                }
            }
        }else{
            // Any other otype names the file directly; for example, otype 2 reads
            // task_spId_taskId_2.
            File file = new File(FILE_DIR + File.separator + "sendObject" + File.separator+spId+ File.separator + "task_" + spId + "_"+taskId+"_" +otype);
            int m = 0;
            if(file.exists()){
                List<AuditRejectReadFileEntry> list = readSendFile(file);
                for (AuditRejectReadFileEntry e : list) {
                    final String mdn = e.getK();

                    String content = e.getV();
                    int size = e.getSize();

                    for(int j=0;j<size;j++){
                        String msgId = taskId + "_" + mdn + "_" + j;
                        writerFail(spId, taskId, content, msgId, m, mdn, j, size,source,null,uid,price);
                        // Only this branch advances writeCount; the inter branch counts with m
                        // alone.
                        long thisCount = writeCount.getAndIncrement();
                        logger.info("msgId:{},count:{}", msgId, thisCount);
                        m++;
                    }
                }
            }
        }
        logger.info("write fail end:{},taskId{}", writeCount.get(), taskId);

    }
    /**
     * Routes both records to the INTER writers without logging, writing the submit record before
     * the arrive record.
     */
    private static void writerInterFail(int spId, String taskId, String content, String msgId, int seqNo, String mdn, int num, int size, String source, String sn, String uid, String price) {
        final String submitStr = getSubmitString(spId, taskId, content, msgId, seqNo, mdn, num, size,sn,source,uid,price);
        INTER_SUBMIT_WRITER.writeRecord(submitStr);

        final String arriveStr = getReportString(spId, taskId, msgId, mdn, num, size,sn,source,content,uid,price);
        INTER_ARRIVE_WRITER.writeRecord(arriveStr);
    }

    /**
     * Parses each line into an entry holding MDN as the key, the COUNT field as the text, PRICE,
     * and a part count from getInterLength. Any exception, including one from a line without
     * COUNT, is logged, and the entries read so far are returned. A bad line therefore ends the
     * read early instead of failing the caller.
     */
    private static List<AuditRejectReadFileEntry> readInterSendFile(File dataFile) {
        List<AuditRejectReadFileEntry> list = new ArrayList<>();

        try (LineNumberReader dataReader = new LineNumberReader(new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8))) {
            String line;
            int num = 0;
            while ((line = dataReader.readLine()) != null) {
                AuditRejectReadFileEntry entry = new AuditRejectReadFileEntry();
                Properties record = Tools.parseLine(line);
                String content = (String) record.get("COUNT");
                String mdn = (String) record.get("MDN");
                String price = (String) record.get("PRICE");
                entry.setK(mdn);
                entry.setV(content);
                entry.setPrice(price);

                int length = getInterLength(content);
                entry.setSize(length);

                list.add(entry);
                num++;
            }

            logger.info("process inter file end,file name:{},size:{}", dataFile.getName(), num);

        } catch (Exception e) {
            logger.error("read inter file error:{},exception:{}", dataFile.getName(), e.getMessage(), e);
        }

        return list;
    }

    /**
     * Counts parts by whether the text is all single-byte under the platform default charset. If
     * it is, up to 140 characters make one part and longer text is split every 134; otherwise the
     * limits are 70 and 67. Example: 300 single-byte characters give (300-1)/134+1 = 3, and 71
     * characters including one multi-byte character give (71-1)/67+1 = 2. An empty string counts
     * as one part.
     */
    private static int getInterLength(String content){
        int length = 0;
        if (content.getBytes().length == content.length()) {
            if (content.length() <= 140) {
                length = 1;
            } else {
                length = (content.length() - 1) / 134 + 1;
            }
        } else {
            if (content.length() <= 70) {
                length = 1;
            } else {
                length = (content.length() - 1) / 67 + 1;
            }
        }
        return length;
    }

    /**
     * Works like readInterSendFile but without PRICE. Text of up to 70 characters is one part;
     * longer text takes its part count from the length of the array that
     * SPLongMsgTool.getMsgContent returns. Errors likewise end the read and return the entries
     * parsed so far.
     */
    private static List<AuditRejectReadFileEntry> readSendFile(File dataFile) {
        List<AuditRejectReadFileEntry> list = new ArrayList<>();

        try (LineNumberReader dataReader = new LineNumberReader(new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8))) {
            String line;
            int num = 0;
            while ((line = dataReader.readLine()) != null) {
                AuditRejectReadFileEntry entry = new AuditRejectReadFileEntry();
                Properties record = Tools.parseLine(line);
                String content = (String) record.get("COUNT");
                String mdn = (String) record.get("MDN");
                entry.setK(mdn);
                entry.setV(content);

                int length = 0;
                if (content.length() <= 70) {
                    length = 1;
                } else {
                    length = SPLongMsgTool.getMsgContent(content).length;
                }
                entry.setSize(length);

                list.add(entry);
                num++;
            }

            logger.info("process file:{},size:{}", dataFile.getName(), num);

        } catch (Exception e) {
            logger.error("read file error:{},exception:{}", dataFile.getName(), e.getMessage(), e);
        }

        return list;
    }

    /**
     * Writes one submit record and one arrive record for a message part to the domestic writers,
     * logging the writer directory before each write.
     */
    private static void writerFail(int spId, String taskId, String content, String msgId, int seqNo, String mdn, int num, int size, String source, String sn, String uid, String price) {
        final String submitStr = getSubmitString(spId, taskId, content, msgId, seqNo, mdn, num, size,sn,source,uid,price);
        logger.info("{},AuditTaskController,submitStr{}",SUBMIT_WRITER.getDestDir(),submitStr);
        SUBMIT_WRITER.writeRecord(submitStr);

        final String arriveStr = getReportString(spId, taskId, msgId, mdn, num, size,sn,source,content,uid,price);
        logger.info("{}AuditTaskController,submitStr{}",ARRIVE_WRITER.getDestDir(),submitStr);
        ARRIVE_WRITER.writeRecord(arriveStr);
    }


    /**
     * Builds a tab-separated KEY=VALUE submit record with fixed RESULT, DESC, CALLMDN and
     * CHANNELID values and the current time as SEND_TIME. SN, SOURCE, UID and PRICE are appended
     * only when they are not null, empty or whitespace. content must not be null because
     * replaceAll is called on it.
     */
    public static String getSubmitString(int spId, String taskId, String content, String msgId, int seqNo, String mdn, int num, int size, String sn, String source, String uid, String price) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("TASKID=");
        buffer.append(taskId);
        buffer.append("\t");
        buffer.append("MESSAGEID=");
        buffer.append(msgId);
        buffer.append("\t");
        buffer.append("SEQUENCENO=");
        buffer.append(seqNo);
        buffer.append("\t");
        buffer.append("SIZES=");
        buffer.append(size);
        buffer.append("\t");
        buffer.append("MDN=");
        buffer.append(mdn);
        buffer.append("\t");
        buffer.append("NUM=");
        buffer.append(num);
        buffer.append("\t");
        buffer.append("RESULT=1");
        buffer.append("\t");
        buffer.append("DESC=GB:0012");
        buffer.append("\t");
        buffer.append("CALLMDN=10699000");
        buffer.append("\t");
        buffer.append("CONTENT=");
        // CRLF is replaced before the lone LF and CR, so a Windows line break becomes one form
        // feed rather than two. Tabs are dropped because a tab would split the field.
        buffer.append(content.replaceAll("\r\n", "\f").replaceAll("\n", "\f").replaceAll("\r", "\f").replaceAll("\t", ""));
        buffer.append("\t");
        buffer.append("SPID=");
        buffer.append(spId);
        buffer.append("\t");
        buffer.append("SEND_TIME=");
        buffer.append(SUBMIT_FORMAT.format(LocalDateTime.now()));
        buffer.append("\t");
        buffer.append("CHANNELID=0");
        if (StrUtil.isNotBlank(sn)){
            buffer.append("\t");
            buffer.append("SN=");
            buffer.append(sn);
        }
        if (StrUtil.isNotBlank(source)){
            buffer.append("\t");
            buffer.append("SOURCE=");
            buffer.append(source);
        }
        if (StrUtil.isNotBlank(uid)){
            buffer.append("\t");
            buffer.append("UID=");
            buffer.append(uid);
        }
        if (StrUtil.isNotBlank(price)){
            buffer.append("\t");
            buffer.append("PRICE=");
            buffer.append(price);
        }

        return buffer.toString();
    }

    /**
     * Builds the matching arrive record with the same tab layout but a different field order.
     * ARRIVE_TIME uses yyyyMMddHHmmss and SENDTIME is epoch milliseconds. Optional fields follow
     * the same non-blank rule as getSubmitString.
     */
    public static String getReportString(int spId, String taskId, String msgId, String mdn, int num, int size, String sn, String source, String content, String uid, String price) {
        final StringBuffer buff = new StringBuffer();
        buff.append("SPID=");
        buff.append(spId);
        buff.append("\t");
        buff.append("MESSAGEID=");
        buff.append(msgId);
        buff.append("\t");
        buff.append("CHANNELID=0");
        buff.append("\t");
        buff.append("CALLMDN=10699000");
        buff.append("\t");
        buff.append("MDN=");
        buff.append(mdn);
        buff.append("\t");
        buff.append("NUM=");
        buff.append(num);
        buff.append("\t");
        buff.append("RESULT=1");
        buff.append("\t");
        buff.append("DESC=");
        buff.append("GB:0012");
        buff.append("\t");
        buff.append("ARRIVE_TIME=");
        final String reportTime = REPORT_FORMAT.format(LocalDateTime.now());
        buff.append(reportTime);
        buff.append("\t");
        buff.append("TASKID=");
        buff.append(taskId);
        buff.append("\t");
        buff.append("SIZES=");
        buff.append(size);
        buff.append("\t");
        buff.append("SENDTIME=");
        buff.append(System.currentTimeMillis());
        buff.append("\t");
        buff.append("CONTENT=");
        // Uses the same newline and tab cleanup as getSubmitString, so both records carry
        // identical CONTENT.
        buff.append(content.replaceAll("\r\n", "\f").replaceAll("\n", "\f").replaceAll("\r", "\f").replaceAll("\t", ""));
        buff.append("\t");
        if (StrUtil.isNotBlank(sn) ){
            buff.append("\t");
            buff.append("SN=");
            buff.append(sn);
        }
        if (StrUtil.isNotBlank(source) ){
            buff.append("\t");
            buff.append("SOURCE=");
            buff.append(source);
        }
        if (StrUtil.isNotBlank(uid)){
            buff.append("\t");
            buff.append("UID=");
            buff.append(uid);
        }
        if (StrUtil.isNotBlank(price)){
            buff.append("\t");
            buff.append("PRICE=");
            buff.append(price);
        }

        return buff.toString();
    }



}
