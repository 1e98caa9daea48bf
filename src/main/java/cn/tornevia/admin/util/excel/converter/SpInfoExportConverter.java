/*
 * Three export converters turn stored code strings into fixed label strings. Each matches with
 * equals on a literal, so null, unlisted or padded codes such as " 1" fall back to the unknown
 * label.
 */
package cn.tornevia.admin.util.excel.converter;

import cn.tornevia.admin.util.excel.ExportConver;

public class SpInfoExportConverter {


    public static class SpStatusConverter implements ExportConver<String, String> {

        @Override
        public String convert(String val) {
            if ("1".equals(val)) {
                return "正常";
            } else if ("2".equals(val)) {
                return "冻结";
            } else {
                return "未知";
            }
        }

    }

    public static class SpTypeConverter implements ExportConver<String, String> {

        @Override
        public String convert(String val) {
            if ("1".equals(val)) {
                return "行业";
            } else if ("2".equals(val)) {
                return "营销";
            } else {
                return "未知";
            }
        }

    }

    /**
     * Unlike the other two converters, billing mode codes start at "0" rather than "1".
     */
    public static class BillingModeConverter implements ExportConver<String, String> {

        @Override
        public String convert(String val) {
            // 0为预付费，1为后付费
            if ("0".equals(val)) {
                return "预付费";
            } else if ("1".equals(val)) {
                return "后付费";
            } else {
                return "未知";
            }
        }
    }

}
