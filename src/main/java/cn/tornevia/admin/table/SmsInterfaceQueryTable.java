/*
 * Maps sms_interface_query through MyBatis-Plus, with an id the database generates. The company id
 * is a String here, and the numbers sit in one String field, mdns. Without @Accessors, the Lombok
 * setters return void and cannot be chained.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Date;

@Schema(description = "短信接口拦截记录表")
@Data
@TableName("sms_interface_query")
public class SmsInterfaceQueryTable {
    @Schema(description = "主键ID")
    @TableId(type = IdType.AUTO)
    private Long id;
    @Schema(description = "企业ID")
    private String spid;
    @Schema(description = "手机号码")
    private String mdns;
    @Schema(description = "短信内容")
    private String content;
    @Schema(description = "创建时间")
    private Date createTime;
}
