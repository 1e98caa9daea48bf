/*
 * Picks a per-key validator for uploaded files and builds a unique stored name. The constructor
 * scans the uploadValid package once and maps each key a validator reports to that instance.
 * writeFileBeforeValid checks name, suffix and size, generates the new name and runs the
 * validator's validBefore. writeFileAfterValid runs validAfter on the given File. The default key,
 * and any key with no registered validator, skip validation.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ClassUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;

import java.io.File;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * 上传文件校验，按上传 key 分发到对应的校验实现
 */
@Component
public class UploadSimpleValidUtil {
    private static final Logger log = LoggerFactory.getLogger(UploadSimpleValidUtil.class);

    /**
     * Filled in the constructor, and one validator instance can be registered under several keys.
     */
    Map<String, UploadValidPattern> validPatternMap = new HashMap<>();

    public UploadSimpleValidUtil() {
        try {
            Set<Class<?>> classes = ClassUtil.scanPackage("cn.tornevia.admin.util.uploadValid");
            for (Class<?> aClass : classes) {
                //只加载实现了 UploadValidPattern 的类
                if (UploadValidPattern.class.isAssignableFrom(aClass)) {
                    // Needs an accessible no-argument constructor; an exception here stops the
                    // scan of the remaining classes but is only logged, leaving the map partly
                    // filled.
                    UploadValidPattern uploadValidPattern = (UploadValidPattern) aClass.newInstance();
                    if (CollectionUtil.isEmpty(uploadValidPattern.getUploadKey())) {
                        continue;
                    }
                    log.info("load upload valid:{}", uploadValidPattern.getUploadKey());
                    uploadValidPattern.getUploadKey().forEach(key -> {
                        // A key reported by two validators keeps whichever one is scanned last.
                        UploadValidPattern pattern = this.validPatternMap.put(key, uploadValidPattern);
                    });
                }
            }
        } catch (Exception e) {
            log.error("scan upload valid exception:{}", e.getMessage(), e);
        }
    }

    public String writeFileBeforeValid(String key, MultipartFile multipartFile) {
        String originalFilename = multipartFile.getOriginalFilename();
        // Checks run in the order name, suffix, size, and each throws ServiceException with its
        // own error code.
        if (StrUtil.isBlank(originalFilename)) {
            log.error("upload resource, file key:{}, resource name:{}, error:{}", key, originalFilename, "文件名为空");
            throw new ServiceException(ErrorCodeConstants.FILE_UPLOAD_RESOURCE_NAME_NULL);
        }

        int dotIndex = originalFilename.lastIndexOf(".");
        // The suffix keeps the dot: "Data.XLSX" gives ".xlsx" in the new name
        // "<key>_<timestamp>_<6 random chars>.xlsx" (files of one multi-upload share the millisecond). A name
        // ending in "." yields ".", which passes the blank check.
        String fileSuffix = dotIndex < 0 ? "" : originalFilename.substring(dotIndex);
        if (StrUtil.isBlank(fileSuffix)) {
            log.error("upload resource, file key:{}, resource name:{}, error:{}", key, originalFilename, "文件后缀名为空");
            throw new ServiceException(ErrorCodeConstants.FILE_UPLOAD_RESOURCE_SUFFIX_NULL);
        }

        if (multipartFile.getSize() == 0) {
            log.error("upload resource, file key:{}, resource name:{}, error:{}", key, originalFilename, "文件大小为0");
            throw new ServiceException(ErrorCodeConstants.FILE_UPLOAD_RESOURCE_SIZE_NULL);
        }

        // Built before the key check so every accepted key, the default one included, gets a name
        // in the same format.
        String newFileName = StrUtil.format("{}_{}_{}{}", key, DateFormUtil.format(LocalDateTime.now(), DateFormUtil.DateFormatter.SIMPLE_DATA_TIME_MILLISECOND_FORMAT), cn.hutool.core.util.RandomUtil.randomString(6), fileSuffix.toLowerCase());

        if (UploadResourceKeyEnum.DEFAULT.getValue().equals(key)) {
            return newFileName;
        }

        UploadValidPattern uploadValidPattern = validPatternMap.get(key);
        if (uploadValidPattern != null) {
            // validBefore rejects a file by throwing, and on a normal return the generated name is
            // handed back unchanged.
            uploadValidPattern.validBefore(multipartFile, originalFilename);
        }

        return newFileName;
    }

    public void writeFileAfterValid(String key, File file) {

        if (UploadResourceKeyEnum.DEFAULT.getValue().equals(key)) {
            return;
        }

        UploadValidPattern uploadValidPattern = validPatternMap.get(key);
        if (uploadValidPattern != null) {
            // Passes the File's own name, not the original upload name that validBefore received.
            uploadValidPattern.validAfter(file, file.getName());
        }
    }

    public interface UploadValidPattern {
        void validBefore(MultipartFile multipartFile, String originalFilename);

        void validAfter(File file, String fileName);

        Set<String> getUploadKey();
    }
}
