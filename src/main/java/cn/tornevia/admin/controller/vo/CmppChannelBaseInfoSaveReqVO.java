/*
 * Save request for a CMPP channel's base information, identified by id; only id is required, and
 * prices stay as unparsed strings.
 */
package cn.tornevia.admin.controller.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode
@Accessors(chain = true)
public class CmppChannelBaseInfoSaveReqVO {

    /**
     * Validation rejects a missing id; the other fields may be null.
     */
    @NotNull
    private Long id;

    private String price;

    private String provinceNetPrice;

    private String province;

    private String autoExtend;

    private Integer supplierId;

    private Integer proGroupPriceId;

    private String accessProvince;

    private String accessCity;

    private String accessCompany;

    private String signPort;

    private String desc;
}
