package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.service.WhiteObjectService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 白名单
 */
@Service
public class WhiteObjectServiceImpl implements WhiteObjectService {

    @Override
    public List<String> getWhiteObjectPhoneListBySpId(Integer spId) {
        return null;
    }


}
