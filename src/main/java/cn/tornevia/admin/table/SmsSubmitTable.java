/*
 * Holds one SMS submission record as plain data and describes it in the OpenAPI schema. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString. The chained accessors make each
 * setter return the same object, so calls can be strung together, as in new
 * SmsSubmitTable().setMdn(m).setStatus(s).
 */
package cn.tornevia.admin.table;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Accessors(chain = true)
@Schema(description = "短信发送记录提交表")
public class SmsSubmitTable {
    @Schema(description = "ID")
    private Long id;
    @Schema(description = "任务ID")
    private Long taskId;
    @Schema(description = "消息ID")
    private String messageId;
    @Schema(description = "手机号")
    private String mdn;
    @Schema(description = "提交结果")
    private Integer resResult;
    @Schema(description = "提交状态")
    private String resDesc;
    @Schema(description = "接入号")
    private String callMdn;
    @Schema(description = "提交内容")
    private String resContent;
    @Schema(description = "账号ID")
    private Integer spId;
    /**
     * The send and create times are kept as text, but updateTime further down is a java.util.Date,
     * so code that compares or sorts these times must convert between the two forms.
     */
    @Schema(description = "发送时间")
    private  String  sendTime;
    @Schema(description = "创建时间")
    private  String  createTime;
    @Schema(description = "通道ID")
    private  Integer  channelId;
    @Schema(description = "状态")
    private  Integer  status;
    @Schema(description = "本条条数")
    private  Integer  num;
    @Schema(description = "总条数")
    private  Integer  sizes;
    /**
     * This field and the others with an empty description get no explanatory text in the generated
     * API docs.
     */
    @Schema(description = "")
    private  Integer  reportResult;
    @Schema(description = "")
    private  String  arriveTime;
    @Schema(description = "")
    private  String  statDesc;
    @Schema(description = "")
    private  Date  updateTime;
    @Schema(description = "接口发送流水号")
    private  String  sn;
    @Schema(description = "签名")
    private  String  sign;
    @Schema(description = "")
    private  Integer  otype;
    @Schema(description = "")
    private  String  province;
    @Schema(description = "")
    private  Integer  uid;
    @Schema(description = "")
    private  Integer  price;
    @Schema(description = "")
    private  String  city;
    @Schema(description = "")
    private  String  hhid;
}
