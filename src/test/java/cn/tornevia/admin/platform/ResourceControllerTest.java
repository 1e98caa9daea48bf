/*
 * Exercises the resource endpoints through MockMvc with multipart uploads and GET downloads. It
 * checks files written under the configured resource folder and the error codes for missing files,
 * empty files, wrong suffixes and paths that leave their folder. Upload tests read stored files
 * back by resolving each returned relative path against baseDir(). Download tests compare raw
 * bytes through download(), which also requires HTTP 200. The download-centre test tags its seeded
 * sms_excel_file rows with a unique operate_type, and the zip test writes a file into the export
 * folder; each removes its data in finally.
 */
package cn.tornevia.admin.platform;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.tornevia.admin.ApiTestSupport;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMultipartHttpServletRequestBuilder;
import org.springframework.web.util.NestedServletException;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** /resource: uploads, downloads, demo templates, base64 images, download centre and export zips. */
class ResourceControllerTest extends ApiTestSupport {

    private static final String BASE = "/admin-api/resource";
    /**
     * This code is returned both for files that do not exist and for names that resolve outside
     * their folder.
     */
    private static final int FILE_NOT_EXISTS = 1001003000;

    private String baseDir() {
        // The fallback path is used only when base_resource_path is not configured.
        return SystemConfigPropertiesUtil.getString("base_resource_path", "/data/new-admin/resource");
    }

    /**
     * Sends the auth token, requires status 200 and returns the response body as raw bytes.
     */
    private byte[] download(String url, String key, String value) throws Exception {
        return mvc.perform(get(url).param(key, value).header("Authorization", TOKEN))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsByteArray();
    }

    @Test
    void uploadOneThenDownloadAndReadAsBase64() throws Exception {
        byte[] bytes = ("one " + System.nanoTime()).getBytes(StandardCharsets.UTF_8);
        // Without a resourceKey, Note.TXT is stored under default/default_ with its suffix
        // lower-cased to .txt.
        JSONObject r = call(multipart(BASE + "/uploadKey")
                .file(new MockMultipartFile("file", "Note.TXT", "text/plain", bytes)));
        assertEquals(0, r.getIntValue("code"));
        String path = r.getString("data");
        assertTrue(path.startsWith("default/default_") && path.endsWith(".txt"), path);
        assertArrayEquals(bytes, FileUtil.readBytes(new File(baseDir(), path)));

        assertArrayEquals(bytes, download(BASE + "/downloadKey", "filePath", path));
        assertEquals(Base64.encode(bytes), getJson(BASE + "/getBase64Image", "path", path).getString("data"));

        // A path climbing out of the folder gets the same not-exists code as a missing file.
        assertEquals(FILE_NOT_EXISTS, getJson(BASE + "/downloadKey", "filePath", "../../etc/passwd").getIntValue("code"));
        assertEquals(FILE_NOT_EXISTS, getJson(BASE + "/getBase64Image", "path", "default/none.png").getIntValue("code"));
    }

    @Test
    void uploadOneChecksNameSizeAndSuffix() throws Exception {
        JSONObject empty = call(multipart(BASE + "/uploadKey")
                .file(new MockMultipartFile("file", "a.txt", "text/plain", new byte[0])));
        // A zero-byte upload returns 1001003004.
        assertEquals(1001003004, empty.getIntValue("code"));
        // Under resourceKey importAddFixedSign a pdf is refused with 1001003005, while csv files
        // pass, as the next test shows.
        JSONObject wrongType = call(multipart(BASE + "/uploadKey").file(new MockMultipartFile("file", "a.pdf", "application/pdf", new byte[]{1}))
                .param("resourceKey", "importAddFixedSign"));
        assertEquals(1001003005, wrongType.getIntValue("code"));
        // a key that leaves the resource folder is refused before any folder is made
        String outside = "../g6-out-" + System.nanoTime();
        JSONObject escape = call(multipart(BASE + "/uploadKey").file(new MockMultipartFile("file", "a.txt", "text/plain", new byte[]{1}))
                .param("resourceKey", outside));
        assertEquals(1001003006, escape.getIntValue("code"));
        assertFalse(new File(baseDir(), outside).exists());
    }

    @Test
    void uploadSeveralKeepsEveryFile() throws Exception {
        MockMultipartHttpServletRequestBuilder request = multipart(BASE + "/uploadsKey");
        // Each csv has distinct content. Six distinct paths plus six distinct contents show that
        // no upload overwrote another.
        int n = 6;
        for (int i = 0; i < n; i++) {
            request.file(new MockMultipartFile("files", "sign" + i + ".csv", "text/csv", ("sign" + i).getBytes(StandardCharsets.UTF_8)));
        }
        // one file that fails the check is skipped, the others are kept
        request.file(new MockMultipartFile("files", "bad.pdf", "application/pdf", new byte[]{1}));
        JSONObject r = call(request.param("resourceKey", "importAddFixedSign"));
        assertEquals(0, r.getIntValue("code"));
        JSONArray paths = r.getJSONArray("data");
        // The success message carries the number of files kept, 6 here, which excludes the skipped
        // pdf.
        assertEquals("多文件上传成功" + n + "个", r.getString("msg"));
        Set<String> contents = new HashSet<>();
        for (int i = 0; i < paths.size(); i++) {
            contents.add(FileUtil.readUtf8String(new File(baseDir(), paths.getString(i))));
        }
        assertEquals(n, new HashSet<>(paths).size());
        assertEquals(n, contents.size());
    }

