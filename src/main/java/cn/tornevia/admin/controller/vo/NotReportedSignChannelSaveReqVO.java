/*
 * Request body for adding or changing a channel switch rule. Validation rejects it unless both the
 * old and new channel IDs are set, while id and spId may stay null.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotNull;

/**
 * Lombok generates the accessors, and chained setters return this.
 */
@Data
@Accessors(chain = true)
@Schema(description ="未报备签名通道配置新增/修改参数")
public class NotReportedSignChannelSaveReqVO {
    @Schema(description = "ID")
    private Integer id;

    @Schema(description = "企业ID，空表示全部")
    private Integer spId;

    @NotNull(message = "切换前通道不能为空")
    @Schema(description = "切换前通道ID")
    private Integer oldChannel;

    @NotNull(message = "切换后通道不能为空")
    @Schema(description = "切换后通道ID")
    private Integer newChannel;
}
