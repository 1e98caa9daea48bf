/*
 * Feeds a transfer-box control: titles label the two lists, data holds every enterprise as an
 * item, and checkKeys lists the keys of the enabled ones.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "企业配置穿梭框数据")
@Data
@Accessors(chain = true)
public class SpInfoTransferDO {

    @Schema(description = "标题")
    private List<String> titles;

    @Schema(description = "企业列表")
    private List<SpInfoTransferItemDO> data;

    @Schema(description = "已开启的企业ID")
    private List<String> checkKeys;

    /**
     * key carries the enterprise id as a string so it compares directly with the strings in
     * checkKeys.
     */
    @Data
    @Accessors(chain = true)
    public static class SpInfoTransferItemDO {

        @Schema(description = "企业ID")
        private String key;

        @Schema(description = "企业名称")
        private String title;

        @Schema(description = "描述")
        private String description;
    }
}
