package cn.tornevia.admin.service;

import cn.tornevia.admin.dto.HomeSendTotalDO;

import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 首页看板 Service
 */
public interface DashboardService {

    /**
     * Returned as one String rather than separate host and port values.
     */
    String getSmsDocIpPort();

    /**
     * Returns a java.io.File handle for the name, not its contents.
     */
    File getSmsDocFile(String fileName);

    /**
     * 获取今日发送总数
     *
     * @return 发送总数
     */
    Long getTodaySendTotal(String today);

    /**
     * 获取指定账户id剩余提交队列数
     *
     * @return 队列数量
     */
    Long getAccountQueueTotal(Integer accountId);

    /**
     * 获取指定通道剩余提交队列数
     *
     * @return 队列数量
     */
    Long getChannelQueueTotal(String chanelId);

    /**
     * 获取剩余对接队列数
     *
     * @return 队列数量
     */
    Long[] getArriveQueueTotal();

    /**
     * 获取业务数据总大小
     *
     * @return 结果
     */
    Long selectZxSmsDbUsedSize();

    /**
     * 发送量查询
     *
     * @return 查询列表
     */
    List<HomeSendTotalDO> getSendTotalEchartsData(Map<String, String> param);

    /**
     * 发送量 Top10
     *
     * @return 返回结果
     */
    JSONArray getSpSendTop10(String startTime, String endTime);

    /**
     * CPU和内存占比
     *
     * @return 结果
     */
    JSONArray getCpuAndMemoryPayloadData(String host, String instance);

    /**
     * 系统磁盘容量
     *
     * @return 结果
     */
    List<HomeSendTotalDO> getDiskPayloadData(String host, String instance);
}
