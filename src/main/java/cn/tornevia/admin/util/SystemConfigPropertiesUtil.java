/*
 * Loads one shared Properties table at startup and serves typed lookups from it.
 * initSystemConfigProperties must run before any getter. It first seeds the system.config.path
 * system property from the classpath copy if that property is unset. It then prefers
 * <path>/config/systemConstant.properties on disk, falls back to the classpath copy, and exits the
 * JVM when neither opens. The chosen file's own system.config.path is then written back as the
 * system property with ${user.dir} expanded; before initialization every key looks absent to the
 * getters.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.MissingResourceException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

public class SystemConfigPropertiesUtil {
    private static final Logger logger = LoggerFactory.getLogger(SystemConfigPropertiesUtil.class);

    private static final String SYSTEM_CONFIG_PROPERTIES_FILE_PATH = "systemConstant.properties";

    /**
     * Filled by load() in loadPropertiesFromStream; a second load merges into it, with later keys
     * replacing earlier ones.
     */
    private static final Properties SYSTEM_CONFIG_PROPERTIES = new Properties();

    public static void initSystemConfigProperties() {
        // Must run before resolvePropertiesSource, which reads system.config.path to find the
        // external file.
        bootstrapSystemConfigPathFromClasspathIfAbsent();
        PropertiesSource source = resolvePropertiesSource();

        if (source == null) {
            logger.error("加载系统配置文件失败，无法启动");
            // System.exit does not return, so the load below never receives a null source.
            System.exit(-1);
        }

        loadPropertiesFromStream(source);
        // Runs after the load so the path property matches the file that was actually read.
        syncSystemConfigPathFromLoadedFile();
    }

    private static void loadPropertiesFromStream(PropertiesSource source) {
        // Closing the reader also closes the stream opened by the resolver, and the UTF-8 reader
        // lets non-ASCII values load as written.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(source.inputStream, StandardCharsets.UTF_8))) {
            SYSTEM_CONFIG_PROPERTIES.load(reader);
            logger.info("系统配置文件加载完成, 来源: {}", source.loadedFrom);
        } catch (IOException e) {
            // A read failure here propagates out of initSystemConfigProperties instead of exiting
            // the JVM.
            throw new RuntimeException("加载系统配置文件失败", e);
        }
    }

    private static void syncSystemConfigPathFromLoadedFile() {
        String scp = SYSTEM_CONFIG_PROPERTIES.getProperty("system.config.path");
        if (StrUtil.isNotBlank(scp)) {
            // Example: system.config.path=${user.dir}/conf with user.dir /opt/app sets
            // /opt/app/conf, while a blank value leaves the existing property untouched.
            System.setProperty("system.config.path", expandUserDir(scp.trim()));
        }
    }

    private static PropertiesSource resolvePropertiesSource() {
        PropertiesSource external = tryOpenExternalProperties(System.getProperty("system.config.path"));
        // The external file wins, and the classpath copy is tried only when the external one is
        // unset, missing or fails to open.
        return external != null ? external : tryOpenClasspathProperties();
    }

    private static PropertiesSource tryOpenExternalProperties(String configPath) {
        if (StrUtil.isBlank(configPath)) {
            logger.info("未设置 system.config.path，将仅尝试 classpath 加载");
            return null;
        }

        // With system.config.path /opt/app/conf this resolves to
        // /opt/app/conf/config/systemConstant.properties.
        Path externalPath = Paths.get(configPath.trim(), "config", SYSTEM_CONFIG_PROPERTIES_FILE_PATH);
        logger.info("尝试加载外部系统配置文件: {}", externalPath);

        try {
            Resource externalResource = new FileSystemResource(externalPath.toFile());
            if (!externalResource.exists()) {
                // A missing file returns null without a warning, so the caller quietly falls back
                // to the classpath.
                return null;
            }

            logger.info("加载外部系统配置文件成功: {}", externalPath);
            return new PropertiesSource(externalResource.getInputStream(), externalPath.toString());
        } catch (Exception e) {
            logger.warn("加载外部配置失败: {}", externalPath, e);
            return null;
        }
    }

    private static PropertiesSource tryOpenClasspathProperties() {
        try {
            Resource internalResource = new ClassPathResource(SYSTEM_CONFIG_PROPERTIES_FILE_PATH);
            if (!internalResource.exists()) {
                return null;
            }

            String loadedFrom = "classpath:" + SYSTEM_CONFIG_PROPERTIES_FILE_PATH;
            logger.info("加载内部系统配置文件成功: {}", loadedFrom);
            return new PropertiesSource(internalResource.getInputStream(), loadedFrom);
        } catch (Exception e) {
            logger.warn("加载内部配置失败: classpath:{}", SYSTEM_CONFIG_PROPERTIES_FILE_PATH, e);
            return null;
        }
    }

    /**
     * Pairs an opened stream with a label used only for logging; loadPropertiesFromStream closes
     * the stream.
     */
    private static final class PropertiesSource {
        private final InputStream inputStream;
        private final String loadedFrom;

        private PropertiesSource(InputStream inputStream, String loadedFrom) {
            this.inputStream = inputStream;
            this.loadedFrom = loadedFrom;
        }
    }

    /**
     * 未通过系统属性指定 system.config.path 时，先从 classpath 下的配置文件预读该值。
     */
    private static void bootstrapSystemConfigPathFromClasspathIfAbsent() {
        // A value already given, for example with -Dsystem.config.path, is kept and the classpath
        // value is not consulted here.
        if (StrUtil.isNotBlank(System.getProperty("system.config.path"))) {
            return;
        }
        Properties bootstrap = new Properties();
        // This throwaway table is used only for the path, and the full load later goes into the
        // shared table.
        try (InputStream is = new ClassPathResource(SYSTEM_CONFIG_PROPERTIES_FILE_PATH).getInputStream()) {
            bootstrap.load(is);
        } catch (Exception e) {
            logger.warn("无法从 classpath 预读 system.config.path", e);
            // A missing classpath file is not fatal here, because resolvePropertiesSource decides
            // later whether any source exists.
            return;
        }
        String p = bootstrap.getProperty("system.config.path");
        if (StrUtil.isNotBlank(p)) {
            System.setProperty("system.config.path", expandUserDir(p.trim()));
            logger.info("已从 classpath 预置 system.config.path: {}", System.getProperty("system.config.path"));
        }
    }

    private static String expandUserDir(String path) {
        String ud = System.getProperty("user.dir", ".");
        // Replaces every occurrence of the literal ${user.dir}; when user.dir is unset "." is
        // used, so ${user.dir}/conf becomes ./conf.
        return path.replace("${user.dir}", ud);
    }

    /**
     * 获取配置值（为空则使用默认值）
     */
    public static String getString(String key, String defaultValue) {
        String value = SYSTEM_CONFIG_PROPERTIES.getProperty(key);
        // Only an absent key yields the default, so a present empty entry such as k= returns "".
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    /**
     * 获取配置值
     */
    public static String getString(String key) {
        return SYSTEM_CONFIG_PROPERTIES.getProperty(key);
    }

    /**
     * 获取配置值（为空则使用默认值）
     */
    public static Integer getInteger(String key, Integer defaultValue) {
        try {
            String value = SYSTEM_CONFIG_PROPERTIES.getProperty(key);
            if (value == null) {
                return defaultValue;
            }
            // A non-numeric value throws NumberFormatException, which the catch below does not
            // handle.
            return Integer.valueOf(value);
        } catch (MissingResourceException e) {
            return defaultValue;
        }
    }

    /**
     * 获取配置值
     */
    public static Integer getInteger(String key) {
        try {
            String value = SYSTEM_CONFIG_PROPERTIES.getProperty(key);
            if (value == null) {
                return null;
            }
            return Integer.valueOf(value);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    /**
     * 获取配置值（为空则使用默认值）
     */
    public static Boolean getBoolean(String key, Boolean defaultValue) {
        String value = SYSTEM_CONFIG_PROPERTIES.getProperty(key);
        if (value == null) {
            return defaultValue;
        }
        // Boolean.valueOf is true only for "true" in any letter case, so yes, 1 or on all give
        // false.
        return Boolean.valueOf(value);
    }

    /**
     * 获取配置值（为空则返回 false）
     */
    public static Boolean getBoolean(String key) {
        String value = SYSTEM_CONFIG_PROPERTIES.getProperty(key);
        if (value == null) {
            // An absent key gives FALSE rather than null, unlike the other single-argument
            // getters.
            return Boolean.FALSE;
        }
        return Boolean.valueOf(value);
    }


}
