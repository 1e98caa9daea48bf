// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.common.util.collection;

import java.util.Collection;

/**
 * Collection helpers.
 */
public class CollectionUtils {

    public static boolean isAnyEmpty(Collection<?>... collections) {
        for (Collection<?> c : collections) {
            if (c == null || c.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
