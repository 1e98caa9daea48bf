/*
 * Describes one row of the exported price-history spreadsheet: the account, its price before and
 * after an adjustment, carrier, province, effective and creation times, and the operator. The
 * class-level @ExcelIgnoreUnannotated makes EasyExcel write only fields carrying @ExcelProperty,
 * and each of the nine fields here has one, so each becomes a column titled by that annotation.
 * Setters return this for chaining, and with no equals or hashCode override, two rows compare by
 * identity.
 */
package cn.tornevia.admin.controller.vo;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * 管理后台 发送账号价格历史 - 导出 VO
 */
@ExcelIgnoreUnannotated
@Schema(description = "管理后台 - 发送账号价格历史导出VO")
public class SpHistoryPriceExportVO {
    @Schema(description = "账号ID")
    @ExcelProperty("账号ID")
    private Integer spId;

    @Schema(description = "账号名称")
    @ExcelProperty("账号名称")
    private String spName;

    /**
     * Double allows null when there is no earlier price; EasyExcel then leaves that cell empty
     * instead of writing 0.
     */
    @Schema(description = "调价前价格")
    @ExcelProperty("调价前价格")
    private Double oldPrice;

    @Schema(description = "调价后价格")
    @ExcelProperty("调价后价格")
    private Double spPrice;

    @Schema(description = "运营商")
    @ExcelProperty("运营商")
    private String otypeName;

    @Schema(description = "省份")
    @ExcelProperty("省份")
    private String province;

    /**
     * Times are held as String, so the cell shows the text exactly as supplied, with no date
     * formatting or parsing applied during the export.
     */
    @Schema(description = "生效时间")
    @ExcelProperty("生效时间")
    private String effectTime;

    @Schema(description = "创建时间")
    @ExcelProperty("创建时间")
    private String createTime;

    @Schema(description = "操作人")
    @ExcelProperty("操作人")
    private String user;

    public Integer getSpId() {
        return spId;
    }

    public String getSpName() {
        return spName;
    }

    public Double getOldPrice() {
        return oldPrice;
    }

    public Double getSpPrice() {
        return spPrice;
    }

    public String getOtypeName() {
        return otypeName;
    }

    public String getProvince() {
        return province;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUser() {
        return user;
    }

    /**
     * Setters return this so a row can be filled in a single chained expression before being added
     * to the export list.
     */
    public SpHistoryPriceExportVO setSpId(Integer spId) {
        this.spId = spId;
        return this;
    }

    public SpHistoryPriceExportVO setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public SpHistoryPriceExportVO setOldPrice(Double oldPrice) {
        this.oldPrice = oldPrice;
        return this;
    }

    public SpHistoryPriceExportVO setSpPrice(Double spPrice) {
        this.spPrice = spPrice;
        return this;
    }

    public SpHistoryPriceExportVO setOtypeName(String otypeName) {
        this.otypeName = otypeName;
        return this;
    }

    public SpHistoryPriceExportVO setProvince(String province) {
        this.province = province;
        return this;
    }

    public SpHistoryPriceExportVO setEffectTime(String effectTime) {
        this.effectTime = effectTime;
        return this;
    }

    public SpHistoryPriceExportVO setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public SpHistoryPriceExportVO setUser(String user) {
        this.user = user;
        return this;
    }

    public String toString() {
        // Lists all nine fields in declaration order; null values print as "null".
        return "SpHistoryPriceExportVO(spId=" + this.getSpId() + ", spName=" + this.getSpName() + ", oldPrice=" + this.getOldPrice() + ", spPrice=" + this.getSpPrice() + ", otypeName=" + this.getOtypeName() + ", province=" + this.getProvince() + ", effectTime=" + this.getEffectTime() + ", createTime=" + this.getCreateTime() + ", user=" + this.getUser() + ")";
    }
}
