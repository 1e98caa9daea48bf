package cn.tornevia.admin.entity;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 *
 * 子账号信息
 *
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SubAcctInfo implements Serializable {
    //子账号id
    private Integer id;
    //子账号名
    private String userName;
    //父账号id
    private Integer spId;
    // 用户剩余短信条数
    private Integer smsMoney;
    // 用户剩余彩信条数
    private Integer mmsMoney;
    // 用户剩余国际短信条数
    private Integer interMoney;
    //子账号计费模式
    private Integer subAccountBillingMode;

}
