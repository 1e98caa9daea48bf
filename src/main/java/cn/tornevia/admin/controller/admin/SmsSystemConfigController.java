/*
 * Manages the branding shown before and after login: the menu logo and the admin title. The logo
 * is stored as a file beside the running jar. SmsAdminServerRunner then reloads it into a static
 * base64 string that the public read endpoint returns. Uploads must therefore write the file
 * before asking the runner to reload. The title comes from a config table lookup, with a
 * hard-coded fallback when that lookup throws.
 */
package cn.tornevia.admin.controller.admin;

import cn.hutool.core.io.FileTypeUtil;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.util.ServiceExceptionUtil;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.security.core.annotations.PreAuthenticated;
import cn.tornevia.admin.SmsAdminServerRunner;
import cn.tornevia.admin.mapper.SmsSystemConfigMapper;
import cn.tornevia.admin.util.SmsSystemPathUtil;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.annotation.security.PermitAll;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 短信系统配置控制器
 */
@Tag(name = "管理后台 - 短信平台系统配置")
@RestController
@RequestMapping("/sms/system")
public class SmsSystemConfigController {

    private static final Logger log = LoggerFactory.getLogger(SmsSystemConfigController.class);

    /**
     * Compared against the content-detected type after lower-casing, so the uploaded file's name
     * and extension play no part.
     */
    private static final Set<String> ALLOWED_LOGO_TYPES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "webp")));

    private final SmsSystemConfigMapper smsSystemConfigMapper;

    private final SmsAdminServerRunner smsAdminServerRunner;

    /**
     * 获取base64预存储的logo图片
     */
    @GetMapping("/menu_logo")
    @PermitAll
    @Operation(summary = "获取logo配置base64数据")
    public CommonResult<?> menuLogo() {
        // Reads the static cache filled by the runner, so the response reflects the last load, not
        // the file on disk at this moment.
        String base64LogoImage =SmsAdminServerRunner.BASE64_LOGO_IMAGE;
        if (StrUtil.isNotEmpty(base64LogoImage)) {
            return CommonResult.success("读取logo图片成功", base64LogoImage);
        }
        // A missing logo is still a success, with an empty string and a different message.
        return CommonResult.success("读取logo图片不存在", "");
    }

    /**
     * 上传菜单 Logo：保存到与 jar 同级目录的 menu_logo.扩展名，再次上传会覆盖同名文件
     */
    @PostMapping("/menu_logo/upload")
    @PreAuthenticated
    @Operation(summary = "上传菜单 Logo（保存至与 jar 同级目录）")
    public CommonResult<Boolean> uploadMenuLogo(@RequestParam("file") MultipartFile file) throws Exception {
        if (file == null || file.isEmpty()) {
            throw ServiceExceptionUtil.invalidParamException("请选择要上传的图片");
        }
        byte[] bytes = file.getBytes();
        // The type is detected from the bytes, so a renamed file is judged by its real format.
        String ext = FileTypeUtil.getType(new ByteArrayInputStream(bytes));
        // A null result, meaning an unrecognized format, is rejected the same way as a disallowed
        // type.
        if (ext == null || !ALLOWED_LOGO_TYPES.contains(ext.toLowerCase(Locale.ROOT))) {
            throw ServiceExceptionUtil.invalidParamException("仅支持 png、jpg、gif、webp 图片");
        }
        File dir = SmsSystemPathUtil.getJarSiblingDirectory();
        if (dir == null) {
            throw ServiceExceptionUtil.invalidParamException("未配置 system.config.path，无法确定保存目录");
        }
        // Creates the directory if absent before listing and writing.
        FileUtil.mkdir(dir);
        // 删除已存在的 menu_logo.*，保证始终只有一个 Logo 文件
        File[] old = dir.listFiles((d, name) -> name.startsWith("menu_logo."));
        // `listFiles` returns null when the directory cannot be read; the deletion loop is then
        // skipped and the new file is written anyway.
        if (old != null) {
            for (File f : old) {
                FileUtil.del(f);
            }
        }
        // "jpeg" is saved as "jpg"; for example, a detected "jpeg" upload becomes menu_logo.jpg
        // after any earlier menu_logo.png is removed.
        String nameExt = "jpeg".equalsIgnoreCase(ext) ? "jpg" : ext.toLowerCase(Locale.ROOT);
        File dest = new File(dir, "menu_logo." + nameExt);
        FileUtil.writeBytes(bytes, dest);
        log.info("菜单 Logo 已保存: {}", dest.getAbsolutePath());
        //重新执行加载初始化logo
        smsAdminServerRunner.initLogo();
        return CommonResult.success(true);
    }


    /**
     * 获取登录页展示信息
     */
    @GetMapping("/login_info")
    @PermitAll
    @Operation(summary = "获取登录页展示信息")
    public CommonResult<?> loginInfo() {
        try {
            //读取管理端标题
            String smsAdmin = smsSystemConfigMapper.getConfigValueByKey("sms-admin");
            return CommonResult.success("获取管理端标题成功", smsAdmin);
        } catch (Exception ex) {
            log.error("获取管理端标题失败,使用默认值:短信后台管理系统");
            // The fallback still reports success, so the login page always receives a title
            // string.
            return CommonResult.success("获取管理端标题成功", "短信后台管理系统");

        }
    }
    // ==================== 构造方法（依赖注入） ====================

    public SmsSystemConfigController(SmsSystemConfigMapper smsSystemConfigMapper, SmsAdminServerRunner smsAdminServerRunner) {
        // Both collaborators arrive through the constructor and stay fixed for the controller's
        // lifetime.
        this.smsSystemConfigMapper = smsSystemConfigMapper;
        this.smsAdminServerRunner = smsAdminServerRunner;
    }
}
