// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.web.core.util;

import cn.iocoder.yudao.framework.security.core.util.SecurityFrameworkUtils;

/**
 * Web helpers.
 */
public class WebFrameworkUtils {

    /** Id of the signed-in user, null outside a signed-in request. */
    public static Long getLoginUserId() {
        return SecurityFrameworkUtils.getLoginUserId();
    }
}
