/*
 * Maps one row of the sms_sp_info table to a Java object for MyBatis-Plus reads and writes. Each
 * field is bound to a column by its @TableField value or, where none is given as on status and ip,
 * by the default naming rule. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString, and @Accessors(chain = true) makes each setter return the object so several setters
 * can be chained in one expression. Jackson uses the Java field names except for two: groupId
 * travels as formControl and autoExtractSign as extractSmsInfo, so clients must send those keys.
 * @Schema describes the type for OpenAPI, and the class holds only state, with no logic or
 * required call order.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * <p>
 * 企业账号信息
 * </p>
 */
@TableName("sms_sp_info")
@Schema(description = "企业账号信息")
@Data
@Accessors(chain = true)
public class SmsSpInfoTable {

    /**
     * Primary key generated by the database's auto-increment. With IdType.AUTO, MyBatis-Plus
     * relies on the database for the key and, after an insert, sets the generated value back into
     * this field, so a new object is normally inserted with id left null. Update-by-id and
     * delete-by-id calls locate the row through this value. It is an Integer rather than an int,
     * so a row that has not been saved yet shows as null instead of 0.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 账号名称
     */
    @TableField(value = "sp_name")
    private String spName;

    /**
     * 是否禁用 0 ：启用 -1：禁用
     */
    @TableField()
    private Integer status;

    /**
     * 绑定当个ip才能登陆
     */
    @TableField()
    private String ip;

    /**
     * 创建时间
     */
    @TableField(value = "createtime")
    private String createTime;

    /**
     * 注销时间
     */
    @TableField(value = "droptime")
    private String dropTime;

    /**
     * 移动私有化签名
     */
    @TableField(value = "mobile_prefix")
    private String mobilePrefix;

    /**
     * 移动私有化模板
     */
    @TableField(value = "mobile_suffix")
    private String mobileSuffix;

    /**
     * 联通私有化签名
     */
    @TableField(value = "unicom_prefix")
    private String unicomPrefix;

    /**
     * 联通私有化模板
     */
    @TableField(value = "unicom_suffix")
    private String unicomSuffix;

    /**
     * 电信私有化签名
     */
    @TableField(value = "telecom_prefix")
    private String telecomPrefix;

    /**
     * 电信私有化模板
     */
    @TableField(value = "telecom_suffix")
    private String telecomSuffix;

    /**
     * 移动唯一长号
     */
    @TableField(value = "mobile_num")
    private String mobileNum;

    /**
     * 联通唯一长号
     */
    @TableField(value = "unicom_num")
    private String unicomNum;

    /**
     * 电信唯一长号
     */
    @TableField(value = "telecom_num")
    private String telecomNum;

    /**
     * 彩信移动私有化签名
     */
    @TableField(value = "mms_mobile_prefix")
    private String mmsMobilePrefix;

    /**
     * 彩信移动私有化模板
     */
    @TableField(value = "mms_mobile_suffix")
    private String mmsMobileSuffix;

    /**
     * 彩信联通私有化签名
     */
    @TableField(value = "mms_unicom_prefix")
    private String mmsUnicomPrefix;

    /**
     * 彩信联通私有化模板
     */
    @TableField(value = "mms_unicom_suffix")
    private String mmsUnicomSuffix;

    /**
     * 彩信电信私有化签名
     */
    @TableField(value = "mms_telecom_prefix")
    private String mmsTelecomPrefix;

    /**
     * 彩信电信私有化模板
     */
    @TableField(value = "mms_telecom_suffix")
    private String mmsTelecomSuffix;

    /**
     * 彩信移动唯一长号
     */
    @TableField(value = "mms_mobile_num")
    private String mmsMobileNum;

    /**
     * 彩信联通唯一长号
     */
    @TableField(value = "mms_unicom_num")
    private String mmsUnicomNum;

    /**
     * 彩信电信唯一长号
     */
    @TableField(value = "mms_telecom_num")
    private String mmsTelecomNum;

    /**
     * 是否被锁   0:正常可用  1:禁用
     */
    @TableField(value = "is_lock")
    private Integer isLock;

    /**
     * 签名md5
     */
    @TableField(value = "signature")
    private String signature;

    /**
     * 计费方式  0:先扣后退     1:先审后发
     */
    @TableField(value = "fee_type")
    private Integer feeType;

    /**
     * 是否审核屏蔽字  0:不审核     1:审核
     */
    @TableField(value = "is_audit_word")
    private Integer isAuditWord;

