/*
 * Holds display labels for operation-log module keys, filled once in the static block, and the
 * string codes for success, failure and the system sp entry.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.map.MapUtil;

import java.util.Map;

/***
 * 操作英文和中文映射配置
 * 
 * */
public class OperatorConstant {

	/**
	 * A plain mutable HashMap; a key with no label looks up as null.
	 */
	public static final Map<String, String> OPERATOR_MODULE_MAP = MapUtil.newHashMap();

	public static final String OPERATOR_TYPE_SUCCESS = "1";

	public static final String OPERATOR_TYPE_FAIL = "2";

	public static final String OPERATOR_SYSTEM_SP = "0";

	static {

		OPERATOR_MODULE_MAP.put("sp", "企业");

		OPERATOR_MODULE_MAP.put("user", "用户");

		OPERATOR_MODULE_MAP.put("blackObject", "黑名单");

		OPERATOR_MODULE_MAP.put("mdnRegex", "手机号码正则表达式");

		OPERATOR_MODULE_MAP.put("channel", "通道");

		OPERATOR_MODULE_MAP.put("auditTemplate", "免审模板");

		OPERATOR_MODULE_MAP.put("system", "系统设置");

	}

}
