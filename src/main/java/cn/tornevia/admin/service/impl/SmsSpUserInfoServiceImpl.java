/*
 * Reads SP user rows through the inherited baseMapper, using MyBatis-Plus lambda queries keyed by
 * spId. The main account is the row whose roleId is 0. getSpMainUserName loads only its username,
 * while getSpUserMainAccount loads the full row. getSimpleUserList maps every user of the SP into
 * display objects and turns the money fields into strings.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.dto.SpUserSimpleDO;
import cn.tornevia.admin.mapper.SmsSpUserInfoMapper;
import cn.tornevia.admin.service.SmsSpUserInfoService;
import cn.tornevia.admin.table.SmsSpUserInfoTable;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class SmsSpUserInfoServiceImpl extends ServiceImpl<SmsSpUserInfoMapper, SmsSpUserInfoTable> implements SmsSpUserInfoService {

    @Override
    public String getSpMainUserName(Integer spId) {
        LambdaQueryWrapper<SmsSpUserInfoTable> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(SmsSpUserInfoTable::getSpId, spId);
        // roleId 0 picks the main account, and selectOne expects at most one such row per spId.
        wrapper.eq(SmsSpUserInfoTable::getRoleId, 0);
        // Only the username column is loaded, so the entity's other fields stay unset.
        wrapper.select(SmsSpUserInfoTable::getUsername);
        SmsSpUserInfoTable smsSpUserInfoTable = baseMapper.selectOne(wrapper);
        // If the spId has no main account, the method returns null instead of throwing.
        if (smsSpUserInfoTable == null) {
            return null;
        }
        return smsSpUserInfoTable.getUsername();
    }

    @Override
    public List<SpUserSimpleDO> getSimpleUserList(Integer spId) {
        LambdaQueryWrapper<SmsSpUserInfoTable> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(SmsSpUserInfoTable::getSpId, spId);
        List<SmsSpUserInfoTable> list = baseMapper.selectList(wrapper);
        return list.stream().map(full -> {
            SpUserSimpleDO spUserSimpleDO = new SpUserSimpleDO();
            spUserSimpleDO.setId(full.getId());
            // interMoney is divided by 10000 and rounded half-up to two places, so 123456 becomes
            // 12.35; toPlainString then keeps the value out of exponent notation.
            BigDecimal result = new BigDecimal(full.getInterMoney()).divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP);
            spUserSimpleDO.setInterMoney(result.toPlainString());
            spUserSimpleDO.setName(full.getName());
            spUserSimpleDO.setSmsMoney(String.valueOf(full.getSmsMoney()));
            spUserSimpleDO.setUsername(full.getUsername());
            spUserSimpleDO.setRoleId(full.getRoleId());
            return spUserSimpleDO;
        }).collect(Collectors.toList());
    }

    @Override
    public SmsSpUserInfoTable getSpUserMainAccount(Integer spId) {
        LambdaQueryWrapper<SmsSpUserInfoTable> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(SmsSpUserInfoTable::getSpId, spId);
        wrapper.eq(SmsSpUserInfoTable::getRoleId, 0);
        return baseMapper.selectOne(wrapper);
    }
}
