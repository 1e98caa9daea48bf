package cn.tornevia.admin.dto;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

@Schema(description = "短信码号报备")
@Data
@Accessors(chain = true)
public class SpSignNumberReportDTO {

    @Schema(description = "主键")
    private Integer id;

    @Schema(description = "签名")
    private String sign;

    @Schema(description = "app 名称")
    private String appName;

    @Schema(description = "端口实际单位")
    private String portSpName;

    @Schema(description = "社会信用代码")
    private String portSpCode;

    @Schema(description = "责任人")
    private String legalPerson;

    @Schema(description = "责任人证件类型")
    private String cardType;

    @Schema(description = "责任人证件号码")
    private String card;

    @Schema(description = "经办人名称")
    private String handledby;

    @Schema(description = "经办人证件号码")
    private String handledbyCard;

    @Schema(description = "经办人证件类型")
    private String handledbyCardType;

    @Schema(description = "所属通道")
    private Integer ownerChannel;

    @Schema(description = "创建时间")
    private String createTime;
}