    /**
     * 商务，运营
     */
    @TableField(value = "groupid")
    @JsonProperty("formControl")
    private Integer groupId;

    /**
     * 注册地址
     */
    @TableField(value = "adress")
    private String address;

    /**
     * 客户qq
     */
    @TableField(value = "qq")
    private String qq;

    /**
     * 客户email
     */
    @TableField(value = "email")
    private String email;

    /**
     * 客户名字
     */
    @TableField(value = "contact_name")
    private String contactName;

    /**
     * 客户电话
     */
    @TableField(value = "contact_mdn")
    private String contactMdn;

    /**
     * 负责销售
     */
    @TableField(value = "sp_saler")
    private String spSaler;

    /**
     * 销售手机号码
     */
    @TableField(value = "sp_saler_mdn")
    private String spSalerMdn;

    /**
     * 企业账号描述
     */
    @TableField(value = "sp_desc")
    private String spDesc;

    /**
     * 企业账号类型
     */
    @TableField(value = "sp_type")
    private Integer spType;

    /**
     * 是否校验签名    0 不校验 1校验
     */
    @TableField(value = "is_need_signture")
    private Integer isNeedSignture;

    /**
     * 审核签名是否返回银行码   0:不需要   1:需要    2:默认转用营业部
     */
    @TableField(value = "check_signture_bank")
    private Integer checkSigntureBank;

    /**
     * 状态报告地址
     */
    @TableField(value = "report_url")
    private String reportUrl;

    /**
     * 上行地址
     */
    @TableField(value = "reply_url")
    private String replyUrl;

    /**
     * 实时短信通道  短信通道配置(系统配置)
     */
    @TableField(value = "sp_channelconfig")
    private Integer spChannelconfig;

    /**
     * 彩信通道  短信通道配置(系统配置)
     */
    @TableField(value = "sp_mms_channelconfig")
    private Integer spMmsChannelconfig;

    /**
     * 所属平台
     */
    @TableField(value = "platform")
    private Integer platform;

    /**
     * 短信通道专属
     */
    @TableField(value = "portal_sp_code")
    private String portalSpCode;

    /**
     * 短信通道专属
     */
    @TableField(value = "portal_sp_username")
    private String portalSpUsername;

    /**
     * 短信通道专属
     */
    @TableField(value = "portal_sp_password")
    private String portalSpPassword;

    /**
     * 短信通道专属
     */
    @TableField(value = "portal_spid")
    private String portalSpid;

    /**
     * 回TD地址
     */
    @TableField(value = "unsubscribe_sms")
    private String unsubscribeSms;

    /**
     * 是否是API 1:API,   0:非API
     */
    @TableField(value = "is_api")
    private Integer isApi;

    /**
     * An Integer wrapper like the other flags, so a row whose return_fee_type is NULL reads back
     * as null rather than 0. Callers that unbox it, for example in a switch or an int comparison,
     * must check for null first or they get a NullPointerException. This class defines no meanings
     * for its values, so the codes it may hold must come from the code that reads or writes it.
     */
    @TableField(value = "return_fee_type")
    private Integer returnFeeType;

    /**
     * 提交审核是否判断屏蔽字黑名单  0:不判断  1：判断  2:上游过滤
     */
    @TableField(value = "is_audit_black")
    private Integer isAuditBlack;

    /**
     * 模板敏感词 0只审核不察看内容  1 审核并察看
     */
    @TableField(value = "template_word_policy")
    private Integer templateWordPolicy;

    /**
     * 是否是API 0:按条计费   1:先审后发
     */
    @TableField(value = "is_api_billing")
    private Integer isApiBilling;

    /**
     * 等级
     */
    @TableField(value = "grade")
    private String grade;

    /**
     * 模板类型
     */
    @TableField(value = "sensitive_word_type")
    private String sensitiveWordType;

    /**
     * 验证码免审
     */
    @TableField(value = "verification_code_free_review")
    private Integer verificationCodeFreeReview;

    /**
     * 客户优先级 0:普通, 1:高级, 2:高优,
     */
    @TableField(value = "send_priority")
    private Integer sendPriority;

    /**
     * 0:未启动优先级，1：启动
     */
    @TableField(value = "is_send_priority")
    private Integer isSendPriority;

    /**
     * 0:不可web提交  1:可web提交
     */
    @TableField(value = "is_web")
    private Integer isWeb;

