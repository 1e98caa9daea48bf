/*
 * Carries the fields for updating a send-number frequency limit record, picked out by id, with
 * Lombok accessors, chaining setters, toString and both constructors.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "管理后台 - 发送号码频次限制更新 Request VO")
@Data
@Accessors(chain = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SpAuditStrategyUpdateVO {

    /**
     * Each numeric field is a wrapper type, so an omitted value is null.
     */
    private Integer id;

    private Integer samemsgNminute;

    private Integer samemsgNnum;

    private String spAuditNumber;

    private Integer auditType;

    private String sameContentEffectTime;



}
