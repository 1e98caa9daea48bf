// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.module.system.service.user;

import cn.iocoder.yudao.framework.security.config.StandInUserProperties;
import cn.iocoder.yudao.module.system.dal.dataobject.user.AdminUserDO;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;

/**
 * Admin users read from the sign-in stand-in's user list.
 */
@Service
public class AdminUserServiceImpl implements AdminUserService {

    @Resource
    private StandInUserProperties standInUserProperties;

    @Override
    public AdminUserDO getUser(Long id) {
        if (id == null) {
            return null;
        }
        return standInUserProperties.getUsers().stream()
                .filter(u -> id.equals(u.getId()))
                .findFirst()
                .map(u -> new AdminUserDO().setId(u.getId()).setNickname(u.getNickname()).setDeptId(u.getDeptId()))
                .orElse(null);
    }

    @Override
    public String getUserNameByLoginId(Long id) {
        AdminUserDO user = getUser(id);
        return user != null ? user.getNickname() : null;
    }
}
