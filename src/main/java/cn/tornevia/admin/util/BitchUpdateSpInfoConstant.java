/*
 * Maps the Chinese column labels of the bulk SP-settings form to database column names, in
 * insertion order.
 */
package cn.tornevia.admin.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class BitchUpdateSpInfoConstant {

    /**
     * Static and shared by all instances, but filled only by the constructor, so it is empty until
     * the first instance is created.
     */
    private static final Map<String, String> SP_COLUMN_MAP = new LinkedHashMap<>();

    /**
     * Each new instance puts the same 22 entries again; keys are fixed, so the contents stay the
     * same.
     */
    public BitchUpdateSpInfoConstant() {
        SP_COLUMN_MAP.put("通道频次限制是否启用", "is_open_channel_limit");
        SP_COLUMN_MAP.put("是否启用营销用户全局频次限制", "system_limit_flag");
        SP_COLUMN_MAP.put("是否启用验证码黑名单", "vcode_black_flag");
        SP_COLUMN_MAP.put("是否开启靓号拦截", "beauty_phone_flag");
        SP_COLUMN_MAP.put("多签名处理", "multi_sign_flag");
        SP_COLUMN_MAP.put("是否敏感词审核", "is_audit_word");
        SP_COLUMN_MAP.put("是否黑名单审核", "is_audit_black");
        SP_COLUMN_MAP.put("单个号码是否批量过黑名单", "is_batch_black");
        SP_COLUMN_MAP.put("上行回复黑名单不区分企业", "no_sp_black");
        SP_COLUMN_MAP.put("是否拦截空签名", "check_null_sign");
        SP_COLUMN_MAP.put("免审模板验证", "sp_audit_type");
        SP_COLUMN_MAP.put("符合模板不验证敏感词", "template_word_policy");
        SP_COLUMN_MAP.put("发送量限制拦截时机(接口)", "intercept_timing");
        SP_COLUMN_MAP.put("是否开启客户端登录", "is_web");
        SP_COLUMN_MAP.put("客户端隐私保护", "detachment");
        SP_COLUMN_MAP.put("客户端登录开启验证码", "enableClientSms");
        SP_COLUMN_MAP.put("是否开启分流", "enable_shunt");
        SP_COLUMN_MAP.put("是否开启补发", "enable_resend");
        SP_COLUMN_MAP.put("营销企业验证", "client_send_condition");
        SP_COLUMN_MAP.put("未匹配模版直接进审核", "no_match_template_audit");
        SP_COLUMN_MAP.put("客户端异地登录验证", "client_other_area_valid");
        SP_COLUMN_MAP.put("签名内容验证", "sign_content_valid");
    }

    /**
     * Returns the shared map itself, so a caller's changes are seen by every instance.
     */
    public Map<String, String> getSpColumnMap() {
        return SP_COLUMN_MAP;
    }

}
