/*
 * Upload check for four fixed-sign import keys: before saving, it accepts only xlsx, xls or csv
 * file names, and after saving, it performs no check.
 */
package cn.tornevia.admin.util.uploadValid;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.util.UploadResourceKeyEnum;
import cn.tornevia.admin.util.UploadSimpleValidUtil;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.springframework.web.multipart.MultipartFile;

public class FixedSignUploadValidator implements UploadSimpleValidUtil.UploadValidPattern {

    private static final List<String> ALLOW_FILE_TYPE = ListUtil.of("xlsx", "xls", "csv");

    @Override
    public void validBefore(MultipartFile file, String fileName) {
        // The suffix is the text after the last dot and is matched case-sensitively, so
        // "list.XLSX" is rejected; a name without a dot yields the whole name as suffix, so "data"
        // is rejected.
        String suffixName = fileName.substring(fileName.lastIndexOf(".") + 1);
        if (!ALLOW_FILE_TYPE.contains(suffixName)) {
            throw new ServiceException(ErrorCodeConstants.FILE_UPLOAD_RESOURCE_SUFFIX_INVALID);
        }
    }

    /**
     * Accepts every stored file with no further checks.
     */
    @Override
    public void validAfter(File file, String fileName) {
    }

    /**
     * Builds a new set on every call, holding the values of four UploadResourceKeyEnum constants.
     */
    @Override
    public Set<String> getUploadKey() {
        return CollectionUtil.newHashSet(UploadResourceKeyEnum.IMPORT_ADD_FIXED_SIGN.getValue(), UploadResourceKeyEnum.IMPORT_REPORT_FIXED_SIGN.getValue(),
                UploadResourceKeyEnum.IMPORT_DELETE_SIGN_FIXED_SIGN.getValue(), UploadResourceKeyEnum.IMPORT_DELETE_EXTEND_FIXED_SIGN.getValue());
    }


}
