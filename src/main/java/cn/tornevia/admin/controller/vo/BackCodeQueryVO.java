package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 短信通道统计分页 Request VO
 */
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@Schema(description = "管理后台 - 短信通道统计分页 Request VO")
public class BackCodeQueryVO extends SortablePageParam {

    /**
     * 企业ID
     */
    @Schema(description = "企业ID", example = "1001")
    private Integer spId;
    /**
     * 企业名称
     */
    @Schema(description = "企业名称", example = "示例科技")
    private String spName;
    /**
     * 通道ID
     */
    @Schema(description = "通道ID", example = "1001")
    private String channelId;
    /**
     * 补发通道ID
     */
    @Schema(description = "补发通道ID", example = "1001")
    private String resendChannelId;
    /**
     * 返回码
     */
    @Schema(description = "返回码", example = "1")
    private String backCode;
    /**
     * 状态
     */
    @Schema(description = "状态", example = "0,1")
    private String status;
    /**
     * Mms标记
     */
    @Schema(description = "是否视信", example = "0,1")
    private String mmsFlag;


}
