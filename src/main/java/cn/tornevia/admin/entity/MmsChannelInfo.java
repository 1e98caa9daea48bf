/*
 * Holds the settings of one message channel: which carriers it supports, number prefixes and
 * extended-response flags per carrier, and connection and protocol details. Lombok generates
 * getters, setters, equals, hashCode and toString, and each setter returns the object itself so
 * calls can be chained.
 */
package cn.tornevia.admin.entity;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class MmsChannelInfo {
  private Integer id;
  private String channelName;        //渠道名称
  private String status;            //渠道状态
  /**
   * The support and extend flags are boxed Integer, so each stays null until set, unlike a
   * primitive default of zero.
   */
  private Integer isSupportUnicom;        //是否支持联通
  private Integer isSupportMobile;        //是否支持移动
  private Integer isSupportTelecom;        //是否支持电信
  private String mobilePrefix;            //移动号码前缀
  private String unicomPrefix;            //联通号码前缀
  private String telecomPrefix;        //电信号码前缀
  private Integer isMobileExtend;        //移动拓展响应
  private Integer isUnicomExtend;      //联通拓展响应
  private Integer isTelecomExtend;        //电信拓展响应
  private String chDesc;            //通道描述
  private String paUrl;
  private Integer paLocation;        //代码位置
  private String loginname;
  private String password;
  private String accessnumber;
  private String ip;
  private String port;
  private String carrierSpeed;
  private String carrierSpSign;
  private String protocolType;
  private String access_key;
  private String http_response;
  private String desc;
  private String templateDefaultVar_template_type;
}
