/*
 * Carries an update to per-number sending limits for the record with this id; no field has a
 * validation constraint, so any may be null.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 发送号码频次限制更新 Request VO")
@NoArgsConstructor
@ToString
@AllArgsConstructor
@Data
@Accessors(chain = true)
public class SendPhoneNumLimitUpdateVO {

    /**
     * Field order sets the all-args constructor's parameter order, so reordering fields breaks
     * positional callers.
     */
    private Integer id;

    private Integer shareLimitSp;

    private String samemdnmaxnum;

    private Integer samemdnNday;

    private Integer limitDays;

    private Integer samemdnOneday;

    private Integer samemdnThreeday;

    private Integer samemdnOneminute;

    private Integer samemdnOnehour;

    private String loopsmsSec;

    private String loopsmsNum;

    private String loopsmsStrategy;

}
