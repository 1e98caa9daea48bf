/*
 * Paged company query filters; the setters return this for chaining, and toString includes the
 * PageParams fields.
 */
package cn.tornevia.admin.controller.vo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@ToString(callSuper = true)
@Accessors(chain = true)
@Getter
@Setter
public class CompanyQueryVO extends PageParams {

    private String fullName;
    private String shortName;
    private Integer isSign;
    private String customer;
    private String userName;
}
