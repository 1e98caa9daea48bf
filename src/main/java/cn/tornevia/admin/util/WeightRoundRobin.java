package cn.tornevia.admin.util;

import cn.tornevia.admin.entity.ChannelWeight;

import java.util.List;

/**
 * Smooth weighted round robin over a fixed list of channels: each call raises every channel's
 * running weight by its weight, picks the highest and lowers that one by the total. A channel with
 * weight 0 or less is never picked; round() gives null when no channel has a positive weight.
 */
public class WeightRoundRobin {

    private final List<ChannelWeight> channels;

    private final int[] current;

    public WeightRoundRobin(List<ChannelWeight> channels) {
        this.channels = channels;
        this.current = new int[channels.size()];
    }

    public synchronized ChannelWeight round() {
        int total = 0;
        int best = -1;
        for (int i = 0; i < channels.size(); i++) {
            int weight = channels.get(i).getWeight();
            if (weight <= 0) {
                continue;
            }
            current[i] += weight;
            total += weight;
            if (best < 0 || current[i] > current[best]) {
                best = i;
            }
        }
        if (best < 0) {
            return null;
        }
        current[best] -= total;
        return channels.get(best);
    }
}
