/*
 * Carries the admin console's SMS backlog alarm settings: a master switch, an alarm type string, a
 * scan interval, the phone and email targets, and four alarm groups (channel, API, report, queue),
 * each with an on/off flag, a config string and a message string. Lombok generates the accessors,
 * and the Swagger annotations describe each field for the API docs.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * With chain = true, each Lombok setter returns this, so calls such as new
 * SmsBacklogConfigVO().setId(1).setAlarmFlag(0) can be chained.
 */
@Data
@Accessors(chain = true)
@Schema(description = "管理后台 - 告警配置 VO")
public class SmsBacklogConfigVO {

    @Schema(description = "配置ID")
    private Integer id;

    @Schema(description = "告警总开关", example = "0")
    private Integer alarmFlag;

    /**
     * The example "1,2" shows that several alarm type codes share one comma-separated string
     * rather than a list.
     */
    @Schema(description = "告警类型", example = "1,2")
    private String alarmType;

    @Schema(description = "扫描时间间隔", example = "3")
    private Integer scanTime;

    @Schema(description = "告警手机号")
    private String alarmPhone;

    @Schema(description = "告警邮箱")
    private String alarmEmail;

    @Schema(description = "通道告警开关", example = "0")
    private Integer alarmFlagChannel;

    @Schema(description = "通道告警配置")
    private String channelAlarmConfig;

    @Schema(description = "通道告警消息")
    private String channelAlarmMsg;

    @Schema(description = "API告警开关", example = "0")
    private Integer alarmFlagApi;

    @Schema(description = "API告警配置")
    private String apiAlarmConfig;

    @Schema(description = "API告警消息")
    private String apiAlarmMsg;

    @Schema(description = "回执告警开关", example = "0")
    private Integer alarmFlagReport;

    @Schema(description = "回执告警配置")
    private String reportAlarmConfig;

    @Schema(description = "回执告警消息")
    private String reportAlarmMsg;

    @Schema(description = "队列告警开关", example = "0")
    private Integer alarmFlagQueue;

    @Schema(description = "队列告警配置")
    private String queueAlarmConfig;

    @Schema(description = "队列告警消息")
    private String queueAlarmMsg;

    @Schema(description = "获取队列配置列表")
    private List<queueOverConfig> queueConfigs;

    /**
     * Each queue entry pairs a name and a display label with one Integer value.
     */
    @Data
    @Accessors(chain = true)
    @Schema(description = "管理后台 - 队列告警配置")
    public static class queueOverConfig{
        private String name;
        private String label;
        private Integer value;
    }

    /**
     * The report, API and channel classes each hold one Integer per item they cover, all nullable
     * boxed values.
     */
    @Data
    @Accessors(chain = true)
    @Schema(description = "管理后台 - 回执告警配置")
    public static class reportOverConfig{
        private Integer cmppPushReport;
        private Integer cmppConfirmReport;
        private Integer httpPushReport;
    }

    @Data
    @Accessors(chain = true)
    @Schema(description = "管理后台 - APi告警配置")
    public static class apiOverConfig{
        private Integer apiReceive;
        private Integer apiSendChannel;
    }

    @Data
    @Accessors(chain = true)
    @Schema(description = "管理后台 - 通道告警配置")
    public static class channelOverConfig{
        private Integer channelTotal;
        private Integer channelHy;
        private Integer channelYx;
    }

}
