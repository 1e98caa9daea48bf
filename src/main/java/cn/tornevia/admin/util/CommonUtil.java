/*
 * Shared helpers for naming blacklist types and turning request parameters into JSON for logs.
 */
package cn.tornevia.admin.util;

import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonUtil {
    private static final Logger log = LoggerFactory.getLogger(CommonUtil.class);

    /**
     * 获取黑名单类型
     */
    public static String getBlackTypeName(int type) {
        // Any type other than 1, 2 or 3, including 0 and negatives, keeps this default.
        String typeName = "默认";
        switch (type) {
            case 1:
                typeName = "线上";
                break;
            case 2:
                typeName = "线下";
                break;
            case 3:
                typeName = "第三方";
                break;
        }
        return typeName;
    }

    /**
     * Serialises with fastjson; if that throws, it logs and falls back to params.toString().
     */
    public static String params2Json(Object params) {
        try {
            return JSONObject.toJSONString(params);
        } catch (Exception e) {
            log.error("params2Json err,params:{}", params, e);
            return params.toString();
        }

    }
}
