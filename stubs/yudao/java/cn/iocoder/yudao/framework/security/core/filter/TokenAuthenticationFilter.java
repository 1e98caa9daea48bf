// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.security.core.filter;

import cn.iocoder.yudao.framework.security.config.StandInUserProperties;
import cn.iocoder.yudao.framework.security.core.LoginUser;
import cn.hutool.core.util.StrUtil;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;

/**
 * Turns "Authorization: Bearer &lt;token&gt;" into an authenticated LoginUser principal.
 */
public class TokenAuthenticationFilter extends OncePerRequestFilter {

    private static final String BEARER = "Bearer ";

    private final StandInUserProperties properties;

    public TokenAuthenticationFilter(StandInUserProperties properties) {
        this.properties = properties;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String header = request.getHeader("Authorization");
        if (StrUtil.startWithIgnoreCase(header, BEARER)) {
            String token = header.substring(BEARER.length()).trim();
            // In this stub the token is looked up only among the configured users' fixed tokens,
            // and the first match wins. Yudao's own filter checks the token through its OAuth2
            // token service instead.
            properties.getUsers().stream()
                    .filter(u -> token.equals(u.getToken()))
                    .findFirst()
                    .ifPresent(u -> SecurityContextHolder.getContext().setAuthentication(
                            new UsernamePasswordAuthenticationToken(toLoginUser(u), null, Collections.emptyList())));
        }
        chain.doFilter(request, response);
    }

    private static LoginUser toLoginUser(StandInUserProperties.User user) {
        LoginUser loginUser = new LoginUser();
        loginUser.setId(user.getId());
        loginUser.setInfo(Collections.singletonMap(LoginUser.INFO_KEY_NICKNAME, user.getNickname()));
        loginUser.setDeptId(user.getDeptId());
        loginUser.setPermissions(new HashSet<>(user.getPermissions()));
        loginUser.setAllData(user.isAllData());
        return loginUser;
    }
}
