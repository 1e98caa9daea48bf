// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.excel.core.util;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.alibaba.excel.write.builder.ExcelWriterBuilder;
import com.alibaba.excel.write.style.column.LongestMatchColumnWidthStyleStrategy;
import org.springframework.web.multipart.MultipartFile;

import javax.servlet.http.HttpServletResponse;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/**
 * Excel / CSV export into the HTTP response and import from uploaded or local files.
 */
public class ExcelUtils {

    public static <T> void write(HttpServletResponse response, String filename, String sheetName,
                                 Class<T> head, List<T> data) throws IOException {
        doWrite(response, filename, sheetName, head, data, Collections.emptyList(), ExcelTypeEnum.XLSX);
    }

    public static <T> void writeCSV(HttpServletResponse response, String filename, String sheetName,
                                   Class<T> head, List<T> data) throws IOException {
        doWrite(response, filename, sheetName, head, data, Collections.emptyList(), ExcelTypeEnum.CSV);
    }

    /** excludeFieldNames are Java field names of head whose columns are left out. */
    public static <T> void writeWithExclude(HttpServletResponse response, String filename, String sheetName,
                                            Class<T> head, List<T> data, List<String> excludeFieldNames) throws IOException {
        doWrite(response, filename, sheetName, head, data, excludeFieldNames, ExcelTypeEnum.XLSX);
    }

    public static <T> void writeCsvWithExclude(HttpServletResponse response, String filename, String sheetName,
                                               Class<T> head, List<T> data, List<String> excludeFieldNames) throws IOException {
        doWrite(response, filename, sheetName, head, data, excludeFieldNames, ExcelTypeEnum.CSV);
    }

    private static <T> void doWrite(HttpServletResponse response, String filename, String sheetName, Class<T> head,
                                    List<T> data, List<String> excludeFieldNames, ExcelTypeEnum type) throws IOException {
        response.setContentType(type == ExcelTypeEnum.CSV ? "text/csv;charset=UTF-8"
                : "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("UTF-8");
        response.setHeader("Content-Disposition", "attachment; filename="
                + URLEncoder.encode(filename, StandardCharsets.UTF_8.name()).replace("+", "%20"));
        ExcelWriterBuilder builder = EasyExcel.write(response.getOutputStream(), head)
                .autoCloseStream(false)
                .excelType(type)
                .registerWriteHandler(new LongestMatchColumnWidthStyleStrategy());
        if (type == ExcelTypeEnum.CSV) {
            builder.charset(StandardCharsets.UTF_8).withBom(true);
        }
        if (excludeFieldNames != null && !excludeFieldNames.isEmpty()) {
            builder.excludeColumnFieldNames(excludeFieldNames);
        }
        builder.sheet(sheetName).doWrite(data);
    }

    public static <T> List<T> read(MultipartFile file, Class<T> head) throws IOException {
        try (InputStream in = file.getInputStream()) {
            return read(in, file.getOriginalFilename(), head);
        }
    }

    public static <T> List<T> read(File file, Class<T> head) throws IOException {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            return read(in, file.getName(), head);
        }
    }

    private static <T> List<T> read(InputStream in, String filename, Class<T> head) {
        // Unlike Yudao's read, which passes the stream to EasyExcel with no type or charset, this
        // stub reads the input as CSV when the file name ends in .csv, in any letter case, and
        // reads with UTF-8.
        boolean csv = filename != null && filename.toLowerCase().endsWith(".csv");
        return EasyExcel.read(in, head, null)
                .autoCloseStream(false)
                .excelType(csv ? ExcelTypeEnum.CSV : null)
                .charset(StandardCharsets.UTF_8)
                .doReadAllSync();
    }
}
