/*
 * Describes one failed-send resend rule: which account and original channel it applies to, the
 * return code that triggers it, and the resend channels, count and delay. Lombok generates
 * chainable setters, toString, and equals/hashCode over every field, id included.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Schema(description = "失败补发配置")
@Getter
@Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
@ExcelIgnoreUnannotated
public class BackCodeDO {

    /**
     * The database assigns the key on insert through MyBatis-Plus, so new rows leave it null until
     * saved.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    
    @Schema(description = "账号ID")
    private Integer spId;
    
    @Schema(description = "账号名称")
    private String spName;
    
    @Schema(description = "返回码")
    private String backCode;
    
    @Schema(description = "原始通道ID")
    private String channelId;
    
    @Schema(description = "原始通道名称")
    private String channelName;
    
    @Schema(description = "补发通道ID")
    private String resendPa;
    
    @Schema(description = "补发通道")
    private String resendPaName;
    
    @Schema(description = "返回码类型")
    private String codeType;
    
    /**
     * The count is held as text, while the delay below is an integer number of seconds.
     */
    @Schema(description = "补发次数")
    private String sendTime;
    
    @Schema(description = "状态")
    private Integer status;
    
    @Schema(description = "描述")
    private String descp;
    
    @Schema(description = "补发时间（秒）")
    private Integer resendTime;
    
    
    @Schema(description = "移动通道")
    private String mobilePa;
    
    @Schema(description = "联通通道")
    private String unicomPa;
    
    @Schema(description = "电信通道")
    private String telecomPa;
    
    @Schema(description = "是否三网")
    private Integer isTriple;
    
    @Schema(description = "空号错误码")
    private String nullErrorCode;
    
    /**
     * Boxed flags may be null when unset, so callers should not unbox them without a check.
     */
    private Integer isGroup;
    private Integer isProvincialGroup;
    private String proGroupId;
    
    private Integer rountingNumberFlag;
    private String rountInterface;
    
    
    /**
     * The creation time is kept as a plain string rather than a date type.
     */
    private String createtime;
    
    /**
     * Lombok keeps the underscore names, generating accessors such as getSp_white and
     * setShunt_white.
     */
    private Integer sp_white;
    private Integer shunt_white;
}
