// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.security.core.aop;

import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.common.exception.enums.GlobalErrorCodeConstants;
import cn.iocoder.yudao.framework.security.core.util.SecurityFrameworkUtils;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * @PreAuthenticated: the method needs a signed-in user.
 */
@Aspect
public class PreAuthenticatedAspect {

    @Before("@annotation(cn.iocoder.yudao.framework.security.core.annotations.PreAuthenticated)")
    public void checkLogin() {
        if (SecurityFrameworkUtils.getLoginUser() == null) {
            throw new ServiceException(GlobalErrorCodeConstants.UNAUTHORIZED);
        }
    }
}
