/*
 * Holds shared constant values, in String and int or Integer forms, that the admin code compares
 * against. They cover channel status, send types, task types, operator types, audit results,
 * channel group networks, delivery codes and export file types. Every member is public static
 * final. The two lists are fixed-size Arrays.asList views, so callers cannot add or remove
 * entries.
 */
package cn.tornevia.admin.util;

import java.util.Arrays;
import java.util.List;

/**
 * 常量使用统计替换&定义
 */
public class Constant {
    /**
     * channel enable status
     */
    public static final Integer CHANNEL_ENABLE_STATUS = 1;

    /**
     * channel otype status
     */
    public static final Integer CHANNEL_OTYPE_SUPPORT = 1;
    public static final Integer CHANNEL_OTYPE_UNSUPPORT = 0;

    /**
     * sendObject filename normal type
     */
    public static final String SEND_TYPE_PLATFORM_SMS = "10000";
    /**
     * API codes and platform codes are separate strings, so each send type must be matched
     * exactly; for example, "1000" and "10000" are different types.
     */
    public static final String SEND_TYPE_API_SMS = "1000";
    public static final String SEND_TYPE_PLATFORM_MMS_1 = "20000";
    public static final String SEND_TYPE_PLATFORM_MMS_2 = "30000";
    public static final String SEND_TYPE_API_MMS_1 = "200";
    public static final String SEND_TYPE_API_MMS_2 = "300";
    public static final String SEND_TYPE_INTERNATIONAL_SMS = "40000";

    /************** SmsSubmitTask taskType Start ****************************/
    public static final String TASK_TYPE_IMMEDIATE_SEND = "1"; // 立即发送
    public static final String TASK_TYPE_BOOK_SEND = "2"; // 预约发送
    /************** SmsSubmitTask taskType End ******************************/

    /***************************** otype Start ******************************/
    public static final String OTYPE_UNICOM = "1";
    /**
     * Each operator code exists as a String and an int twin with the same number, so change both
     * together. CreateFailRecordUtil builds task file names ending in _1, _2 and _3, and gives
     * otype 4 its own branch, matching these values.
     */
    public static final int OTYPE_UNICOM_INT = 1;
    public static final String OTYPE_MOBILE = "2";
    public static final int OTYPE_MOBILE_INT = 2;
    public static final String OTYPE_TELECOM = "3";
    public static final int OTYPE_TELECOM_INT = 3;
    public static final Integer OTYPE_ALL_INT = 0;
    public static final String OTYPE_ALL = "0";
    public static final Integer OTYPE_INTER_INT = 4;
    public static final String OTYPE_INTER = "4";
    /***************************** otype End ********************************/

    /************************ api audit Ready *************************/
    public static final Integer API_AUDIT_READY_PASS = 2;
    public static final Integer API_AUDIT_READY_REJECT = 3;
    /************************ api audit Ready End *********************/

    /***************************** channel_group_network Start ******/
    public static final String MOBILE_CHANNEL_GROUP_NETWORK = "1";
    public static final int MOBILE_CHANNEL_GROUP_NETWORK_INT = 1;
    public static final String UNICOM_CHANNEL_GROUP_NETWORK = "2";
    public static final int UNICOM_CHANNEL_GROUP_NETWORK_INT = 2;
    public static final String TELECOM_CHANNEL_GROUP_NETWORK = "3";
    public static final int TELECOM_CHANNEL_GROUP_NETWORK_INT = 3;
    public static final String ALL_CHANNEL_GROUP_NETWORK = "4";
    public static final int ALL_CHANNEL_GROUP_NETWORK_INT = 4;
    /***************************** channel_group_network End ******/

    /***************************** arrive code Start ****************************/
    public static final String SMS_ARRIVE_SUCCESS_CODE = "DELIVRD";
    public static final int SP_NO_AUDIT_NUM = 999999;
    public static final List<String> SP_TRANSFER_UPDATE_SPECIAL_FIELDS = Arrays.asList("intercept_timing","is_audit_black","enable_shunt","enable_resend","no_match_template_audit","client_other_area_valid","no_match_template_audit","allow_temp_strategy","domainLimit");
    /***************************** arrive code End ******************************/

    /**
     * allow export file type
     */
    public static final String EXPORT_FILE_CSV = "CSV";
    public static final String EXPORT_FILE_EXCEL = "EXCEL";
    /**
     * Built from the two constants above, so a new export type needs both a constant and an entry
     * here. Membership checks against it are case-sensitive, so "csv" would not match.
     */
    public static final List<String> ALLOW_EXPORT_FILE_TYPE = Arrays.asList(EXPORT_FILE_CSV, EXPORT_FILE_EXCEL);
}
