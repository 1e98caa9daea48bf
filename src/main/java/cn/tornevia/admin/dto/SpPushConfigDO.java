/*
 * Holds one SP's push settings: three push URLs, a key, a daily push limit, an on/off flag and a
 * format; unlike the other SP objects, spId here is a String.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class SpPushConfigDO {
    /**
     * sp编号
     */
    private String spId;
    /**
     * sp名称
     */
    private String spName;


    /**
     * 上行推送地址
     */
    private String replyUrl;

    /**
     * 彩信上行推送地址
     */
    private String mmsReplyUrl;

    /**
     * 状态报告push地址
     */
    private String reportUrl;

    /**
     * sp 推送时 密钥
     */
    private String yuexinPush;

    /**
     * 日PUSH限制量
     */
    private Integer pushLimit;
    /**
     *  彩信模板上报
     */
    private String mmsSignReportPush;

    /**
     * 状态报告推送开关
     */
    private Integer pushFlag;

    /**
     * 推送格式
     */
    private String pushFormat;

    /**
     * Nothing here keeps this in step with pushFormat, so each must be set on its own.
     */
    private String pushFormatName;


}
