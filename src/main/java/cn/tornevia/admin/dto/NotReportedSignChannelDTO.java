/*
 * Describes one configured switch, for one enterprise, from an old channel to a new one for
 * unreported signatures, pairing each id with its name. Lombok generates the accessors, and its
 * setters return this so calls can chain.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 未报备签名通道配置
 */
@Data
@Accessors(chain = true)
@Schema(description = "未报备签名通道配置")
public class NotReportedSignChannelDTO {
    @Schema(description = "ID")
    private Integer id;
    
    @Schema(description = "企业ID")
    private Integer spId;
    
    @Schema(description = "企业名称")
    private String spName;
    
    @Schema(description = "切换前通道ID")
    private Integer oldChannel;
    
    @Schema(description = "切换前通道名称")
    private String oldChannelName;
    
    @Schema(description = "切换后通道ID")
    private Integer newChannel;
    
    @Schema(description = "切换后通道名称")
    private String newChannelName;
    
    /**
     * Held as text, so this class enforces no date format.
     */
    @Schema(description = "创建时间")
    private String createTime;
}
