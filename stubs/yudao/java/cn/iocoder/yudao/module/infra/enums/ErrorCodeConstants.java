// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.module.infra.enums;

import cn.iocoder.yudao.framework.common.exception.ErrorCode;

/**
 * Error codes of the infra module used by this project.
 */
public interface ErrorCodeConstants {

    ErrorCode FILE_NOT_EXISTS = new ErrorCode(1001003000, "文件不存在");
    ErrorCode FILE_DOWNLOAD_RESOURCE_FAIL = new ErrorCode(1001003001, "文件下载失败");
    ErrorCode FILE_UPLOAD_RESOURCE_NAME_NULL = new ErrorCode(1001003002, "上传文件名不能为空");
    ErrorCode FILE_UPLOAD_RESOURCE_SUFFIX_NULL = new ErrorCode(1001003003, "上传文件后缀不能为空");
    ErrorCode FILE_UPLOAD_RESOURCE_SIZE_NULL = new ErrorCode(1001003004, "上传文件内容不能为空");
    ErrorCode FILE_UPLOAD_RESOURCE_SUFFIX_INVALID = new ErrorCode(1001003005, "上传文件类型不支持");
    ErrorCode FILE_UPLOAD_RESOURCE_WRITE_FAIL = new ErrorCode(1001003006, "上传文件保存失败");

    ErrorCode DATA_BASE_SAVE_FAIL = new ErrorCode(1001004000, "数据保存失败");
    ErrorCode REQUEST_PARAMS_INVALID = new ErrorCode(1001004001, "请求参数不正确");
    ErrorCode DELETE_TYPE_NOT_FOUND = new ErrorCode(1001004002, "删除类型不存在");
    ErrorCode RECORD_ALREADY_EXISTS = new ErrorCode(1001004003, "记录已存在");
    ErrorCode ONE_CUSTOMER_ONE_SIGN_EXISTS = new ErrorCode(1001004004, "一客一签记录已存在");
}
