package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 分省通道组: per-carrier channel (or g{groupId}) of a province group.
 */
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class SmsProvinceGroupDO {
    private Integer id;
    private String name;
    private Integer group_id;
    private String province;
    private String mobilechannel;
    private String unicomchannel;
    private String telecomchannel;
}
