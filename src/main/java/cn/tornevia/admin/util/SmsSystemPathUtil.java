/*
 * Resolves files kept beside the application: getJarSiblingDirectory finds the configured
 * directory, and getMenuLogoFile uses it to locate the menu logo.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 解析与 {@code system.config.path}（JAR 外）同级目录下的系统文件路径。
 */
public final class SmsSystemPathUtil {

    private SmsSystemPathUtil() {
    }

    /**
     * 与 JAR（或类目录）同级的目录：即 {@code system.config.path} 目录本身（其下为 config/systemConstant.properties），
     * 未配置时返回 null（调用方可回退到工作目录或类路径）。
     */
    public static File getJarSiblingDirectory() {
        String p = System.getProperty("system.config.path");
        // A JVM system property wins over the value in the system properties file. If both are
        // blank the method returns null; otherwise the path is trimmed before use.
        if (StrUtil.isBlank(p)) {
            p = SystemConfigPropertiesUtil.getString("system.config.path");
        }
        if (StrUtil.isBlank(p)) {
            return null;
        }
        return new File(p.trim());
    }

    /**
     * Logo 文件路径：优先 {@code menu_logo_path}（相对路径相对于 JAR 同级目录）；
     * 未配置时在 JAR 同级目录下查找 {@code menu_logo.*}，不存在则默认 {@code menu_logo.png}。
     */
    public static File getMenuLogoFile() {
        String configured = SystemConfigPropertiesUtil.getString("menu_logo_path");
        if (StrUtil.isNotBlank(configured)) {
            File cf = new File(configured);
            // An absolute menu_logo_path is used as is. A relative one is resolved against the
            // sibling directory, or against the working directory when no directory is configured.
            if (cf.isAbsolute()) {
                return cf;
            }
            File base = getJarSiblingDirectory();
            if (base != null) {
                return new File(base, configured);
            }
            return new File(configured);
        }
        File dir = getJarSiblingDirectory();
        if (dir != null && dir.isDirectory()) {
            File[] list = dir.listFiles((d, name) -> name.startsWith("menu_logo."));
            if (list != null && list.length > 0) {
                // Sorting puts the newest file first, so among several menu_logo.* files the most
                // recently modified one is returned. With no match, the result is menu_logo.png in
                // that directory, whether or not that file exists.
                Arrays.sort(list, Comparator.comparingLong(File::lastModified).reversed());
                return list[0];
            }
            return new File(dir, "menu_logo.png");
        }
        return new File("menu_logo.png");
    }
}
