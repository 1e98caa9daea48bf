// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.module.system.dal.dataobject.user;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * An admin user (from the stand-in user list).
 */
@Data
@Accessors(chain = true)
public class AdminUserDO {

    private Long id;
    private String nickname;
    private Long deptId;
}
