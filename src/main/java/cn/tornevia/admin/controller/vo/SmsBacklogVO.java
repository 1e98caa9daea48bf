/*
 * Response row for SMS backlog monitoring, pairing a queue name with its backlog counts and two
 * lists of MongoDB BasicDBObject documents; Lombok supplies accessors and chainable setters.
 */
package cn.tornevia.admin.controller.vo;

import com.mongodb.BasicDBObject;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 短信积压监控 Response VO")
@Data
@Accessors(chain = true)
@ToString
public class SmsBacklogVO {
    @Schema(description = "队列名称", required = true, example = "行业hy_1")
    private String name;

    /**
     * The counts are typed as String, so the numeric examples in the schema travel as text rather
     * than numbers.
     */
    @Schema(description = "积压数量", required = true, example = "1000")
    private String objectSize;

    @Schema(description = "API PC积压数量", required = true, example = "500")
    private String apiPcSize;

    @Schema(description = "overList", required = true)
    private List<BasicDBObject> overList;

    @Schema(description = "httpoverList", required = true)
    private List<BasicDBObject> httpoverList;
}
