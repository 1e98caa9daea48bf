/*
 * Serializable channel configuration record with id, operator type, channel, price and per-carrier
 * values; Lombok generates accessors and chainable setters.
 */
package cn.tornevia.admin.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ChannelConfig implements Serializable {
    private static final long serialVersionUID = -4445498141123689342L;
    private int id;
    private int operator_type;
    private int channelId;
    /**
     * Unlike the int fields, which default to 0, sp_id stays null when never set.
     */
    private Integer sp_id;
    private String createTime;
    private int unicom;
    private int mobile;
    private int telecom;
    private String price;
    private String channel_name;

}
