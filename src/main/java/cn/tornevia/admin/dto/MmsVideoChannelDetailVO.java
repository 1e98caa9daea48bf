/*
 * Holds one channel record's detail fields, shared ones first and type-specific ones after, with
 * no logic of its own.
 */
package cn.tornevia.admin.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; chain = true makes each setter
 * return this, so setter calls can be chained.
 */
@Data
@Accessors(chain = true)
public class MmsVideoChannelDetailVO {
    private Integer id;
    /**
     * 共有字段
     */
    private String name;
    private String accessNumber;
    private String status;
    private String paUrl;
    private String protocolType;
    private Integer batchsize;
    private String accessKey;
    private String httpResponse;
    private String desc;
    private String price;
    /**
     * Carrier support flags are boxed Integer, so each stays null when never set.
     */
    private Integer isSupportUnicom;
    private Integer isSupportMobile;
    private Integer isSupportTelecom;
    private Integer isSupportInternational;
    /**
     * 专有字段
     */
    private String templateCode;
    private String channelTemplatevar;
    private String templateDefaultVar;
    private String cooperateCompany;
    private Integer supplierId;
    /**
     * 引流上限
     */
    private Integer attractLimit;
    /**
     * 链接性质 短链/长连
     */
    private Integer linkProperties;
    /**
     * 商务经理
     */
    private String businessManager;


}
