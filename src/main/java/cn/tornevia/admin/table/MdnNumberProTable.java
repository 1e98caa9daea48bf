/*
 * MyBatis-Plus maps this bean to sms_mdn_number_pro, turning camel-case names such as mdnNumber
 * into underscore columns. Setters return this for chaining.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 号码归属地表: number segment to province and city.
 */
@Data
@Accessors(chain = true)
@TableName("sms_mdn_number_pro")
public class MdnNumberProTable {
    /**
     * Leave it null when inserting; the database's auto-increment assigns the id and MyBatis-Plus
     * writes it back into the bean.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String mdnNumber;
    private String province;
    private String city;
}