    /**
     * 国际短信
     */
    @TableField(value = "international_suffix")
    private String internationalSuffix;

    /**
     * 国际短信通用号码
     */
    @TableField(value = "international_num")
    private String internationalNum;

    /**
     * 国际短信
     */
    @TableField(value = "international_prefix")
    private String internationalPrefix;

    /**
     * 营业执照路径
     */
    @TableField(value = "business_license")
    private String businessLicense;

    /**
     * 法人代表身份证正面
     */
    @TableField(value = "identity_front")
    private String identityFront;

    /**
     * 法人代表身份证反面
     */
    @TableField(value = "identity_side")
    private String identitySide;

    /**
     * 是否检测Url中网址
     */
    @TableField(value = "url_detect")
    private Integer urlDetect;

    /**
     * 是否开启省份模板
     */
    @TableField(value = "is_open_province")
    private Integer isOpenProvince;

    /**
     * 是否签订合同
     */
    @TableField(value = "is_contract")
    private Integer isContract;

    /**
     * 失败返还计费，0：表示不返还，1：表示返还
     */
    @TableField(value = "fail_retrun")
    private Integer failRetrun;

    /**
     * 绑定的客户经理
     */
    @TableField(value = "sa_id")
    private Integer saId;

    /**
     * 产品形态  0：普通  1：营销 2：支付验证码
     */
    @TableField(value = "product_id")
    private Integer productId;

    /**
     * 是否开启群组 0：否  1：但群组  2：多群组
     */
    @TableField(value = "is_open_province_group")
    private Integer isOpenProvinceGroup;

    /**
     * 绑定的群组
     */
    @TableField(value = "pro_group_id")
    private Integer proGroupId;

    /**
     * 屏蔽地区
     */
    @TableField(value = "unsend_province")
    private String unsendProvince;

    /**
     * Declared as String even though it sits among Integer on/off flags, so any check on it
     * compares text. A test needs equals("1"), and comparing it through equals with an Integer 1
     * returns false even when the column holds 1. Lombok names the accessors getIsOpenChannelLimit
     * and setIsOpenChannelLimit, because its is-prefix getter rule applies only to primitive
     * boolean fields.
     */
    @TableField(value = "is_open_channel_limit")
    private String isOpenChannelLimit;

    /**
     * 验证码关键字识别， 由 请求参数因子 A大写 、请求参数因子 B 大写 、请求参数因子 C大写组成，其中  1表示开启  0表示关闭
     */
    @TableField(value = "vcode_black_flag")
    private String vcodeBlackFlag;

    /**
     * 抽佣
     */
    @TableField(value = "commission_price")
    private Integer commissionPrice;

    /**
     * 是否可web端发送 0否，1是
     */
    @TableField(value = "web_send_flag")
    private Integer webSendFlag;

    /**
     * 无利润  1：无利润  0：有利润
     */
    @TableField(value = "noprofit")
    private Integer noProfit;

    /**
     * 美化屏
     */
    @TableField(value = "beauty_phone_flag")
    private Integer beautyPhoneFlag;

    /**
     * 是否开启全局通道屏蔽字 1是 0否
     */
    @TableField(value = "system_limit_flag")
    private Integer systemLimitFlag;

    /**
     * 是否开启携号转网屏蔽
     */
    @TableField(value = "is_open_transfer")
    private Integer isOpenTransfer;

    /**
     * web端导出开关
     */
    @TableField(value = "web_export_flag")
    private Integer webExportFlag;

    /**
     * 是否为国际短信   0:   1:二要素验证     2:多要素验证
     */
    @TableField(value = "inter_sms_flag")
    private Integer interSmsFlag;

    /**
     * 国际短信价格组
     */
    @TableField(value = "inter_price_group")
    private String interPriceGroup;

    /**
     * 国际短信费率
     */
    @TableField(value = "inter_price_rate")
    private BigDecimal interPriceRate;

    /**
     * 是否开启web查询状态
     */
    @TableField(value = "web_show_status_flag")
    private Integer webShowStatusFlag;

    /**
     * 回签配置 前三位合同回签，中间两位工单回签，后面三位运营商回签
     */
    @TableField(value = "back_sign_flag")
    private String backSignFlag;

    /**
     * 多签名开关 0 关闭 1开启
     */
    @TableField(value = "multi_sign_flag")
    private String multiSignFlag;

    /**
     * 市级屏蔽
     */
    @TableField(value = "unsend_city")
    private String unsendCity;

