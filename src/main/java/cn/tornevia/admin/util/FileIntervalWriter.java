/*
 * Appends text records, one per line, to files whose names embed the current time in a date
 * pattern, so a new file starts whenever the formatted stamp changes; with the default pattern
 * yyyyMMddHHmm that is each minute. Both public writeRecord methods are synchronized and call init
 * before process. init opens, rotates or reopens the shared writer, and process formats one
 * record, writes it and flushes. The fields writer, file and datePostfix carry the open file from
 * call to call, and close resets writer so the next init opens a fresh stream.
 */
package cn.tornevia.admin.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileIntervalWriter {
    private final Logger logger = LoggerFactory.getLogger(FileIntervalWriter.class);
    private String destDir = null;
    private FastDateFormat DATE_FORMAT = null;
    private BufferedWriter writer;
    /**
     * Stamp of the open file; init compares the current stamp with it to decide whether to rotate.
     */
    private String datePostfix;
    private File file = null;
    private String prefix = "";
    private String suffix = "";

    /**
     * Writes to fail_file under the user's home directory, creating it here if absent, with names
     * of tmp_, then the twelve-digit stamp, then .txt.
     */
    public FileIntervalWriter() {
        DATE_FORMAT = FastDateFormat.getInstance("yyyyMMddHHmm");
        destDir = System.getProperty("user.home") + File.separator + "fail_file";
        File path = new File(destDir);
        if (!path.exists()) {
            path.mkdirs();
        }
        this.prefix = "tmp_";
        this.suffix = ".txt";
    }

    /**
     * This constructor does not create the directory; init creates the file's parent directories
     * on the first write.
     */
    public FileIntervalWriter(String dir, String prefix, String suffix, String format) {
        DATE_FORMAT = FastDateFormat.getInstance(format);
        destDir = dir;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * The suffix becomes an underscore plus the local host name, so hosts sharing a directory
     * write distinct files. If the name cannot be resolved, the error is logged and the suffix
     * stays empty.
     */
    public FileIntervalWriter(String dir, String prefix) {
        DATE_FORMAT = FastDateFormat.getInstance("yyyyMMddHHmm");
        destDir = dir;
        this.prefix = prefix;
        try {
            InetAddress addr = InetAddress.getLocalHost();
            suffix = "_" + addr.getHostName();
        } catch (UnknownHostException e) {
            logger.error("getLocalHost error:{}", e.getMessage(), e);
        }
    }

    /**
     * 写文件
     *
     * @param s
     */
    public synchronized void writeRecord(String s) {
        init();  //check date every time
        process(s); //write a String into the output stream
    }

    /**
     * 写文件
     *
     * @param map
     */
    public synchronized void writeRecord(Map<String, String> map) {
        init();  //check date every time
        process(map); //write a String into the output stream
    }

    /**
     * 初始化writer对象，如果按日期格式得到的文件名后缀变化则新生成对象，不变则沿用当前对象（文件被删除时重新创建）
     * 当前基于日期格式进行拆文件
     */
    private void init() {
        Date date = new Date();
        String datefix = DATE_FORMAT.format(date);
        // Rotates when nothing is open yet or the stamp has changed. For example, with
        // yyyyMMddHHmm, a record written in minute 05 and the next one in minute 06 go to two
        // different files.
        if (file == null || writer == null || !datefix.equals(datePostfix)) {
            close();
            datePostfix = datefix;
            String filename = destDir + File.separator + prefix + datefix + suffix;
            logger.debug("New Next File : " + filename);
            file = new File(filename);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    logger.error("New File Error : " + filename);
                }
            }
            try {
                // Append mode extends a file that already exists for the same stamp, such as after
                // a restart within the same minute. A failure is rethrown unchecked, so
                // writeRecord fails instead of going on to process.
                writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
            } catch (IOException e) {
                logger.error("New File Error : " + filename);
                throw new UncheckedIOException(e);
            }
        } else {
            // With the same stamp, the path is rebuilt from the current destDir, prefix and suffix
            // but is used only if the open file has vanished. Setter changes therefore take effect
            // at the next rotation or after the file is deleted.
            String filename = destDir + File.separator + prefix + datePostfix + suffix;
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                // The old stream still points at the deleted file, so it is closed before a stream
                // is opened on the recreated path.
                close();
                try {
                    file = new File(filename);
                    writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
                    logger.debug("New File " + filename);
                } catch (IOException e) {
                    logger.error("New File Error : " + filename);
                    throw new UncheckedIOException(e);
                }
            }
        }
    }

    /**
     * 写文件
     *
     * @param map
     */
    private void process(Map<String, String> map) {
        // Builds one line of tab-separated KEY=value pairs with keys upper-cased and null values
        // left empty, in the map's iteration order. For example, a→1 and b→null give "A=1", a tab,
        // "B=" and a newline. A null map writes nothing.
        StringBuffer buffer = new StringBuffer();
        if (map != null) {
            Iterator it = map.keySet().iterator();
            String key = null;
            String value = null;
            int n = 0;
            while (it.hasNext()) {
                key = (String) it.next();
                value = map.get(key);
                value = value == null ? "" : value;
                if (n > 0) {
                    buffer.append("\t");
                }
                buffer.append(key.toUpperCase()).append("=").append(value);
                n++;
            }
            buffer.append("\n");
            try {
                // Flushing after each record puts it in the file at once rather than leaving it in
                // the buffer until close.
                writer.write(buffer.toString());
                writer.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * 写文件
     *
     * @param message
     */
    private void process(String message) {
        // A null message writes nothing, while an empty one writes an empty line.
        StringBuffer buffer = new StringBuffer();
        if (message != null) {
            buffer.append(message);
            buffer.append("\n");
            try {
                writer.write(buffer.toString());
                writer.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * 关闭当前writer输出流
     */
    private void close() {
        try {
            if (writer != null) {
                writer.close();
            }
            logger.debug("writer is closed.");
        } catch (Exception e) {
            logger.warn("Failed to closed writer", e);
        } finally {
            // Cleared even when close throws, so the next init sees no writer and opens a new
            // stream.
            writer = null;
        }
    }

    /**
     * 获取文件存储位置
     *
     * @return
     */
    public String getDestDir() {
        return destDir;
    }

    /**
     * 修改文件存放位置
     *
     * @param destDir
     */
    public void setDestDir(String destDir) {
        this.destDir = destDir;
        File path = new File(destDir);
        if (!path.exists()) {
            path.mkdirs();
        }
    }


    /**
     * 获取文件前缀
     *
     * @return
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * 修改文件名前缀
     *
     * @param prefix
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * 获取文件后缀
     *
     * @return
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * 修改文件名后缀
     *
     * @param suffix
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

}
