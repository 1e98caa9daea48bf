/*
 * Reads sensitive-word rows through the list method inherited from MyBatis-Plus, adding a type
 * filter only when a concrete type is given.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.mapper.SmsSensitiveWordMapper;
import cn.tornevia.admin.service.SmsSensitiveWordService;
import cn.tornevia.admin.table.SmsSensitiveWordTable;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SmsSensitiveWordServiceImpl extends ServiceImpl<SmsSensitiveWordMapper, SmsSensitiveWordTable> implements SmsSensitiveWordService {

    /**
     * Words of one sensitive-word type; null or -1 means every type.
     */
    @Override
    public List<SmsSensitiveWordTable> listAllSensitiveWord(Integer type) {
        // When the condition is false the eq clause is left out, so null or -1 returns all rows;
        // type 2 adds an equality on the type column.
        return list(new LambdaQueryWrapper<SmsSensitiveWordTable>()
                .eq(type != null && type != -1, SmsSensitiveWordTable::getType, type));
    }
}