    /**
     * The column name is written out in camelCase here, as it is for enableClientSms, clientMenu
     * and signtureBeginTime. By default MyBatis-Plus turns a camelCase field into an underscore
     * column name, which would give province_net_price, and the explicit value keeps the SQL on
     * the column as it is spelled. The value is stored as a String, so any price it carries must
     * be parsed by the code that uses it, unlike interPriceRate, which maps straight to
     * BigDecimal.
     */
    @TableField(value = "provinceNetPrice")
    private String provinceNetPrice;

    /**
     * 是否开启同通道不同省份计费
     */
    @TableField(value = "detachment")
    private Integer detachment;

    /**
     * 关键词组id
     */
    @TableField(value = "keyword_group_id")
    private String keywordGroupId;

    /**
     * 美化屏标识 0:未启用 1:启用
     */
    @TableField(value = "phone_bypass_flag")
    private Integer phoneBypassFlag;

    /**
     * 客户端短信  0:不支持   1:支持大客户    2:支持营销
     */
    @TableField(value = "enableClientSms")
    private Integer enableClientSms;

    /**
     * 客户端短信选择字段 id,name
     */
    @TableField(value = "clientMenu")
    private String clientMenu;

    /**
     * 固券号码末尾是否随机替换通道的号码或者号码池的号码  0:否    1:是
     */
    @TableField(value = "randomCallMdnSuffix")
    private Integer randomCallMdnSuffix;

    /**
     * 是否支持批量导入黑名单，   0:不支持  1:支持
     */
    @TableField(value = "is_batch_black")
    private Integer isBatchBlack;

    /**
     * 是否支持批量导入模板,   0:不支持  1:支持
     */
    @TableField(value = "is_batch_mms")
    private Integer isBatchMms;

    /**
     * 客户端自定义状态报告，例如：发送状态登记，前面数字是发送状态，中间是提示信息，最后是id  FAIL,发送失败,id
     */
    @TableField(value = "client_status_col")
    private String clientStatusCol;

    /**
     * 客户端自定义发送结果，例如：发送成功，BK余额不足，NM,无模板，LG逻辑错误
     */
    @TableField(value = "client_send_col")
    private String clientSendCol;

    /**
     * 客户端自定义发送条件（默认不填写），不填则不生效
     */
    @TableField(value = "client_send_condition")
    private String clientSendCondition;

    /**
     * 是否支持阿文发送   0：不支持 1支持
     */
    @TableField(value = "arab_send")
    private Integer arabSend;

    /**
     * 五星优质客户  1：五星  0：不是
     */
    @TableField(value = "star_level")
    private Integer starLevel;

    /**
     * 非活跃类型，取数字代表 ：1:1月券商活跃，2:2月券商活跃 3:3月券商不活跃，4：4月券商
     */
    @TableField(value = "eid")
    private String eid;

    /**
     * 是否根据具体省份计费 8020，营销短信报备
     */
    @TableField(value = "province")
    private String province;

    /**
     * 同省不同市
     */
    @TableField(value = "send_city")
    private String sendCity;

    /**
     * 固券号码路由方式    1:归属地路由，2:循环路由，3:负载路由，4:短信随机，5:指定号码路由
     */
    @TableField(value = "rc_mode")
    private Integer rcMode;

    /**
     * 客户属性  1 一级代理  2直接客户
     */
    @TableField(value = "customer")
    private String customer;

    /**
     * 子账号日结计费是否按预算余额来算   0按预算余额扣，1按充值余额扣
     */
    @TableField(value = "sub_account_billing_mode")
    private String subAccountBillingMode;

    /**
     * A nullable Integer with no value meanings given in this class, and a NULL column reads back
     * as null. Under MyBatis-Plus's default field strategy, updateById skips null fields. Setting
     * this field to null and then updating therefore leaves the stored value unchanged, and an
     * update wrapper that sets the column explicitly is needed to clear it. The same applies to
     * every other wrapper-typed field here.
     */
    @TableField(value = "long_sms_show_first")
    private Integer longSmsShowFirst;

    /**
     * 价格级别display
     */
    @TableField(value = "pro_group_price_id")
    private Integer proGroupPriceId;

    /**
     * 是否开启区域屏蔽
     */
    @TableField(value = "countryGroupId")
    private Integer countryGroupId;

    /**
     * 是否开启国家群组屏蔽 0:没有开启  1:开启
     */
    @TableField(value = "is_open_country")
    private Integer isOpenCountry;

