/*
 * Plain data holder keyed by spId; Lombok generates accessors, and chained setters return the
 * object itself.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class SpAlarmDayLimitDO {

    private Integer id;
    private Integer spId;
    private Integer alarmFlag;
    private String phone;
    private String email;
    private String alarmContent;
    private Integer alarmIntervalTime;
}
