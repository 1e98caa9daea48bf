/*
 * Maps sms_sensitive_word through MyBatis-Plus, with an id the database generates. isMobile,
 * isTelcom and isUnicom are three separate Integer flags, one per carrier. createid and createtime
 * map to columns of those exact names, because the all-lower-case fields contain no camel-case
 * break to convert.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 敏感词表
 */
@Data
@Accessors(chain = true)
@TableName("sms_sensitive_word")
public class SmsSensitiveWordTable {
    @TableId(type = IdType.AUTO)
    private Integer id;
    private String content;
    private Integer type;
    private Integer spId;
    private String strategy;
    private String remark;
    private Integer isMobile;
    private Integer isTelcom;
    private Integer isUnicom;
    private String createid;
    private Date createtime;
}
