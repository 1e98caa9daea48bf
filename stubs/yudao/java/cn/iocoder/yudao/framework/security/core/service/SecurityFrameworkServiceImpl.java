// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.security.core.service;

import cn.iocoder.yudao.framework.security.core.LoginUser;
import cn.iocoder.yudao.framework.security.core.util.SecurityFrameworkUtils;

/**
 * Bean "ss" of @PreAuthorize("@ss.hasPermission('...')"): answers from the signed-in user's permissions.
 */
public class SecurityFrameworkServiceImpl {

    public static final String ALL_PERMISSION = "*";

    public boolean hasPermission(String permission) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if (loginUser == null || loginUser.getPermissions() == null) {
            return false;
        }
        return loginUser.getPermissions().contains(ALL_PERMISSION) || loginUser.getPermissions().contains(permission);
    }
}
