/*
 * Paged filter for SMS signatures that also drives export, by signature, account, group, status
 * and a time range. equals, hashCode and toString also call PageParams' versions.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Schema(description = "短信签名查询参数")
public class SmsSpSigntureQueryVO extends PageParams {

    @Schema(description = "签名组ID")
    private Integer id;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "企业ID")
    private Integer spId;

    @Schema(description = "企业名称")
    private String spName;

    @Schema(description = "签名组ID")
    private Integer signGroupId;

    @Schema(description = "签名组名称")
    private String signGroupName;

    @Schema(description = "状态")
    private Integer status;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    /**
     * Free text, xls or csv per its description; nothing here limits it to those values.
     */
    @Schema(description = "导出文件类型,xls或csv")
    private String exportFileType;

    /**
     * limit and endId are hidden from the docs. limit is described as rows per batch and endId as
     * the ending id, held as a Long, while the other ids are Integers.
     */
    @Schema(description = "每批条数", hidden = true)
    private Integer limit;

    @Schema(description = "结束ID", hidden = true)
    private Long endId;
}
