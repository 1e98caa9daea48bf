/*
 * Holds one account's speed sample: its speed, its account ID and the monitor time as text, with
 * chained setters.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 账号实时速度DO
 */

@Data
@Accessors(chain = true)
public class SmsSocketSpSpeedDO {

    private Integer speed;

    private Integer spId;

    private String monitorTime;

}
