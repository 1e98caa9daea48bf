/*
 * Reads and writes the per-carrier fields of an SP channel config, choosing the field by otype: 1
 * unicom, 2 mobile, 3 telecom.
 */
package cn.tornevia.admin.util;

import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.dto.SpChannelConfigDO;

import java.util.Optional;

/**
 * @Description: 填充企业通道配置工具类
 */
public class ChannelConfigFillUtil {

    /**
     * Any other otype returns false, as does a blank group.
     */
    public boolean isFillChannelGroup(SpChannelConfigDO spChannelConfig, int otype) {
        if (otype == 1) {
            return StrUtil.isNotBlank(spChannelConfig.getUnicomGroup());
        } else if (otype == 2) {
            return StrUtil.isNotBlank(spChannelConfig.getMobileGroup());
        } else if (otype == 3) {
            return StrUtil.isNotBlank(spChannelConfig.getTelecomGroup());
        }
        return false;
    }

    /**
     * A null group gives an empty Optional; unlike isFillChannelGroup, a blank string is returned
     * as is.
     */
    public Optional<String> getChannelGroupId(SpChannelConfigDO spChannelConfig, int otype) {
        if (otype == 1) {
            return Optional.ofNullable(spChannelConfig.getUnicomGroup());
        } else if (otype == 2) {
            return Optional.ofNullable(spChannelConfig.getMobileGroup());
        } else if (otype == 3) {
            return Optional.ofNullable(spChannelConfig.getTelecomGroup());
        }
        return Optional.empty();
    }

    public Optional<String> getChannelId(SpChannelConfigDO spChannelConfig, int otype) {
        if (otype == 1) {
            return Optional.ofNullable(spChannelConfig.getUnicom());
        } else if (otype == 2) {
            return Optional.ofNullable(spChannelConfig.getMobile());
        } else if (otype == 3) {
            return Optional.ofNullable(spChannelConfig.getTelecom());
        }
        return Optional.empty();
    }

    /**
     * An otype outside 1 to 3 leaves the config unchanged.
     */
    public void setChannelValue(SpChannelConfigDO spChannelConfig, int otype, String value) {
        if (otype == 1) {
            spChannelConfig.setUnicom(value);
        } else if (otype == 2) {
            spChannelConfig.setMobile(value);
        } else if (otype == 3) {
            spChannelConfig.setTelecom(value);
        }
    }

}
