package cn.tornevia.admin.util;

import cn.hutool.crypto.SmUtil;

/**
 * National-standard (SM) digests. SM3 is computed by hutool over the BouncyCastle provider.
 */
public class Sm4Util {

    /**
     * SM3 digest of the UTF-8 text, as 64 lower-case hex characters.
     */
    public static String sm3(String text) {
        return SmUtil.sm3(text);
    }
}
