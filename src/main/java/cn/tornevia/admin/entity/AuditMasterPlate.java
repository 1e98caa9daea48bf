/*
 * Serializable data holder for an audit template: its content, owning user, interface and console
 * validity flags, validity window, audit status and remark, plus a channel and suffix per carrier.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString, and @Accessors(chain =
 * true) makes each setter return this so calls can be chained.
 */
package cn.tornevia.admin.entity;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@Data
@Accessors(chain = true)
public class AuditMasterPlate implements Serializable{

	/**
	 * Fixed so previously serialized instances still deserialize; changing it breaks that
	 * compatibility.
	 */
	private static final long serialVersionUID = 3238505024588609940L;

	/**
	 * 模板id
	 */

	private Integer id;

	/**
	 * 内容
	 */
	private String content;

	/**
	 * 所属用户
	 */
	private Integer sp_id;

	/**
	 * 接口是否生效
	 */
	private Integer api_valid;

	/**
	 * 控制台是否生效
	 */
	private Integer platform_valid;

	/**
	 * 所属用户
	 */
	private String sp_name;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 审核备注
	 */
	private String remark;

	private String ids;

	/**
	 * 有效期开始时间
	 */
	private String starttime;

	/**
	 * 有效期结束时间
	 */
	private String endtime;

	/**
	 * 移动通道
	 */
	private String mobilechannel;

	/**
	 * 联通通道
	 */
	private String unicomchannel;

	/**
	 * 电信通道
	 */
	private String telecomchannel;

	/**
	 * 移动后缀
	 */
	private String mobile_suffix;

	/**
	 * 联通后缀
	 */
	private String unicom_suffix;

	/**
	 * 电信后缀
	 */
	private String telecom_suffix;

	private Integer fixed_telecom_suffix;

	private Integer fixed_unicom_suffix;

	private Integer fixed_mobile_suffix;

	/**
	 * 创建人
	 */
	private String user_name;

	/**
	 * 创建时间
	 */
	private Date createtime;

	/**
	 * 更新时间
	 */
	private Date updatetime;

	/**
	 * Text counterpart to the Date createtime; Lombok gives them distinct accessors differing only
	 * by case, getCreateTime and getCreatetime.
	 */
	private String createTime;

	/**
	 * 类型
	 */
	private String type;

}
