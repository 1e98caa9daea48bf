/*
 * Forwards sp_beauty lookups and writes for an sp id straight to BeautifyPhoneMapper, adding no
 * checks of its own.
 */
package cn.tornevia.admin.service.impl;

import cn.tornevia.admin.mapper.BeautifyPhoneMapper;
import cn.tornevia.admin.service.BeautifyPhoneService;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class BeautifyPhoneServiceImpl implements BeautifyPhoneService {

    private final BeautifyPhoneMapper beautifyPhoneMapper;

    /**
     * Returns whatever Integer the mapper's existence query produces for this id.
     */
    @Override
    public Integer querySpBeautyIsExitBySpId(Integer id) {
        return beautifyPhoneMapper.querySpBeautyIsExitBySpId(id);
    }

    /**
     * Updates by spId; nothing here checks that a row exists, so callers can use the query above
     * to choose between update and insert.
     */
    @Override
    public void updateSpBeautyInfoBySpId(Integer spId, String sp_beauty) {
        beautifyPhoneMapper.updateSpBeautyInfoBySpId(spId,sp_beauty);
    }

    @Override
    public void insertSpBeautyInfo(Integer id, String sp_beauty) {
        beautifyPhoneMapper.insertSpBeautyInfo(id,sp_beauty);
    }
}
