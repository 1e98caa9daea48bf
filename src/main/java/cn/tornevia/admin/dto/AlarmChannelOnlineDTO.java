/*
 * Carries the data for channel online commands and the statistics they return: submit, report and
 * timeout counts, SP sales and profit figures, resend counts, and query filters such as managerId,
 * bySpId and sort_type. Lombok's @Data generates getters, setters, equals, hashCode and toString
 * for every field. The chained accessors make each setter return this, so several fields can be
 * set in one expression.
 */
package cn.tornevia.admin.dto;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 在线指令以及返回的数据使用的DTO
 */
@Data
@Accessors(chain = true)
public class AlarmChannelOnlineDTO {

    /**
     * Lombok keeps the underscore in accessor names, so this field is read through getP_id and
     * written through setP_id.
     */
    private Integer p_id;
    private String pa_name;
    private String pa_desc;
    private Integer submit_count;
    private Integer submitresp_succ;
    private Integer submitresp_fail;
    private Integer submit_limit;
    private Integer report_count;
    private Integer report_succ;
    private Integer report_fail;
    private Integer timeout_count;
    private String createtime;
    private String endtime;
    private String month;
    private Integer status;
    /**
     * The Integer counts start as null, but primitive double fields start at 0.0, so an unset
     * price cannot be told apart from a real zero.
     */
    private double costprice;
    private Date time;
    private Integer signflag;
    private String unRecMsgnum;
    private String supplier_name;
    private String carrieroperator;
    private String sumComplain;

    //SP相关字段
    private String sp_id;
    private String sp_name;
    private String sp_saler;
    private Integer sizes;
    private Integer sizeses;   //提交次数
    private double saleprice;  //销售单价
    private double total;      //销售金额
    private Integer total1;    //提交成功条数
    private double profit;      //利润
    private double profit1;    //提供显示用
    private double totalprofit;  //利润汇总
    private double totalprofit1;  //提供显示用
    private double totalcost; //成本金额
    private double totalsale;  //销售金额
    private Integer channelid;

    /**
     * As a primitive int, num defaults to 0 instead of null.
     */
    private int num;

    //管理员名
    private String admin;
    private String change_pa_status;

    //提交重发情况
    private Integer resendsubmit_succ;        //重发的提交
    private Integer resendsubmit_fail;     //超过重试次数的提交（失败条数）
    private Integer resendarrive_succ;         //重发的Report
    private Integer resendarrive_fail;      //超过重试次数的阶梯状态码

    //被提交重发情况
    private Integer beresendsubmit_succ;        //重发的提交
    private Integer beresendsubmit_fail;     //超过重试次数的提交（失败条数）
    private Integer beresendarrive_succ;         //重发的Report
    private Integer beresendarrive_fail;      //超过重试次数的阶梯状态码

    private String business_manager;
    //　用来查询该账号绑定的客户列表
    private String managerId;

    //登录用户绑定的sp
    private String bySpId;

    //登录用户绑定的业务员名字
    private List<String> salerList;

    private Long hyFileCount;

    private Long yxFileCount;

    private Integer sort_type;

}
