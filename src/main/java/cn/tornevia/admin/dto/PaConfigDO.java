/*
 * Channel configuration row with name, status, access number, business manager and salespeople.
 */
package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Schema(description = "短信通道配置")
@Data
public class PaConfigDO {

    @Schema(description = "通道ID")
    private Integer id;

    @Schema(description = "通道名称")
    private String name;

    /**
     * Its description gives 1 as online.
     */
    @Schema(description = "通道状态(1-上线)")
    private Integer status;

    @Schema(description = "接入号")
    private String accessnumber;

    @Schema(description = "商务经理")
    private String businessManager;

    /**
     * spSaler holds one salesperson as text and salerList holds a list; they are separate fields,
     * and this class does not keep them in step.
     */
    @Schema(description = "销售")
    private String spSaler;

    @Schema(description = "销售列表")
    private List<String> salerList;

}
