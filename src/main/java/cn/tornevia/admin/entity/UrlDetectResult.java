/*
 * Holds a URL check result split into PC and mobile sides, each with a count and a list of entries
 * giving the redirect link, IP and IP area; Lombok's chained setters return the object, so a
 * result can be built in one expression.
 */
package cn.tornevia.admin.entity;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
@Schema(description = "接口审核 - URL检测结果")
public class UrlDetectResult {

    /**
     * Nothing here ties this count to the size of pcUrlDetectDetail; each is set on its own.
     */
    private Integer pcNum;

    private Integer mobileNum;

    private List<PcUrlDetectDetail> pcUrlDetectDetail;

    private List<MobileUrlDetectDetail> mobileUrlDetectDetail;

    private String url;

    @Data
    @Accessors(chain = true)
    @Schema(description = "PC端URL检测结果详情")
    public static class PcUrlDetectDetail {

        @Schema(description = "PC端访问跳转链接")
        private String pcUrl;

        @Schema(description = "PC端访问IP")
        private String pcIp;

        @Schema(description = "PC端IP地区")
        private String pcIpArea;


    }

    @Data
    @Accessors(chain = true)
    @Schema(description = "移动端URL检测结果详情")
    public static class MobileUrlDetectDetail {

        @Schema(description = "移动端访问跳转链接")
        private String mobileUrl;

        @Schema(description = "移动端访问IP")
        private String mobileIp;

        @Schema(description = "移动端IP地区")
        private String mobileIpArea;
    }
}
