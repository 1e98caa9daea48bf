/*
 * Eagerly created singleton with helpers for channel send-speed records: one turns a list into a
 * map from monitor time to speed, the other adds two nullable counts.
 */
package cn.tornevia.admin.util;

import cn.tornevia.admin.dto.ChannelSendSpeedDO;

import com.fhs.common.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmsCollectionUtil {
    private SmsCollectionUtil() {
    }

    private static final SmsCollectionUtil INSTANCE = new SmsCollectionUtil();

    public static SmsCollectionUtil getInstance() {
        return INSTANCE;
    }

    public Map<String, Integer> getDataMap(List<ChannelSendSpeedDO> list) {
        Map<String, Integer> dataMap = new HashMap<>();
        for (ChannelSendSpeedDO channelSendSpeed : list) {
            String monitorTime = channelSendSpeed.getMonitorTime();
            if (StringUtil.isEmpty(monitorTime)) {
                continue;
            }
            // Records without a monitor time are skipped, and when two records share a time, the
            // later record's speed replaces the earlier one.
            dataMap.put(monitorTime, channelSendSpeed.getSpeed());
        }
        return dataMap;
    }

    public int getSumValue(Integer v1, Integer v2) {
        // null counts as 0, so getSumValue(null, 5) returns 5.
        int int1 = v1 == null ? 0 : v1;
        int int2 = v2 == null ? 0 : v2;
        return int1 + int2;
    }

}
