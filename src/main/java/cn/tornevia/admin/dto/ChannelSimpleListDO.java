/*
 * Carries a channel's basic data for responses (id, name, a carrier attribute and three
 * per-carrier flags), with chainable Lombok accessors and a schema description for generated API
 * docs.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@Schema(description = "通道基础信息返回")
public class ChannelSimpleListDO {

     /**
      * 通道id
      */
     private String channelId;

     /**
      * 通道名称
      */
     private String channelName;

     /**
      * 通道运营商属性
      */
     private Integer otype;

     /**
      * 是否为移动通道
      */
     private Integer isMobile;

     /**
      * 是否为联通通道
      */
     private Integer isUnicom;

     /**
      * 是否为电信通道
      */
     private Integer isTelecom;

     /**
      * Sets only id and name; otype and the three carrier flags stay null.
      */
     public ChannelSimpleListDO(String channelId, String channelName) {
          this.channelId = channelId;
          this.channelName = channelName;
     }

     public ChannelSimpleListDO() {}
}
