// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.security.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in stand-in's users (yudao.stand-in.users): the real sign-in service is not part of this build,
 * so each user signs in with a fixed bearer token.
 */
@Data
@ConfigurationProperties(prefix = "yudao.stand-in")
public class StandInUserProperties {

    private List<User> users = new ArrayList<>();

    @Data
    public static class User {
        private Long id;
        private String nickname;
        private Long deptId;
        private String token;
        private boolean allData;
        /** "*" grants every permission. */
        private List<String> permissions = new ArrayList<>();
    }
}
