/*
 * Edit payload that adds company, login, province and push settings to the fields inherited from
 * SmsSpInfoTable; equals and hashCode cover the inherited fields too.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsSpInfoTable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class SmsSpInfoEditDO extends SmsSpInfoTable {
    private String companyName; // 企业名称

    private String username; // 登录用户名

    private String password; // 登录密码

    private String webPassword; // 网页登录密码

    private String sendProvince; // 可发送省份

    private String yuexinPush;

    private String mmsSignReportPush;
    
    private Integer contentLengthLimit;
    
    private String mmsReplyUrl; //彩信用户回复上行回调地址
}
