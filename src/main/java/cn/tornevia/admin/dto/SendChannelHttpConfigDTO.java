/*
 * Extends the send-channel table record with channel, template and supplier fields for an HTTP
 * channel configuration. Equality, hashing and toString include the inherited fields, and setters
 * return this so that calls can be chained.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsSendChannelInfoTable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Accessors(chain = true)
public class SendChannelHttpConfigDTO extends SmsSendChannelInfoTable {
    //通道名称
    private String name;
    //接入号
    private String accessNumber;
    //模板id
    private String templateCode;
    //模板变量
    private String channelTemplateVar;

    private String templateName;
    private String templateDefaultVar;
    private String templateVar;

    private String supplier;
    private String version;
    private Integer pro_group_price_id;
    private String supplierName;
}
