/*
 * Holds the details of one SMS send record. It keeps the fields inherited from SmsArriveTable and
 * adds channel, account, timing, length and resend fields, with Lombok-generated chained
 * accessors.
 */
package cn.tornevia.admin.dto;

import cn.tornevia.admin.table.SmsArriveTable;

import com.alibaba.fastjson.JSONArray;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Equality and hash code include the inherited fields, so two records with equal extra fields
 * still differ if any parent field differs.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Accessors(chain = true)
public class SmsSendRecordDetailDO extends SmsArriveTable {

    /**
     * 通道名称
     */
    private String channelName;

    /**
     * 账号名称
     */
    private String spName;

    /**
     * 发送时间
     */
    private String sendTime;

    /**
     * 提交结果
     */
    private String resDesc;

    /**
     * 发送类型
     */
    private String sendType;

    /**
     * 提交耗时
     */
    private Long useTime;

    /**
     * 推送耗时
     */
    private Long platformUseTime;

    /**
     * 提交字数
     */
    private Integer contentLength;

    /**
     * This is a fastjson array rather than a typed list, so this class does not fix the shape of
     * its elements.
     */
    private JSONArray resendResult;

    /**
     * 新消息成功的账号id
     */
    private Integer newPaId;

    private String newPaName;

    private String sign;
}
