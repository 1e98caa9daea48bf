/*
 * Drives the menu-logo endpoints through the shared API test support. It uploads an image and
 * checks that the bytes land in the configured system directory and that the read endpoint returns
 * them as a base64 data URI. It then checks that a body that is not an image is refused. The
 * finally block deletes the stored file and re-runs the runner's logo initialisation, so the last
 * read sees the state with no logo, which the test checks.
 */
package cn.tornevia.admin.platform;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.io.FileUtil;
import cn.tornevia.admin.ApiTestSupport;
import cn.tornevia.admin.SmsAdminServerRunner;
import cn.tornevia.admin.util.SmsSystemPathUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

/** Menu logo upload and read. */
class SystemJobsTest extends ApiTestSupport {

    // smallest PNG: signature + IHDR start, enough for the type check
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0};

    /**
     * Used only to call initLogo during cleanup, so the server drops the logo written by this
     * test.
     */
    @Autowired
    private SmsAdminServerRunner runner;

    @Test
    void uploadedLogoIsStoredBesideTheConfigAndRead() throws Exception {
        // The config path has to be the directory beside the jar; the assertions below read the
        // stored file from there.
        File dir = new File(SystemConfigPropertiesUtil.getString("system.config.path"));
        assertEquals(dir.getAbsoluteFile(), SmsSystemPathUtil.getJarSiblingDirectory().getAbsoluteFile());
        try {
            // A success code of 0 means the upload passed the type check that the PNG bytes are
            // built for.
            JSONObject r = call(multipart("/admin-api/sms/system/menu_logo/upload").file(new MockMultipartFile("file", "x.png", "image/png", PNG)));
            assertEquals(0, r.getIntValue("code"));
            assertArrayEquals(PNG, FileUtil.readBytes(new File(dir, "menu_logo.png")));
            assertEquals("data:image/png;base64," + Base64.encode(PNG), getJson("/admin-api/sms/system/menu_logo").getString("data"));

            // The file name and declared type still say PNG, so the non-zero code shows that the
            // body itself is checked.
            JSONObject bad = call(multipart("/admin-api/sms/system/menu_logo/upload").file(new MockMultipartFile("file", "x.png", "image/png", "text".getBytes())));
            assertNotEquals(0, bad.getIntValue("code"));
        } finally {
            // The file is deleted before initLogo runs, so the re-initialisation finds no logo;
            // the reads after the finally block depend on that order.
            FileUtil.del(new File(dir, "menu_logo.png"));
            runner.initLogo();
        }
        // With no file, the read answers with an empty data string and a message containing "不存在"
        // ("does not exist") instead of an error code.
        JSONObject none = getJson("/admin-api/sms/system/menu_logo");
        assertEquals("", none.getString("data"));
        assertTrue(none.getString("msg").contains("不存在"));
    }
}