    /**
     * 没有黑名单的时候也加上黑名单
     */
    @TableField(value = "no_sp_black")
    private Integer noSpBlack;

    /**
     * 签名组id
     */
    @TableField(value = "sign_gid")
    private String signGid;

    /**
     * 拦截时段
     */
    @TableField(value = "intercept_timing")
    private Integer interceptTiming;

    /**
     * 是否是动态路由模式，0：否 ，1：是
     */
    @TableField(value = "rounting_number_flag")
    private Integer rountingNumberFlag;

    /**
     * 用于营业部助手,0先扣后反，1按条计费
     */
    @TableField(value = "billing_type")
    private Integer billingType;

    /**
     * 是否开启特殊字符判断，0：否，1是
     */
    @TableField(value = "special_character")
    private Integer specialCharacter;

    /**
     * 接口类型web api
     */
    @TableField(value = "iptype")
    private String iptype;

    /**
     * 是否开启短链分流   0:不开启  1:开启
     */
    @TableField(value = "enable_shunt")
    private Integer enableShunt;

    /**
     * 非 0    1:走二次重发通道   2:走短链重发通道
     */
    @TableField(value = "enable_resend")
    private Integer enableResend;

    /**
     * 前置校验下级地址
     */
    @TableField(value = "null_check_supplier")
    private String nullCheckSupplier;

    /**
     * 签名开启校验时间段 开始
     */
    @TableField(value = "signtureBeginTime")
    private String signtureBeginTime;

    /**
     * 签名开启校验时间段 结束
     */
    @TableField(value = "signtureEndTime")
    private String signtureEndTime;

    /**
     * 营业部助手预留字段，用于区分下级后台，标识客户类型
     */
    @TableField(value = "after_sp_extend")
    private Integer afterSpExtend;

    /**
     * 营业部助手：用于标识是否开启验证码降级  0:关闭   1：开启
     */
    @TableField(value = "url_content_intercept")
    private Integer urlContentIntercept;

    /**
     * 携号转包指定上下线  999 代表省内的，其他代表省外的
     */
    @TableField(value = "number_transfer_supplier")
    private String numberTransferSupplier;

    /**
     * 签名为空，判断内容是否合法    1:合法，0:不合法
     */
    @TableField(value = "check_null_sign")
    private String checkNullSign;

    /**
     * 彩信是否开启省份模板   0:不开启     1:开启
     */
    @TableField(value = "is_open_mms_province")
    private Integer isOpenMmsProvince;

    /**
     * 彩信是否开启群组   0:不开启    1:但群组     2:多群组
     */
    @TableField(value = "is_open_mms_province_group")
    private Integer isOpenMmsProvinceGroup;

    /**
     * 绑定的彩信群组
     */
    @TableField(value = "mms_pro_group_id")
    private Integer mmsProGroupId;

    /**
     * 控制彩信是否开启美化屏   0：未启用     1：启用
     */
    @TableField(value = "mms_phone_bypass_flag")
    private Integer mmsPhoneBypassFlag;

    /**
     * 0:账号未锁定     1:账号已锁定
     */
    @TableField(value = "lock_status")
    private Integer lockStatus;

    /**
     * 是否禁用客户登陆，0:不禁用     -1:禁用
     */
    @TableField(value = "disable_login")
    private String disableLogin;

    /**
     * 模板无匹配是否可提交审核     0:可以提交审核     1:不可以提交审核
     */
    @TableField(value = "no_match_template_audit")
    private Integer noMatchTemplateAudit;

    /**
     * 客户端短信是否运行其它地区   0:运行    1:不运行
     */
    @TableField(value = "client_other_area_valid")
    private Integer clientOtherAreaValid;

    /**
     * 签名内容校验  0:不校验内容   1:校验内容
     */
    @TableField(value = "sign_content_valid")
    private Integer signContentValid;

    /**
     * 彩信短信具体网关 格式    网关编码:手机号码:手机号码:企业编码:账户序号;
     */
    @TableField(value = "provision_price")
    private String provisionPrice;

    /**
     * 携号转网状态消息推送
     */
    @TableField(value = "transfer_interface")
    private String transferInterface;

    /**
     * json, 全局通道生效 0:停用 1:生效
     */
    @TableField(value = "channel_callmdn")
    private Integer channelCallMdn;

    /**
     * 更新时间
     */
    @TableField(value = "update_time")
    private String updateTime;

