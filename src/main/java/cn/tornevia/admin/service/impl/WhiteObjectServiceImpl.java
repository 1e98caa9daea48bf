/*
 * Returns the whitelisted phone numbers for one spId. It reuses StrategyMapper's unpaged whitelist
 * query and keeps only each row's mdn value.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.controller.vo.WhitePhoneReqVO;
import cn.tornevia.admin.dto.WhitePhoneDO;
import cn.tornevia.admin.mapper.StrategyMapper;
import cn.tornevia.admin.service.WhiteObjectService;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * 白名单
 */
@Service
@RequiredArgsConstructor
public class WhiteObjectServiceImpl implements WhiteObjectService {

    private final StrategyMapper strategyMapper;

    @Override
    public List<String> getWhiteObjectPhoneListBySpId(Integer spId) {
        WhitePhoneReqVO reqVO = new WhitePhoneReqVO();
        reqVO.setSpId(spId);
        // Only spId is set on the request, so every other filter field keeps its default. Order
        // and duplicates come straight from the query result.
        return strategyMapper.listPageWhiteObject(reqVO).stream().map(WhitePhoneDO::getMdn).collect(Collectors.toList());
    }


}
