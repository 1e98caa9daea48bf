/*
 * Looks up system configuration rows by key through MdnNumberMapper, on top of the generic
 * MyBatis-Plus ServiceImpl for SmsSystemConfigTable.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.mapper.MdnNumberMapper;
import cn.tornevia.admin.service.MdnNumberService;
import cn.tornevia.admin.table.SmsSystemConfigTable;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MdnNumberServiceImpl extends ServiceImpl<MdnNumberMapper, SmsSystemConfigTable> implements MdnNumberService {

    @Resource
    private MdnNumberMapper mdnNumberMapper;

    @Override
    public List<SmsSystemConfigTable> findSystemConfig(String configKey) {

        // Passes the key through unchanged and returns the mapper's list as it is.
        return mdnNumberMapper.findSystemConfig(configKey);
    }
}
