/*
 * Filter criteria for querying SMS channels by ID, name and carrier support.
 */
package cn.tornevia.admin.controller.vo;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
public class SmsChannelQueryVO {
    /**
     * Integer wrappers leave an unset filter as null rather than 0.
     */
    private Integer channelId;
    private Integer isSupportUnicom;
    private Integer isSupportMobile;
    private Integer isSupportTelecom;
    private Integer isSupportInternational;

    private String channelName;
}
