/*
 * Page-list row for the sign bypass table. It holds the inherited SmsSignBypassTable fields plus
 * the channel's name and id, and equality includes the inherited fields.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsSignBypassTable;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 一客一签分页列表返回实体类
 */

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
@Schema(description = "一客一签分页列表返回实体类")
public class SmsSignBypassListPageDTO extends SmsSignBypassTable {

    @Schema(description = "通道名称")
    private String channelName;

    @Schema(description = "通道id")
    private String channelId;
}
