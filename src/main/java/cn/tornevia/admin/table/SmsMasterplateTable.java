/*
 * Maps sms_masterplate, a message template under review for a company, through MyBatis-Plus.
 * Several columns break the camel-case-to-underscore naming, so explicit @TableField names keep
 * them mapped. Per-carrier channels and the two validity flags are stored beside the review
 * status.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@TableName("sms_masterplate")
@Schema(description = "短信审核模板")
public class SmsMasterplateTable {

    @TableId(type = IdType.AUTO)
    private Integer id;

    @Schema(description = "企业ID")
    @TableField("sp_id")
    private Integer spId;

    @Schema(description = "模板内容")
    private String content;

    /**
     * The column is mobilechannel with no underscore; without this name, the default mapping would
     * look for mobile_channel. The same holds for the unicom and telecom fields below.
     */
    @Schema(description = "移动通道")
    @TableField("mobilechannel")
    private String mobileChannel;

    @Schema(description = "联通通道")
    @TableField("unicomchannel")
    private String unicomChannel;

    @Schema(description = "电信通道")
    @TableField("telecomchannel")
    private String telecomChannel;

    @Schema(description = "状态,0待审核1通过2驳回")
    private Integer status;

    /**
     * An Integer flag for the API path, kept separate from platformValid, so a template can be
     * usable through one path and not the other.
     */
    @Schema(description = "接口是否生效")
    @TableField("api_valid")
    private Integer apiValid;

    @Schema(description = "控制台是否生效")
    @TableField("platform_valid")
    private Integer platformValid;

    @Schema(description = "创建人")
    @TableField("user_name")
    private String userName;

    /**
     * Maps to the createtime column and is read as a String, not a date.
     */
    @Schema(description = "创建时间")
    @TableField("createtime")
    private String createTime;
}
