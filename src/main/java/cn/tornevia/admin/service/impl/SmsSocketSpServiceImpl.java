/*
 * Serves the CMPP account screens. Queries, inserts, updates, deletes and speed lists go straight
 * to SmsSocketSpMapper. supplementInfo enriches an already listed page from system config, Redis
 * hashes and the SP info table. The Redis template named redisStringTemplate reads hash fields and
 * values as strings. supplementInfo works on records already in the page, as
 * listPageQuerySmsSocketSp returns them, and changes those rows in place without returning
 * anything.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.SmsSocketListVO;
import cn.tornevia.admin.controller.vo.SmsSocketSpeedVO;
import cn.tornevia.admin.dto.SmsSocketSpListDO;
import cn.tornevia.admin.dto.SmsSocketSpSpeedDO;
import cn.tornevia.admin.mapper.SmsSocketSpMapper;
import cn.tornevia.admin.mapper.SpInfoMapper;
import cn.tornevia.admin.service.SmsSocketSpService;
import cn.tornevia.admin.service.SystemConfigService;
import cn.tornevia.admin.table.SmsApiSocketSpTable;
import cn.tornevia.admin.table.SmsSpInfoTable;

import com.alibaba.fastjson.JSONArray;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.util.List;
import java.util.Map;

/**
 * CMPP 接口账号：读写交给 SmsSocketSpMapper；列表行再补上当前连接数、网关地址和账号的 IP 白名单。
 */
@Service
public class SmsSocketSpServiceImpl implements SmsSocketSpService {

    @Resource
    private SmsSocketSpMapper smsSocketSpMapper;
    @Resource
    private SpInfoMapper spInfoMapper;
    @Resource
    private SystemConfigService systemConfigService;
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;

    @Override
    @Pageable(SmsSocketSpListDO.class)
    public Page<SmsSocketSpListDO> listPageQuerySmsSocketSp(Page<SmsSocketSpListDO> page, SmsSocketListVO smsSocketListVO) {
        return smsSocketSpMapper.listPageQuerySmsSocketSp(page, smsSocketListVO);
    }

    /**
     * size: live connections of the SP, summed over the gateway hashes listed in cmpp_conn (hash "connect" when
     * cmpp_conn is empty), as the connection view reads them; cmppIp/cmppPort: system config cmpp_ip/cmpp_port
     * (blank port → 7890, as the API preview shows it); whiteIp: the SP's bound IP list (sms_sp_info.ip).
     */
    @Override
    public void supplementInfo(Page<SmsSocketSpListDO> page) {
        // Config values and the cmpp_conn map are read once per page, not once per row, so every
        // row on the page shares one snapshot.
        String cmppIp = systemConfigService.getSystemConfigValueByKey("cmpp_ip");
        String cmppPort = systemConfigService.getSystemConfigValueByKey("cmpp_port");
        // Keys of cmpp_conn are names of per-gateway hashes, and each of those hashes holds a JSON
        // array string under the SP id.
        Map<Object, Object> servers = redisTemplate.opsForHash().entries("cmpp_conn");
        for (SmsSocketSpListDO row : page.getRecords()) {
            String spId = String.valueOf(row.getSpId());
            int size = 0;
            if (servers != null && !servers.isEmpty()) {
                for (Object server : servers.keySet()) {
                    // Example: cmpp_conn lists gw1 and gw2, gw1 holds ["c1","c2"] for the SP and
                    // gw2 has no field for it, so size is 2 + 0 = 2.
                    size += connCount(redisTemplate.opsForHash().get(server.toString(), spId));
                }
            } else {
                // With no gateway entries at all, the single hash connect is read instead.
                size = connCount(redisTemplate.opsForHash().get("connect", spId));
            }
            row.setSize(size);
            row.setCmppIp(cmppIp);
            // A blank or missing cmpp_port shows as 7890, while cmppIp is passed through even when
            // null.
            row.setCmppPort(StrUtil.isBlank(cmppPort) ? "7890" : cmppPort);
            // Makes one selectById per row that has an SP id; a null id or a missing SP row leaves
            // whiteIp null.
            SmsSpInfoTable spInfo = row.getSpId() == null ? null : spInfoMapper.selectById(row.getSpId());
            row.setWhiteIp(spInfo == null ? null : spInfo.getIp());
        }
    }

    /**
     * Counts the elements of a JSON array string: null, empty or whitespace gives 0 and "[1,2,3]"
     * gives 3. Text that is not a JSON array makes fastjson throw, and that exception escapes
     * supplementInfo.
     */
    private static int connCount(Object conn) {
        return conn == null || StrUtil.isBlank(conn.toString()) ? 0 : JSONArray.parseArray(conn.toString()).size();
    }

    @Override
    public SmsSocketSpListDO getSmsSocketSpById(Integer id) {
        return smsSocketSpMapper.getSmsSocketSpById(id);
    }

    @Override
    public Integer insertSpApiSocket(SmsApiSocketSpTable smsApiSocketSpTable) {
        return smsSocketSpMapper.insertSpApiSocket(smsApiSocketSpTable);
    }

    @Override
    public Integer updateSpApiSocket(SmsApiSocketSpTable smsApiSocketSpTable) {
        return smsSocketSpMapper.updateSpApiSocket(smsApiSocketSpTable);
    }

    @Override
    public Integer deleteSpApiSocket(int id) {
        return smsSocketSpMapper.deleteSpApiSocket(id);
    }

    @Override
    public Integer getSpUserIdById(int id) {
        return smsSocketSpMapper.getSpUserIdById(id);
    }

    /**
     * The three speed queries differ only in the mapper statement they call, and the filter object
     * is passed unchanged.
     */
    @Override
    public List<SmsSocketSpSpeedDO> listCmppSpeed(SmsSocketSpeedVO smsSocketSpeedVO) {
        return smsSocketSpMapper.listCmppSpeed(smsSocketSpeedVO);
    }

    @Override
    public List<SmsSocketSpSpeedDO> listCmppSpeedAll(SmsSocketSpeedVO socketSpeedVO) {
        return smsSocketSpMapper.listCmppSpeedAll(socketSpeedVO);
    }

    @Override
    public List<SmsSocketSpSpeedDO> listCmppSpeedTop(SmsSocketSpeedVO socketSpeedVO) {
        return smsSocketSpMapper.listCmppSpeedTop(socketSpeedVO);
    }
}
