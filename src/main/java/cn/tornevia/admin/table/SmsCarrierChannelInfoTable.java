/*
 * Maps one row of sms_carrier_channel_info to a MyBatis-Plus entity, where each row describes one
 * carrier SMS channel: its carrier code, login details, server address, billing settings and
 * sending limits. Lombok @Data generates the getters, setters, equals, hashCode and toString from
 * the fields below. Fields without @TableField take their column name from the framework's default
 * naming. Explicit names such as "loginname", "accessnumber" and "windowSize" pin the columns that
 * do not follow that pattern, so renaming one of these Java fields does not move its column.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.experimental.Accessors;

@TableName("sms_carrier_channel_info")
@Accessors(chain = true)
@Data
public class SmsCarrierChannelInfoTable {

    /**
     * IdType.INPUT makes the caller supply the id before insert, because the framework does not
     * assign one under this setting.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Long id;


    /**
     * 运营商类型 1.移动； 2.联通； 3.电信
     */
    @TableField("carrier")
    private Integer carrier;

    /**
     * 通道名称
     */
    private String name;

    /**
     * 登录名:移动（源号码）联通（空）电信（登录名或源号码）
     */
    @TableField("loginname")
    private String loginName;

    /**
     * 登录密码:移动（空）联通（密码）电信（密码或空）
     */
    private String password;

    /**
     * 接入号
     */
    @TableField("accessnumber")
    private String accessNumber;

    /**
     * 短信服务器IP
     */
    private String ip;

    /**
     * 短信服务器端口
     */
    private String port;

    /**
     * 业务类型：移动（0）联通（爱信诺（ISN2.0）、新爱信诺（ISN3.0））电信（codeId、空）
     */
    @TableField("service_id")
    private String serviceId;

    /**
     * 运营商企业代码，移动电信必填
     */
    @TableField("carrier_sp_id")
    private String carrierSpId;

    /**
     * 计费类型：移动(02月信令（01固定扣费/01按条扣费）03按包计费)联通(00+时间码：计费金额00+时间)电信(默认0)
     */
    @TableField("fee_type")
    private String feeType;

    /**
     * 每条计费金额/产品代码
     */
    @TableField("fee_code")
    private String feeCode;

    /**
     * 移动默认10元包通通道不用填,总通道默认为1；联通默认一元包通，总通道默认为1；电信默认0
     */
    private String price;

    /**
     * 通道版本：移动(空) 电信（3.1.1.02）联通（空）
     */
    private String version;

    /**
     * 通道单通道发送速度
     */
    @TableField("carrier_speed")
    private String carrierSpeed;

    /**
     * 通道链接数：电信默认链接数1，最多为50；移动默认链接数为5，最多为50。联通默认3
     */
    @TableField("socket_conn")
    private Integer socketConn;

    /**
     * 源号码：ISN2.0(根据运营商提供配置) 电信（登录名或源号码）
     */
    @TableField("src_note_id")
    private String srcNoteId;

    /**
     * 本地监听起始端口： 移动(六位定长数字串，闭区间不能重复）电信（端口可以不唯一但不能为0）
     */
    @TableField("local_listen_port")
    private String localListenPort;

    /**
     * 签名
     */
    @TableField("carrier_sp_sign")
    private String carrierSpSign;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 签名标记
     */
    private Integer signflag;

    /**
     * 计费终端号（移动计费号码）
     */
    @TableField("fee_terminal_id")
    private String feeTerminalId;

    /**
     * 计费用户类型: 它表明被计费用户的号码类型:如:0代表真实手机号码;1代表伪码;2代表IC卡;3代表预付费 移动(0)联通(0)电信(1)
     */
    @TableField("fee_usertype")
    private Integer feeUsertype;

    /**
     * 通道速度 每秒钟发送几条 移动(默认250) 联通(默认300) 电信(默认20)
     */
    @TableField(value = "conn_speed")
    private String connSpeed;

    /**
     * 超速是否重发 0:不重发1:重发
     */
    @TableField(value = "overspeed_resend")
    private Integer overspeedResend;

    /**
     * 窗口大小 最大大小为64,默认32
     */
    @TableField(value = "windowSize")
    private Integer windowSize;

    /**
     * 窗口大小标识:0(默认)不是，1:是
     */
    @TableField(value = "windowSizeFlag")
    private String windowSizeFlag;

}
