/*
 * Handles file operations for the admin console: per-key resource uploads under a configured base
 * folder, streaming those files back, returning images as Base64, serving demo templates and
 * generated zip files, and paging download-center records. Each handler that takes a client path
 * first resolves it against a root folder, then checks it with isUnderDirectory, which compares
 * canonical paths, before any read or write. Uploads also pass through checkResourceKey. The base
 * resource path is looked up on each request, while the excel root is read once at construction.
 */
package cn.tornevia.admin.controller.admin;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.controller.vo.DownloadCenterListPageVO;
import cn.tornevia.admin.service.SystemConfigService;
import cn.tornevia.admin.table.SmsExcelFileDO;
import cn.tornevia.admin.util.PageUtil;
import cn.tornevia.admin.util.SmsSystemPathUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;
import cn.tornevia.admin.util.UploadResourceKeyEnum;
import cn.tornevia.admin.util.UploadSimpleValidUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpStatus;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.util.ResourceUtils;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Tag(name = "管理端 - 资源中心")
@RestController
@RequestMapping("/resource")
public class ResourceController {
    private final static Logger log = LoggerFactory.getLogger(ResourceController.class);
    private final Logger logger = LoggerFactory.getLogger(ResourceController.class);
    private final Environment environment;
    /**
     * Selected by bean name; multi-file uploads run their disk writes on it.
     */
    @Resource(name = "async")
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;
    private final UploadSimpleValidUtil uploadSimpleValidUtil;
    private final SystemConfigService systemConfigService;
    /**
     * Read once when the controller is created, using the given default. downloadZip uses it as
     * the root for zip downloads and adds a trailing slash when one is missing.
     */
    public final String excelFilePath = SystemConfigPropertiesUtil.getString("excelFilePath", "/data/excel/");

    /**
     * 上传单个资源文件
     *
     * @param multipartFile 文件
     * @param resourceKey   资源标识key
     * @return result
     */
    @PostMapping("/uploadKey")
    @Operation(summary = "上传单个资源文件")
    public CommonResult<?> uploadResource(@RequestParam("file") MultipartFile multipartFile, String resourceKey) {
        // A blank key (null, empty or whitespace) falls back to the default key before any path is
        // built.
        if (StrUtil.isBlank(resourceKey)) {
            resourceKey = UploadResourceKeyEnum.DEFAULT.getValue();
        }
        String BASE_RESOURCE_PATH = SystemConfigPropertiesUtil.getString("base_resource_path","/data/new-admin/resource");
        String baseDir = BASE_RESOURCE_PATH + "/" + resourceKey;
        // The key is checked before validation and before mkdir, so a rejected key never creates a
        // folder or writes a file.
        checkResourceKey(BASE_RESOURCE_PATH, resourceKey);

        // Pre-write validation yields the stored file name. The result returned to the client is
        // key/name relative to the base folder, e.g. key "img" and name "a.png" give "img/a.png".
        String newFileName = uploadSimpleValidUtil.writeFileBeforeValid(resourceKey, multipartFile);
        FileUtil.mkdir(baseDir);
        try {
            File writedFile = new File(baseDir, newFileName);
            multipartFile.transferTo(writedFile);
            // Post-write validation runs on the file that is already on disk.
            uploadSimpleValidUtil.writeFileAfterValid(resourceKey, writedFile);
            return CommonResult.success("upload success", StrUtil.format("{}/{}", resourceKey, newFileName));
        } catch (IOException e) {
            logger.error("upload resource, file name:{}, resource key:{}, error:{}", multipartFile.getOriginalFilename(),
                    resourceKey, e.getMessage(), e);
        }
        throw new ServiceException(ErrorCodeConstants.FILE_UPLOAD_RESOURCE_WRITE_FAIL);
    }

