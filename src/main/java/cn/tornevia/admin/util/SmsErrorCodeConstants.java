/*
 * Shared ErrorCode constants for the SMS admin interfaces, numbered 10001 to 10004, for file
 * reading, system configuration, request parameters and database saves.
 */
package cn.tornevia.admin.util;

import cn.iocoder.yudao.framework.common.exception.ErrorCode;

public interface SmsErrorCodeConstants {
    // ========== 接口错误码 ==========
    ErrorCode FILE_READ_EXCEPTION = new ErrorCode(10001, "文件读取异常");
    ErrorCode SYSTEM_CONFIG_PROPERTIES_ERROR = new ErrorCode(10002, "系统参数配置错误");
    ErrorCode REQUEST_PARAMS_FAILED = new ErrorCode(10003, "请求参数错误");
    ErrorCode DATEBASE_SAVE_ERROR = new ErrorCode(10004, "数据库保存失败");
}
