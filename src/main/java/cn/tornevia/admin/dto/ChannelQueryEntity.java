/*
 * Holds channel query criteria (an id, a name, three carrier-support flags and a status), with
 * Lombok generating accessors whose setters return this so calls can be chained.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ChannelQueryEntity {
     /**
      * 通道id
      */
     private String channelId;
     /**
      * 通道名称
      */
     private String channelName;

     /**
      * 是否支持移动业务
      */
     private Integer isSupportMobile;

     /**
      * 是否支持电信业务
      */
     private Integer isSupportTelcom;

     /**
      * 是否支持联通业务
      */
     private Integer isSupportUnicom;

     private Integer status;

     /**
      * Arguments come unicom first, then mobile, then telcom, which is not the field order;
      * channelId, channelName and status stay null.
      */
     public ChannelQueryEntity(Integer isSupportUnicom, Integer isSupportMobile, Integer isSupportTelcom) {
          this.isSupportMobile = isSupportMobile;
          this.isSupportTelcom = isSupportTelcom;
          this.isSupportUnicom = isSupportUnicom;
     }

     public ChannelQueryEntity() {}
}
