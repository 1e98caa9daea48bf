/*
 * Maps each row of sms_charge_record to an object through MyBatis-Plus, while Lombok supplies
 * accessors and chained setters; autoResultMap lets the framework build a result map from these
 * fields.
 */
package cn.tornevia.admin.table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Date;

@Data
@Accessors(chain = true)
@TableName(value = "sms_charge_record", autoResultMap = true)
public class SmsChargeRecordTable {

    /**
     * The key comes from database auto-increment, so a new record has a null id until an insert
     * writes the generated value back.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    private Date chargeTime;
    private Integer spId;
    private Long chargenum;
    private String chargeopeartor;
    private Integer productid;
    private Double amount;
    private BigDecimal price;
    private String descption;
    private Integer type;
    private Date createTime;
    private Long chargeafternum;
    private Long balance;
    private BigDecimal chargeaftermoney;
    private Integer chargeMode;
    private Integer payType;
    private String payTime;

}
