/*
 * Describes a blacklist category: its group name, owning account, type, price, dynamic parameter
 * and template settings. No field carries ExcelProperty, so with ExcelIgnoreUnannotated a
 * spreadsheet written from this class gets no columns.
 */
package cn.tornevia.admin.dto;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@Schema(description = "黑名单类别")
@ExcelIgnoreUnannotated
public class BlackPhoneTypeDO {
    private Integer id;
    private String blacklistGroupName;
    private String descption;
    private Date createtime;
    private Integer spid;
    private String spName;
    private Integer type;
    private Double price;
    private String dynamicParam;
    private String dynamicParamVal;
    /***
     *  模板名称
     */
    private String templateName;
    /**
     *   黑名单 模板编辑状态
     */
    private Integer template;

}
