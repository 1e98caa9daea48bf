/*
 * Filter for the downlink speed of one account's interface over a time range; it has no paging,
 * and none of its fields is required.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 接口下行速度查询")
@Data
@Accessors(chain = true)
public class SmsSocketSpeedVO {

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;
}
