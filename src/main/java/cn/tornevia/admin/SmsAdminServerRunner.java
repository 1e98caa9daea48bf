/*
 * After the Spring context starts, reads and logs the base resource path from system
 * configuration, then loads the menu logo file into a Base64 data URI held in a public static
 * field. The file's real type is detected from its bytes to pick the MIME prefix, with PNG as the
 * fallback.
 */
package cn.tornevia.admin;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.io.FileTypeUtil;
import cn.hutool.core.io.FileUtil;
import cn.tornevia.admin.util.SmsSystemPathUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

/**
 * sms服务器启动类
 *
 */
@Component
public class SmsAdminServerRunner implements ApplicationRunner {
    private static final Logger log = LoggerFactory.getLogger(SmsAdminServerRunner.class);
    /**
     * Stays null at startup if the logo file is missing or reading it throws; otherwise it holds a
     * complete data URI that can be used directly as an image source.
     */
    public static String BASE64_LOGO_IMAGE;

    @Override
    public void run(ApplicationArguments args) throws Exception {
        String baseResourcePath = SystemConfigPropertiesUtil.getString("base_resource_path");
        log.info("SmsAdminServerRunner init system properties success,baseResourcePath:" + baseResourcePath);
        initLogo();
    }


    public void initLogo() {
        try {
            // 获取Logo文件路径
            File logoFile = SmsSystemPathUtil.getMenuLogoFile();

            // 检查文件是否存在
            if (!logoFile.exists()) {
                log.warn("logo 文件不存在: {}", logoFile.getAbsolutePath());
                BASE64_LOGO_IMAGE = null;
                return;
            }

            // 编码Logo文件
            BASE64_LOGO_IMAGE = encodeLogoFileToDataUri(logoFile);

            log.info("Logo加载成功: {}", logoFile.getAbsolutePath());

        } catch (Exception e) {
            // Any failure is logged and swallowed, so startup continues without a logo.
            log.error("初始化Logo失败", e);
        }
    }

    private static String encodeLogoFileToDataUri(File file) {
        byte[] bytes = FileUtil.readBytes(file);
        // The type is detected from the file's leading bytes, not its extension, so a renamed JPEG
        // still gets the image/jpeg prefix.
        String fileType = FileTypeUtil.getType(new ByteArrayInputStream(bytes));
        return toDataUriPrefix(fileType) + Base64.encode(bytes);
    }

    private static String toDataUriPrefix(String fileType) {
        if (fileType == null) {
            return "data:image/png;base64,";
        }
        // Matching ignores case, so a detected type of "JPG" maps to image/jpeg, while null, png
        // and any other type such as bmp yield the image/png prefix.
        switch (fileType.toLowerCase()) {
            case "jpg":
            case "jpeg":
                return "data:image/jpeg;base64,";
            case "gif":
                return "data:image/gif;base64,";
            case "webp":
                return "data:image/webp;base64,";
            case "png":
            default:
                return "data:image/png;base64,";
        }
    }
}
