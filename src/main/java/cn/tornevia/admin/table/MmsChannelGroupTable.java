package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * A video-SMS channel group: the same columns as an SMS channel group, kept in its own table.
 */
@Schema(description = "视频短信通道组")
public class MmsChannelGroupTable extends SmsChannelGroupTable {
}
