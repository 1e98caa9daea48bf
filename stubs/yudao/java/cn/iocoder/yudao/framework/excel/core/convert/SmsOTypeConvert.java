// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.excel.core.convert;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Carrier cell: name in the sheet, code in the object (codes as cn.tornevia.admin.util.Constant OTYPE_*).
 */
public class SmsOTypeConvert implements Converter<Integer> {

    private static final Map<Integer, String> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put(0, "全网");
        NAMES.put(1, "联通");
        NAMES.put(2, "移动");
        NAMES.put(3, "电信");
        NAMES.put(4, "国际");
    }

    @Override
    public Class<?> supportJavaTypeKey() {
        return Integer.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public Integer convertToJavaData(ReadCellData<?> cellData, ExcelContentProperty contentProperty,
                                     GlobalConfiguration globalConfiguration) {
        if (cellData.getType() == CellDataTypeEnum.NUMBER && cellData.getNumberValue() != null) {
            return cellData.getNumberValue().intValue();
        }
        String text = StrUtil.trim(cellData.getStringValue());
        if (StrUtil.isEmpty(text)) {
            return null;
        }
        for (Map.Entry<Integer, String> e : NAMES.entrySet()) {
            if (e.getValue().equals(text)) {
                return e.getKey();
            }
        }
        return NumberUtil.isInteger(text) ? Integer.valueOf(text) : null;
    }

    @Override
    public WriteCellData<?> convertToExcelData(Integer value, ExcelContentProperty contentProperty,
                                               GlobalConfiguration globalConfiguration) {
        if (value == null) {
            return new WriteCellData<>("");
        }
        return new WriteCellData<>(NAMES.getOrDefault(value, String.valueOf(value)));
    }
}
