/*
 * Maps one row of the sms_send_channel_info table to a plain object for MyBatis-Plus, one field
 * per column, with Lombok generating getters, setters, equals, hashCode and toString. Setters
 * return the object itself, so a row can be built in one chained expression such as new
 * SmsSendChannelInfoTable().setChannelName(name).setStatus(status).
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

@TableName("sms_send_channel_info")
@Data
@Accessors(chain = true)
public class SmsSendChannelInfoTable {
    /**
     * On insert the id is left null and filled from the database's auto-increment value, which
     * MyBatis-Plus writes back into this field after the insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @TableField("channel_name")
    private String channelName;

    /**
     * The backticks are needed because status is a keyword in MySQL-style SQL, and the name is
     * copied into generated statements exactly as written here.
     */
    @TableField("`status`")
    private String status;

    @TableField("pm_id")
    private Integer pmId;

    @TableField("is_support_unicom")
    private Integer isSupportUnicom;

    @TableField("is_support_mobile")
    private Integer isSupportMobile;

    @TableField("is_support_telecom")
    private Integer isSupportTelecom;

    @TableField("mobile_prefix")
    private String mobilePrefix;

    @TableField("unicom_prefix")
    private String unicomPrefix;

    @TableField("telecom_prefix")
    private String telecomPrefix;

    @TableField("is_mobile_extend")
    private Integer isMobileExtend;

    @TableField("is_unicom_extend")
    private Integer isUnicomExtend;

    @TableField("is_telecom_extend")
    private Integer isTelecomExtend;

    @TableField("ch_desc")
    private String chDesc;

    /**
     * No column name is given, so MyBatis-Plus derives it from the property name; iscollect has no
     * capitals, so camel-to-underscore mapping leaves the column as iscollect.
     */
    @TableField
    private Integer iscollect;

    @TableField("pa_url")
    private String paUrl;

    @TableField("query_time")
    private Integer queryTime;

    @TableField("ping_time")
    private Integer pingTime;

    @TableField("auto_change")
    private String autoChange;

    @TableField("connect_status")
    private Integer connectStatus;

    @TableField("succ_rate_status")
    private Integer succRateStatus;

    @TableField("queue_size_status")
    private Integer queueSizeStatus;

    @TableField("protocol_type")
    private Integer protocolType;

    @TableField("batchsize")
    private Integer batchsize;

    @TableField("template_id")
    private Integer templateId;

    @TableField("template_parameter")
    private String templateParameter;

    @TableField("access_key")
    private String accessKey;

    @TableField("http_response")
    private String httpResponse;

    @TableField("spid")
    private String spid;

    @TableField("max_expand")
    private String maxExpand;

    @TableField("is_only_expand")
    private Integer isOnlyExpand;

    /**
     * Times here and in update_time are held as String, so any parsing or formatting is left to
     * the caller.
     */
    @TableField("modify_time")
    private String modifyTime;

    @TableField("is_support_international")
    private Integer isSupportInternational;

    @TableField("server_id")
    private String serverId;

    @TableField("business_manager")
    private String businessManager;

    @TableField("type")
    private Integer type;

    @TableField("price")
    private String price;

    /**
     * desc is a reserved word in SQL, as in ORDER BY ... DESC, so without the backticks generated
     * queries would fail to parse.
     */
    @TableField("`desc`")
    private String desc;

    @TableField("inter_price_group")
    private Integer interPriceGroup;

    /**
     * Mixed-case column names like this one are given explicitly so they keep their case; the
     * derived name would be province_net_price.
     */
    @TableField("provinceNetPrice")
    private String provinceNetPrice;

    @TableField("province")
    private String province;

    @TableField("autoExtend")
    private String autoExtend;

    @TableField("supplier_id")
    private Integer supplierId;

    @TableField("pro_group_price_id")
    private Integer proGroupPriceId;

    @TableField("is_only_phonePool")
    private Integer isOnlyPhonePool;

    @TableField("mmsContentFormat")
    private String mmsContentFormat;

    @TableField("access_province")
    private String accessProvince;

    @TableField("access_city")
    private String accessCity;

    @TableField("access_company")
    private String accessCompany;

    @TableField("sign_port")
    private String signPort;

    @TableField("cooperate_company")
    private String cooperateCompany;

    @TableField("attract_limit")
    private Integer attractLimit;

    @TableField("link_properties")
    private Integer linkProperties;

    @TableField("sign_channel_enable")
    private Integer signChannelEnable;

    @TableField("sign_template_limit")
    private Integer signTemplateLimit;

    /**
     * The explicit name puts an underscore before the digit, which a derived name would not: the
     * default mapping gives inter_mdn0.
     */
    @TableField("inter_mdn_0")
    private Integer interMdn0;

    @TableField("open_acct_type")
    private Integer openAcctType;

    @TableField("update_time")
    private String updateTime;
}
