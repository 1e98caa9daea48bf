/*
 * Flat row of values for exporting a customer sign record. Lombok supplies getters and chained
 * setters, so a row can be filled in one expression.
 */
package cn.tornevia.admin.controller.vo;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 一客一签导出行
 */
@Data
@Schema(description = "一客一签导出行")
@Accessors(chain = true)
public class OneCustomerOneSignExportVO {

    private Integer id;
    private String sign;
    private String channelName;
    /**
     * channelId is a String here, unlike the Integer channel IDs in the save request.
     */
    private String channelId;
    private Integer classId;
    private String className;

    private Integer extendType;
    private Integer signFlag;
    private String mobileSuffix;
    private Integer fixedSuffix;
    private String domain;
    private String phones;
    private String smsTemplate;
    private Integer autoTest;
    private String reportingStatus;
    private String batchNo;
    /**
     * Time and status are held as text, so the row carries display values rather than dates or
     * codes.
     */
    private String createTime;
    private String statusName;

}
