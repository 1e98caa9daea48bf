/*
 * Groups template type codes into CSP-like and telecom-like families by exact, case-sensitive
 * string match.
 */
package cn.tornevia.admin.util;

/** 按模板类型判断所属类别 */
public final class ChannelChatbotModeUtil {

    private ChannelChatbotModeUtil() {}

    /**
     * Null or any unlisted code returns false.
     */
    public static boolean isCspFamily(String templateType) {
        return "csp".equals(templateType)
                || "5g".equals(templateType)
                || "gkCsp".equals(templateType);
    }

    public static boolean isTelecomFamily(String templateType) {
        return "telecomCsp".equals(templateType) || "unicomCsp".equals(templateType);
    }

    /** true：模板类型属于 CSP 类或电信类 */
    public static boolean supportsChatbotList(String templateType) {
        return isCspFamily(templateType) || isTelecomFamily(templateType);
    }
}
