/*
 * Maps one mms_sp_channel_config row: for an account and a carrier type, the MMS channel to use.
 */
package cn.tornevia.admin.entity;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 彩信账号通道配置(mms_sp_channel_config)
 */
@Data
@Accessors(chain = true)
public class MmsChannelConfigEntity {

    private Integer spId;

    private Integer operatorType;

    private Integer channelId;
}
