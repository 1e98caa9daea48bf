/*
 * Fixed upload keys; getValue gives the string compared with incoming keys, where DEFAULT skips
 * validation in UploadSimpleValidUtil.
 */
package cn.tornevia.admin.util;

public enum UploadResourceKeyEnum {
    DEFAULT("default"),
    IMPORT_ADD_FIXED_SIGN("importAddFixedSign"),
    IMPORT_REPORT_FIXED_SIGN("importReportFixedSign"),
    IMPORT_DELETE_SIGN_FIXED_SIGN("importDeleteSignFixedSign"),
    IMPORT_DELETE_EXTEND_FIXED_SIGN("importDeleteExtendFixedSign");

    private final String value;

    UploadResourceKeyEnum(String resourceKey) {
        this.value = resourceKey;
    }

    public String getValue() {
        return value;
    }
}
