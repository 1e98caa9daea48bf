/*
 * Carries a reduced set of channel fields, with the name held as channelName and an extra
 * connectStatus that the detail object lacks.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class MmsVideoChannelListRowDTO {
    private Integer id;
    private String channelName;
    private String protocolType;
    private Integer isSupportUnicom;
    private Integer isSupportMobile;
    private Integer isSupportTelecom;
    private String accessNumber;
    private String status;
    private String desc;
    private String paUrl;
    private Integer connectStatus;
}
