package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "视频短信通道组")
@Data
@Accessors(chain = true)
public class MmsChannelGroupTable {

    @Schema(description = "通道组ID")
    private Integer id;

    @Schema(description = "通道组名称")
    private String name;

    @Schema(description = "业务类型")
    private String biz;

    @Schema(description = "运营商 1移动 2联通 3电信 4全网")
    private String network;

    @Schema(description = "通道ID列表逗号分割")
    private String channels;

    @Schema(description = "通道权重列表逗号分割")
    private String weights;

    @Schema(description = "通道积压量列表逗号分割")
    private String overstocks;
}