    /**
     * api是否先审核屏蔽字，再判断黑名单  0:先审核，后黑名单    1:先黑名单 后审核
     */
    @TableField(value = "blackapi_before")
    private Integer blackApiBefore;

    /**
     * 是否开启营业号禁用 0:不开启 1:开启
     */
    @TableField(value = "disable_with_number")
    private Integer disableWithNumber;

    /**
     * 禁用营业号规则
     */
    @TableField(value = "disable_number_rule")
    private String disableNumberRule;

    /**
     * 禁用营业号时间
     */
    @TableField(value = "disableWithNumberTime")
    private String disableWithNumberTime;

    /**
     * 彩信模板自动审核开关   0.开启后需要验证码和签名  1.开关开启后不需要     若彩信签名开关打开，不需要彩信模板自动开关
     */
    @TableField(value = "mms_template_auto_audit")
    private Integer mmsTemplateAutoAudit;

    /**
     * 营业部助手签名设置， 0：开启智能识别模式，1：不开启
     */
    @TableField(value = "auto_extract_sign")
    @JsonProperty("extractSmsInfo")
    private Integer autoExtractSign;

    /**
     * 彩信模板生成彩信通道模板
     */
    @TableField(value = "auto_generate_mmsChannel_template")
    private String autoGenerateMmsChannelTemplate;

    /**
     * 子号码是否开启黑名单  0:关闭   1:开启
     */
    @TableField(value = "subacct_black_flag")
    private Integer subacctBlackFlag;

    /**
     * 域名黑名单开关  0:关闭   1:开启
     */
    @TableField(value = "domainLimit")
    private Integer domainLimit;

    /**
     * 验证码关键词识别，1，验证码类型对应的短信勾选的签名才生效，默认模式     2，签名多彩  3,签名多彩、多模板
     */
    @TableField(value = "sign_limit_rule")
    private Integer signLimitRule;

    /**
     * 验证码签名模板关联    0/null：关闭 ， 1：开启
     */
    @TableField(value = "sign_template_limit")
    private Integer signTemplateLimit;

    /**
     * 超出70字符开关，0/null：关闭， 1：开启，全半角特殊字符都算一个字符
     */
    @TableField(value = "aim_over_70_limit")
    private Integer aimOver70Limit;

    /**
     * 是否开启模板匹配   0/null：关闭， 1：验证码不审核    2：验证码不审核  营销不审核
     */
    @TableField(value = "aim_is_match")
    private Integer aimIsMatch;

    /**
     * api 是否开启模板匹配   0/null：关闭， 1：验证码不审核    2：验证码不审核  营销不审核
     */
    @TableField(value = "api_aim_is_match")
    private Integer apiAimIsMatch;

    /**
     * 是否区分全半角括号    0/null：关闭， 1：开启
     */
    @TableField(value = "distinguish_fullwidth")
    private Integer distinguishFullwidth;

    /**
     * 手机号临时策略    0/null：关闭， 1：开启
     */
    @TableField(value = "allow_temp_strategy")
    private Integer allowTempStrategy;

    /**
     * 手机号券商策略    0：营业部没有绑定营业号       1：营业号不假客户  不假营业号 不扣费
     */
    @TableField(value = "phone_safe_strategy")
    private Integer phoneSafeStrategy;

    /**
     * 携号转网失败扣费   0：营业部没有绑定营业号       1：营业号不假客户  不假营业号 不扣费
     */
    @TableField(value = "unknown_billing")
    private Integer unknownBilling;

    /**
     * 未识别到携号时，是否按照号码本身属性判断有无转网信息  0：不判断   1：判断
     */
    @TableField(value = "transfer_local")
    private Integer transferLocal;

    /**
     * 模板不匹配是否审核   0：不审核  不审核   1：审核  审核    2:彩信审核审核,短信不审核
     */
    @TableField(value = "template_no_match")
    private Integer templateNoMatch;

    /**
     * 多货币开关   CNY:人民币   USD:美元
     */
    @TableField(value = "currency")
    private String currency;

    /**
     * sms_sp_limittype:id
     */
    @TableField(value = "sp_scope")
    private String spScope;

    /**
     * show_status需要隐藏的彩信网关
     */
    @TableField(value = "sp_mms_otype")
    private String spMmsOtype;

    /**
     * 部门id用逗号隔开
     */
    @TableField(value = "dept_id")
    private String deptId;


}