    @Test
    void demoTemplate() throws Exception {
        String name = "一客一签导入模板.csv";
        // The expected bytes come from the demo_template folder on the test classpath.
        byte[] expected = IoUtil.readBytes(new ClassPathResource("demo_template/" + name).getInputStream());
        assertArrayEquals(expected, download(BASE + "/demoTemplate", "fileName", name));
        assertEquals(FILE_NOT_EXISTS, templateError("none.xlsx"));
        // A name that climbs out of the template folder is reported as not existing.
        assertEquals(FILE_NOT_EXISTS, templateError("../application.yaml"));
    }

    // the download sets application/octet-stream first, so under MockMvc (no error dispatch) the error stays thrown
    private int templateError(String fileName) throws Exception {
        try {
            return getJson(BASE + "/demoTemplate", "fileName", fileName).getIntValue("code");
        } catch (NestedServletException e) {
            // The cause must be a ServiceException; any other cause fails the cast.
            return ((ServiceException) e.getCause()).getCode();
        }
    }

    @Test
    void downloadCenterListsExportsOfTheDaysAskedNewestFirst() throws Exception {
        // The marker in operate_type lets the asserts recognise the seeded rows and lets the
        // finally block remove only them.
        String marker = "g6-test-" + System.nanoTime();
        String sql = "INSERT INTO sms_excel_file (sp_id, operate_type, path, status, create_time, result_time, count) VALUES (?,?,?,?,?,?,?)";
        try {
            // Four rows are seeded. a (sp 0) and b (sp 12) fall inside 02-03..02-04. c starts
            // 02-05 at midnight. d has status 99 on 02-04.
            jdbc.update(sql, "0", marker, "a.zip", 1, "2001-02-03 08:00:00", "2001-02-03 08:01:00", 5);
            jdbc.update(sql, "12", marker, "b.zip", 0, "2001-02-04 23:59:59", null, null);
            jdbc.update(sql, "0", marker, "c.zip", 2, "2001-02-05 00:00:00", null, null);
            jdbc.update(sql, "0", marker, "d.zip", 99, "2001-02-04 10:00:00", null, null);
            JSONObject r = getJson(BASE + "/download-center", "pageNo", 1, "pageSize", 10, "spId", "12",
                    "startTime", "2001-02-03", "endTime", "2001-02-04");
            assertEquals(0, r.getIntValue("code"));
            JSONObject page = r.getJSONObject("data");
            // The total of 2 means b and a are listed for spId 12. c falls past the end day, and d
            // is left out although its date is inside.
            assertEquals(2, page.getIntValue("total"));
            JSONArray list = page.getJSONArray("list");
            // Newest first: b (02-04 23:59:59) precedes a.
            assertEquals("b.zip", list.getJSONObject(0).getString("path"));
            JSONObject a = list.getJSONObject(1);
            assertEquals(marker, a.getString("operateType"));
            assertEquals("2001-02-03 08:00:00", a.getString("createTime"));
            assertEquals("2001-02-03 08:01:00", a.getString("resultTime"));
            assertEquals(5, a.getIntValue("count"));
            // Without spId, page 2 of size 1 still holds one row.
            assertEquals(1, getJson(BASE + "/download-center", "pageNo", 2, "pageSize", 1,
                    "startTime", "2001-02-03", "endTime", "2001-02-04").getJSONObject("data").getJSONArray("list").size());
            // pageSize 0 is refused with a non-zero code.
            assertNotEquals(0, getJson(BASE + "/download-center", "pageNo", 1, "pageSize", 0).getIntValue("code"));
        } finally {
            jdbc.update("DELETE FROM sms_excel_file WHERE operate_type = ?", marker);
        }
    }

    @Test
    void downloadZipFromTheExportFolder() throws Exception {
        String dir = SystemConfigPropertiesUtil.getString("excelFilePath", "/data/excel/");
        String name = "g6_" + System.nanoTime() + ".zip";
        // These 22 bytes are written as the zip file and must come back unchanged.
        byte[] bytes = {80, 75, 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        File zip = FileUtil.writeBytes(bytes, new File(dir, name));
        try {
            assertArrayEquals(bytes, download(BASE + "/download-zip", "filePath", name));
            // A name starting with ../ is refused with 400, and an unknown name gets 404.
            mvc.perform(get(BASE + "/download-zip").param("filePath", "../" + name).header("Authorization", TOKEN))
                    .andExpect(status().isBadRequest());
            mvc.perform(get(BASE + "/download-zip").param("filePath", "none_" + name).header("Authorization", TOKEN))
                    .andExpect(status().isNotFound());
        } finally {
            FileUtil.del(zip);
        }
    }
}
