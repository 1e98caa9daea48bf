package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 通道组: a named comma list of channel ids.
 */
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class ChannelGroupDO {
    private Integer id;
    private String name;
    private String channels;
}
