// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.common.util.object;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Null-safe bean copies.
 */
public class BeanUtils {

    /** Dates copied into String properties take the yyyy-MM-dd HH:mm:ss form. */
    private static final CopyOptions COPY_OPTIONS = CopyOptions.create().setConverter((type, value) ->
            value instanceof Date && String.class.equals(type) ? DateUtil.formatDateTime((Date) value)
                    : Convert.convertWithCheck(type, value, null, false));

    public static <T> T toBean(Object source, Class<T> targetClass) {
        return BeanUtil.toBean(source, targetClass, COPY_OPTIONS);
    }

    public static <S, T> List<T> toBean(List<S> source, Class<T> targetType) {
        if (source == null) {
            return null;
        }
        return source.stream().map(s -> toBean(s, targetType)).collect(Collectors.toList());
    }
}
