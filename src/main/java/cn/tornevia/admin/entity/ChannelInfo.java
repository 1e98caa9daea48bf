/*
 * Maps a row of sms_send_channel_info, keeping the snake_case names, so Lombok accessors read
 * getChannel_name, getIs_support_mobile and so on. Each carrier has a number prefix and an Integer
 * support flag.
 */
package cn.tornevia.admin.entity;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 短信通道信息(sms_send_channel_info)
 */
@Data
@Accessors(chain = true)
public class ChannelInfo {

    private Integer id;

    private String channel_name;

    private String mobile_prefix;

    private String unicom_prefix;

    private String telecom_prefix;

    private Integer is_support_mobile;

    private Integer is_support_unicom;

    private Integer is_support_telecom;
}
