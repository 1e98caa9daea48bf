/*
 * Socket account list row: the inherited SmsApiSocketSpTable fields plus the account name and CMPP
 * connection fields, with equality covering the inherited fields.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsApiSocketSpTable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class SmsSocketSpListDO extends SmsApiSocketSpTable {

    /**
     * 账号名称
     */
    private String spName;

    private Integer size;

    private String cmppIp;

    /**
     * The port is held as a String, not a number.
     */
    private String cmppPort;

    private String whiteIp;

}
