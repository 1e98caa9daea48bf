// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.module.system.service.user;

import cn.iocoder.yudao.module.system.dal.dataobject.user.AdminUserDO;

/**
 * Admin users.
 */
public interface AdminUserService {

    AdminUserDO getUser(Long id);

    /** Nickname of the user with that id, null if unknown. */
    String getUserNameByLoginId(Long id);
}
