// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.security.core;

import lombok.Data;

import java.util.Map;
import java.util.Set;

/**
 * The signed-in user.
 */
@Data
public class LoginUser {

    public static final String INFO_KEY_NICKNAME = "nickname";

    private Long id;
    /** Extra info; "nickname" is read by callers. */
    private Map<String, String> info;
    private Long deptId;
    /** Granted permissions; "*" grants every permission. */
    private Set<String> permissions;
    /** True when the user sees every department's data. */
    private boolean allData;
}
