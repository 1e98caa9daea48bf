/*
 * Decides whether a phone number is international: it must begin with 00 and start with some
 * entry's code in the list.
 */
package cn.tornevia.admin.util;

import cn.tornevia.admin.entity.InternationalCode;

import java.util.List;

public class InterSmsUtil {

    private static final String UNKNOWN_COUNTRY = "未知";

    public static boolean isInterMdn(String element, List<InternationalCode> internationalCodeAll) {
        // 国际号码以00开头
        if (element.startsWith("00")) {
            // The first entry whose code prefixes the number supplies its name, and no match
            // yields the sentinel, so the method returns false.
            String country = internationalCodeAll.stream()
                    .filter(t -> element.startsWith(t.getInterCode()))
                    .map(InternationalCode::getChinese)
                    .findFirst().orElse(UNKNOWN_COUNTRY);
            return !UNKNOWN_COUNTRY.equals(country);
        }
        return false;
    }
}
