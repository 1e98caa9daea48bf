/*
 * Maps each row of the mms_send_channel_info table to one MyBatis-Plus entity, with a field per
 * column named in its @TableField annotation. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString, and @Accessors(chain = true) makes each setter return this, so calls such
 * as new MmsSendChannelInfoTable().setChannelName(n).setStatus(s) can be chained. The @Schema
 * texts only feed the OpenAPI docs.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Schema(description="彩信发送通道信息表")
@TableName(value = "mms_send_channel_info")
@Data
@Accessors(chain = true)
public class MmsSendChannelInfoTable implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after field edits that Java
	 * would otherwise treat as a new class version.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * IdType.AUTO leaves the key to the database's auto-increment, so id stays null before insert
	 * and MyBatis-Plus writes the generated key back into it afterwards.
	 */
	@TableId(value = "id", type = IdType.AUTO)
	@Schema(description = "")
	private Integer id;

	@TableField(value = "channel_name")
	@Schema(description = "")
	private String channelName;

	@TableField(value = "status")
	@Schema(description = "")
	private String status;

	/**
	 * The Integer wrapper lets a null column stay null, and unboxing such a value to int throws
	 * NullPointerException. The same holds for the other Integer flag fields.
	 */
	@TableField(value = "is_support_unicom")
	@Schema(description = "")
	private Integer isSupportUnicom;

	@TableField(value = "is_support_mobile")
	@Schema(description = "")
	private Integer isSupportMobile;

	@TableField(value = "is_support_telecom")
	@Schema(description = "")
	private Integer isSupportTelecom;

	@TableField(value = "mobile_prefix")
	@Schema(description = "")
	private String mobilePrefix;

	@TableField(value = "unicom_prefix")
	@Schema(description = "")
	private String unicomPrefix;

	@TableField(value = "telecom_prefix")
	@Schema(description = "")
	private String telecomPrefix;

	@TableField(value = "is_mobile_extend")
	@Schema(description = "")
	private Integer isMobileExtend;

	@TableField(value = "is_unicom_extend")
	@Schema(description = "")
	private Integer isUnicomExtend;

	@TableField(value = "is_telecom_extend")
	@Schema(description = "")
	private Integer isTelecomExtend;

	@TableField(value = "ch_desc")
	@Schema(description = "")
	private String chDesc;

	@TableField(value = "pa_url")
	@Schema(description = "")
	private String paUrl;

	@TableField(value = "pa_location")
	@Schema(description = "")
	private Integer paLocation;

	@TableField(value = "loginname")
	@Schema(description = "登录用户名")
	private String loginname;

	@TableField(value = "password")
	@Schema(description = "登录密码")
	private String password;

	@TableField(value = "accessnumber")
	@Schema(description = "接入号")
	private String accessnumber;

	@TableField(value = "ip")
	@Schema(description = "运营商ip")
	private String ip;

	/**
	 * The port is kept as text, so callers must parse it before opening a connection.
	 */
	@TableField(value = "port")
	@Schema(description = "运营商端口")
	private String port;

	@TableField(value = "carrier_speed")
	@Schema(description = "网关流量控制参数")
	private String carrierSpeed;

	@TableField(value = "carrier_sp_sign")
	@Schema(description = "默认签名")
	private String carrierSpSign;

	/**
	 * The protocol codes are stored as strings, so a check against the MM7 protocol must compare
	 * with "5", not the number 5.
	 */
	@TableField(value = "protocol_type")
	@Schema(description = "协议类型:4,http, 5,MM7")
	private String protocolType;

	@TableField(value = "access_key")
	@Schema(description = "推送回执和上行秘钥")
	private String accessKey;

	@TableField(value = "http_response")
	@Schema(description = "推送回执和上行的返回值，不填写默认返回0")
	private String httpResponse;

	@TableField(value = "batchsize")
	@Schema(description = "分包大小")
	private Integer batchsize;

	@TableField(value = "is_support_international")
	@Schema(description = "")
	private Integer isSupportInternational;

	/**
	 * The column name is wrapped in backticks because DESC is an SQL keyword, and an unquoted name
	 * would break the generated SQL.
	 */
	@TableField(value = "`desc`")
	@Schema(description = "备注")
	private String desc;

	/**
	 * The price is a string, so it must be parsed, for example with BigDecimal, before any
	 * arithmetic.
	 */
	@TableField(value = "price")
	@Schema(description = "单价")
	private String price;

	@TableField(value = "business_manager")
	@Schema(description = "商务经理")
	private String businessManager;

	@TableField(value = "link_properties")
	@Schema(description = "通道连接属性")
	private Integer linkProperties;

	@TableField(value = "supplier_id")
	@Schema(description = "供应商")
	private Integer supplierId;

	@TableField(value = "cooperate_company")
	@Schema(description = "合作公司")
	private String cooperateCompany;

	@TableField(value = "attract_limit")
	@Schema(description = "引流限制")
	private Integer attractLimit;

}