    /**
     * 上传多个资源文件
     *
     * @param multipartFiles 多个文件
     * @param resourceKey    资源标识key
     * @return result
     */
    @PostMapping("/uploadsKey")
    @Operation(summary = "上传多个资源文件")
    public CommonResult<?> uploadResources(@RequestParam("files") MultipartFile[] multipartFiles, String resourceKey) {
        if (StrUtil.isBlank(resourceKey)) {
            resourceKey = UploadResourceKeyEnum.DEFAULT.getValue();
        }
        String BASE_RESOURCE_PATH = SystemConfigPropertiesUtil.getString("base_resource_path","/data/new-admin/resource");
        String baseDir = BASE_RESOURCE_PATH + "/" + resourceKey;
        checkResourceKey(BASE_RESOURCE_PATH, resourceKey);
        FileUtil.mkdir(baseDir);
        List<CompletableFuture<Void>> asyncTasks = new ArrayList<>();
        // Tasks append to this list from pool threads at the same time, hence the synchronized
        // list. Entries land in completion order, not in upload order.
        List<String> asyncResult = java.util.Collections.synchronizedList(new ArrayList<>());
        // Each file is validated on the request thread. A file that fails validation is logged and
        // skipped, and the loop continues with the rest.
        for (MultipartFile multipartFile : multipartFiles) {
            try {
                String newFileName = uploadSimpleValidUtil.writeFileBeforeValid(resourceKey, multipartFile);
                // A copy is needed because resourceKey may be reassigned above. That makes it not
                // effectively final, so the lambda cannot capture it.
                String finalResourceKey = resourceKey;
                // The disk write and post-write check run on the injected executor. A write
                // IOException is caught inside the task, so that task still completes normally and
                // simply adds nothing to the results.
                CompletableFuture<Void> asyncTask = CompletableFuture.runAsync(() -> {
                    try {
                        File writedFile = new File(baseDir, newFileName);
                        multipartFile.transferTo(writedFile);
                        uploadSimpleValidUtil.writeFileAfterValid(finalResourceKey, writedFile);
                        asyncResult.add(StrUtil.format("{}/{}", finalResourceKey, newFileName));
                    } catch (IOException writeException) {
                        logger.error("write upload resource fail, file name:{}, resource key:{}, error:{}", multipartFile.getOriginalFilename(),
                                finalResourceKey, writeException.getMessage(), writeException);
                    }
                }, threadPoolTaskExecutor);
                asyncTasks.add(asyncTask);
            } catch (Exception e) {
                logger.error("upload valid resource, file name:{}, resource key:{}, error:{}", multipartFile.getOriginalFilename(),
                        resourceKey, e.getMessage(), e);
            }
        }
        // 阻塞等待任务完成
        CompletableFuture.allOf(asyncTasks.toArray(new CompletableFuture[0])).join();
        // The count covers only files that passed both checks and were written. For example, three
        // uploads where one fails pre-validation and one fails the write report 1. Because join
        // throws when a task ends with an unchecked exception, this line is reached only when no
        // task failed that way.
        return CommonResult.success("多文件上传成功" + asyncResult.size() + "个", asyncResult);
    }

