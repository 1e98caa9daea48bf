package cn.tornevia.admin.dto;

import cn.tornevia.admin.controller.vo.SpSignNumberReportSaveReqVO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * A stored report: the saved fields and when the report was made.
 */
@Schema(description = "短信码号报备")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SpSignNumberReportDTO extends SpSignNumberReportSaveReqVO {

    @Schema(description = "创建时间")
    private String createTime;
}
