/*
 * Reads preview entries from an SMS task's send files and turns each parsed line into an
 * SmsContentPreviewDO holding the content and the MDN. readSendFileByCondition picks which
 * numbered task files to read. resolveTaskFile builds each path under the configured send-object
 * directory and rejects paths that leave it. readFileLinePart parses the first nine lines of one
 * file. Resolve and read errors are logged and treated as missing data, so the caller gets a
 * shorter or empty list rather than an exception.
 */
package cn.tornevia.admin.util.uploadValid;

import cn.tornevia.admin.controller.vo.SmsContentPreviewDO;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;
import cn.tornevia.admin.util.Tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsSendFileUtil {

    private final Logger logger = LoggerFactory.getLogger(SmsSendFileUtil.class);


    /**
     * volatile is required for the double-checked locking in getInstance, so another thread cannot
     * see a partly built instance.
     */
    private static volatile SmsSendFileUtil instance;

    private SmsSendFileUtil() {
    }

    public static SmsSendFileUtil getInstance() {
        if (instance == null) {
            synchronized (SmsSendFileUtil.class) {
                if (instance == null) {
                    instance = new SmsSendFileUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Files are looked up at {sendobject_path}/sendObject/{spId}/task_{spId}_{taskId}_{n}; otype
     * is unboxed in the comparison, so a null otype throws NullPointerException.
     */
    public List<SmsContentPreviewDO> readSendFileByCondition(Integer spId, String taskId, Integer otype) {
        String fileDir = SystemConfigPropertiesUtil.getString("sendobject_path");
        List<SmsContentPreviewDO> reviewContentList = new ArrayList<>();
        // Each file adds up to nine items, so the total can pass nine, e.g. 5 lines from _1 plus 9
        // from _2 gives 14, and _3 is then skipped.
        if (otype == 0) { // 依次读取 _1、_2、_3 文件，直到凑满预览条数
            File targetFile1 = resolveTaskFile(fileDir, spId, "task_" + spId + "_" + taskId + "_1");
            if (targetFile1 != null && targetFile1.exists()) {
                reviewContentList.addAll(readFileLinePart(targetFile1));
            }
            if (reviewContentList.size() < 9) {
                File targetFile2 = resolveTaskFile(fileDir, spId, "task_" + spId + "_" + taskId + "_2");
                if (targetFile2 != null && targetFile2.exists()) {
                    reviewContentList.addAll(readFileLinePart(targetFile2));
                }
                if (reviewContentList.size() < 9) {
                    File targetFile3 = resolveTaskFile(fileDir, spId, "task_" + spId + "_" + taskId + "_3");
                    if (targetFile3 != null && targetFile3.exists()) {
                        reviewContentList.addAll(readFileLinePart(targetFile3));
                    }
                }
            }
        } else { // 只读取指定 otype 的文件
            // Any other otype, including negative values, is used directly as the file suffix.
            File targetFile1 = resolveTaskFile(fileDir, spId, "task_" + spId + "_" + taskId + "_" + otype);
            if (targetFile1 != null && targetFile1.exists()) {
                reviewContentList.addAll(readFileLinePart(targetFile1));
            }
        }
        // Every form feed in each item's content becomes a newline before the list is returned.
        reviewContentList.forEach(
                item -> {
                    String replaceContent = item.getContent().replace("\f", "\n");
                    item.setContent(replaceContent);
                }
        );
        return reviewContentList;
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so a taskId whose separators or ".."
     * segments lead outside baseDir yields null, as does an IOException.
     */
    private File resolveTaskFile(String fileDir, Integer spId, String fileName) {
        File baseDir = new File(fileDir + File.separator + "sendObject" + File.separator + spId);
        File target = new File(baseDir, fileName);
        try {
            // The trailing separator stops a sibling directory from passing the prefix test, e.g.
            // base .../sendObject/12 must not accept .../sendObject/123/task_1.
            String basePath = baseDir.getCanonicalPath() + File.separator;
            if (target.getCanonicalPath().startsWith(basePath)) {
                return target;
            }
        } catch (IOException e) {
            logger.error("resolve send file:{} exception:{}", fileName, e.getMessage(), e);
        }
        return null;
    }

    /**
     * Returns whatever was parsed before an I/O error, so a failure partway through the file gives
     * a partial list.
     */
    private List<SmsContentPreviewDO> readFileLinePart(File file) {
        List<SmsContentPreviewDO> textLines = new ArrayList<>();
        try (LineNumberReader dataReader = new LineNumberReader(new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8))) {
            String line = null;
            // getLineNumber counts the lines already read, so it is 9 after the ninth readLine and
            // 10 after the tenth; only the first nine lines are kept, and the tenth is read but
            // dropped.
            while ((line = dataReader.readLine()) != null && dataReader.getLineNumber() <= 9) {
                // 解析一行中的各项属性
                Properties properties = Tools.parseLine(line);
                String count = properties.getProperty("COUNT");
                String mdn = properties.getProperty("MDN");
                SmsContentPreviewDO item = new SmsContentPreviewDO();
                // The COUNT property supplies the content text and MDN fills the mdn field; a
                // missing key gives null, because getProperty returns null when it is absent.
                item.setContent(count);
                item.setMdn(mdn);
                textLines.add(item);
            }
        } catch (IOException e) {
            logger.error("read send file:{} exception:{}", file.getName(), e.getMessage(), e);
        }
        return textLines;
    }
}