    /**
     * 下载资源文件
     *
     * @param filePath 文件路径
     */
    @RequestMapping("/downloadKey")
    @Operation(summary = "下载资源文件")
    public void downloadResource(@RequestParam("filePath") String filePath, HttpServletResponse response) {
        String BASE_RESOURCE_PATH = SystemConfigPropertiesUtil.getString("base_resource_path","/data/new-admin/resource");
        // The path is joined by plain concatenation and then resolved by the canonical check
        // below. For example, "../secret" points outside the base and is reported as not found,
        // just like a missing file.
        File file = new File(BASE_RESOURCE_PATH + "/" + filePath);
        if (!file.exists() || !isUnderDirectory(new File(BASE_RESOURCE_PATH), file)) {
            logger.error("download resource, file path:{}, error:{}", filePath, "文件不存在");
            throw new ServiceException(ErrorCodeConstants.FILE_NOT_EXISTS);
        }
        try {
            response.setContentType("application/octet-stream");
            // Headers are set before any bytes are written. A later IOException is only logged, so
            // the client may receive a partial body.
            response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(file.getName(), "UTF-8"));
            FileUtil.writeToStream(file, response.getOutputStream());
        } catch (IOException e) {
            logger.error("download resource, file path:{}, error:{}", filePath, e.getMessage(), e);
        }
    }

    @RequestMapping("/demoTemplate")
    @Operation(summary = "下载示例模板文件")
    public void downloadDemoTemplate(@RequestParam String fileName, HttpServletResponse response) {
        String[] activeProfiles = environment.getActiveProfiles();
        // The first active profile decides the branch; with no active profile, the production
        // branch is used.
        String profile = activeProfiles.length > 0 ? activeProfiles[0] : "prod";
        try {
            File templateFolder;
            if ("prod".equals(profile)) {
                // In production the templates come from a folder next to the running jar. When the
                // utility returns null for that folder, ./demo_template under the working
                // directory is used instead.
                File jarSiblingDir = SmsSystemPathUtil.getJarSiblingDirectory();
                templateFolder = jarSiblingDir != null
                        ? new File(jarSiblingDir, "/sms-admin-new/demo_template")
                        : ResourceUtils.getFile("file:./demo_template");
            } else {
                // Other profiles read the template folder from the classpath.
                templateFolder = ResourceUtils.getFile("classpath:demo_template");
            }
            File targetFile = new File(templateFolder, fileName);
            // Only containment is checked here. A missing file inside the folder fails during
            // streaming and lands in the catch block.
            if (!isUnderDirectory(templateFolder, targetFile)) {
                throw new ServiceException(ErrorCodeConstants.FILE_NOT_EXISTS);
            }
            response.setContentType("application/octet-stream");
            response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(targetFile.getName(), "UTF-8"));
            FileUtil.writeToStream(targetFile, response.getOutputStream());
        } catch (Exception e) {
            logger.error("download demo template, file name:{}, error:{}", fileName, e.getMessage(), e);
            throw new ServiceException(ErrorCodeConstants.FILE_NOT_EXISTS);
        }
    }

    /**
     * 获取Base64图片
     *
     * @param path 文件路径
     */
    @GetMapping("/getBase64Image")
    public CommonResult<?> getImage(@RequestParam String path, HttpServletResponse response) {
        String BASE_RESOURCE_PATH = SystemConfigPropertiesUtil.getString("base_resource_path","/data/new-admin/resource");
        File baseDir = new File(BASE_RESOURCE_PATH);
        File file = new File(path);
        // Absolute paths are kept as given, and relative ones resolve against the base folder.
        // Either way the result must lie under the base, so an absolute path elsewhere is
        // rejected.
        if (!file.isAbsolute()) {
            file = new File(baseDir, path);
        }
        if (!file.exists() || !isUnderDirectory(baseDir, file)) {
            logger.error("download resource, file path:{}, error:{}", path, "文件不存在");
            throw new ServiceException(ErrorCodeConstants.FILE_NOT_EXISTS);
        }
        try (InputStream ins = Files.newInputStream(file.toPath())) {
            // The whole file is read into memory and returned as a Base64 string. A read error
            // returns code 500 instead of throwing.
            byte[] bytes = IoUtil.readBytes(ins);
            return CommonResult.success("获取Base64图片成功", Base64.encode(bytes));
        } catch (IOException e) {
            logger.error("download resource, file path:{}, error:{}", path, e.getMessage(), e);
            return CommonResult.error(500, "获取Base64图片失败");
        }
    }

    /**
     * 下载中心集合
     *
     * @param downloadCenterListPageVO 分页查询条件
     * @return 下载中心列表
     */
    @GetMapping("/download-center")
    @Operation(description = "下载中心页面")
    public CommonResult<?> downloadCenterList(@Validated DownloadCenterListPageVO downloadCenterListPageVO) {
        // The first argument is passed as null, so paging and filters come from the validated VO.
        Page<SmsExcelFileDO> result = systemConfigService
                .listPageQueryExcelFile(null, downloadCenterListPageVO);
        return CommonResult.success(PageUtil.covertPageResult(result));
    }

    /**
     * 下载zip文件
     *
     * @param filePath 文件路径
     */
    @GetMapping("/download-zip")
    @Operation(description = "下载zip文件")
    public void downloadZip(@RequestParam String filePath, HttpServletResponse response) throws IOException {
        if (StrUtil.isBlank(filePath)) {
            logger.error("download zip, file path:{}, error:{}", filePath, "文件路径为空");
            response.sendError(HttpStatus.BAD_REQUEST.value(), "文件路径为空");
            return;
        }
        response.setContentType("application/zip");
        // The attachment name is the whole URL-encoded filePath, so sub-folder separators stay
        // encoded in the name. Content type and this header are set before the path checks below
        // run.
        response.setHeader("Content-disposition", "attachment;filename=" + URLEncoder.encode(filePath, "utf-8"));
        String parentPath = excelFilePath;
        // The trailing slash makes the concatenation form a real path: "/data/excel" plus "a.zip"
        // gives "/data/excel/a.zip" rather than "/data/excela.zip".
        if (!parentPath.endsWith("/")) {
            parentPath += "/";
        }
        String fullFileName = parentPath + filePath;
        // Containment is checked before existence. A path escaping the root gets 400, and a
        // missing or non-regular file gets 404.
        if (!isUnderDirectory(new File(parentPath), new File(fullFileName))) {
            logger.error("download zip, file path:{}, error:{}", filePath, "invalid file path");
            response.sendError(HttpStatus.BAD_REQUEST.value(), "invalid file path");
            return;
        }
        if (!Files.isRegularFile(Paths.get(fullFileName))) {
            logger.error("download zip, file path:{}, error:{}", filePath, "文件不存在");
            response.sendError(HttpStatus.NOT_FOUND.value(), "文件不存在");
            return;
        }
        try (InputStream in = Files.newInputStream(Paths.get(fullFileName))) {
            OutputStream out = response.getOutputStream();
            int b;
            // Copies one byte at a time until read returns -1; a failure mid-copy is only logged.
            while ((b = in.read()) != -1) {
                out.write(b);
            }
        } catch (IOException e) {
            logger.error("download zip, file path:{}, error:{}", filePath, e.getMessage(), e);
        }
    }

    /**
     * The key names one folder right under the base folder, and the stored file name starts with it.
     */
    private void checkResourceKey(String basePath, String resourceKey) {
        // The first test rejects any separator, since getName keeps only the last path element,
        // e.g. "a/b" gives "b". The second test rejects ".." and ".", whose canonical forms do not
        // lie strictly below the base.
        if (!resourceKey.equals(new File(resourceKey).getName())
                || !isUnderDirectory(new File(basePath), new File(basePath, resourceKey))) {
            logger.error("upload resource, resource key:{}, error:{}", resourceKey, "invalid resource key");
            throw new ServiceException(ErrorCodeConstants.FILE_UPLOAD_RESOURCE_WRITE_FAIL);
        }
    }

    // 防止通过 ".." 等路径访问目录之外的文件
    private static boolean isUnderDirectory(File directory, File file) {
        try {
            // Canonical paths resolve "..", "." and symbolic links. The appended separator stops
            // "/data/excel2/x" from counting as under "/data/excel", and the directory itself
            // never counts as under itself. If either path cannot be canonicalized, the file is
            // treated as outside.
            return file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Constructor injection covers the final fields; the executor is field-injected separately by
     * bean name.
     */
    public ResourceController(Environment environment, UploadSimpleValidUtil uploadSimpleValidUtil, SystemConfigService systemConfigService) {
        this.environment = environment;
        this.uploadSimpleValidUtil = uploadSimpleValidUtil;
        this.systemConfigService = systemConfigService;
    }
}
