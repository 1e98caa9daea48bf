/*
 * Manages per-SP push settings by combining database rows from SpPushConfigMapper with data from
 * SpPushConfigFileParseUtil. The paged list looks up a display name in the parsed format map for
 * each row that has a push format. The detail view copies one SP's row into a VO and adds the
 * format options and special format taken from the parsed file. Saving runs an update, and the
 * returned row count decides whether it succeeded.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.SimpleSpQueryVO;
import cn.tornevia.admin.controller.vo.SpPushConfigVO;
import cn.tornevia.admin.dto.SpPushConfigDO;
import cn.tornevia.admin.entity.SpPushConfigObj;
import cn.tornevia.admin.mapper.SpPushConfigMapper;
import cn.tornevia.admin.service.SpPushConfigService;
import cn.tornevia.admin.util.OrderByType;
import cn.tornevia.admin.util.SpPushConfigFileParseUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class SpPushConfigServiceImpl implements SpPushConfigService {
    private static final Logger log = LoggerFactory.getLogger(SpPushConfigServiceImpl.class);

    private final SpPushConfigMapper spPushConfigMapper;

    private final SpPushConfigFileParseUtil spPushConfigFileParseUtil;

    @Override
    @Pageable(value = SpPushConfigDO.class, orderByIfNullDefaultField = "id", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SpPushConfigDO> listPageQuerySpPushConfig(Page<SpPushConfigDO> page, SimpleSpQueryVO queryVO) {
        Page<SpPushConfigDO> spPushConfigPageResult = spPushConfigMapper.listPageQuerySpPushConfig(page, queryVO);

        List<SpPushConfigDO> records = spPushConfigPageResult.getRecords();
        if (CollectionUtil.isNotEmpty(records)) {
            // The format map is fetched once per page and reused for every row.
            Map<String, String> spPushFormatMap = spPushConfigFileParseUtil.getSpPushFormatMap();
            for (SpPushConfigDO spPushConfig : records) {
                String pushFormat = spPushConfig.getPushFormat();
                // Rows without a format are skipped, so their pushFormatName keeps whatever the
                // mapper set.
                if (StrUtil.isBlank(pushFormat)) {
                    continue;
                }
                // A code missing from the map gives an empty name rather than null.
                String pushFormatName = spPushFormatMap.getOrDefault(pushFormat, "");
                spPushConfig.setPushFormatName(pushFormatName);
            }
        }
        return spPushConfigPageResult;
    }

    @Override
    public SpPushConfigVO getSpPushConfigDetail(Integer spId) {
        SpPushConfigDO spPushConfigDO = spPushConfigMapper.getSpPushConfigDetail(spId);

        SpPushConfigObj spPushConfigObj = spPushConfigFileParseUtil.parseSpPushConfigFile();

        SpPushConfigVO spPushConfigVO = new SpPushConfigVO();
        // Spring's copyProperties rejects a null source, so an spId with no row fails here.
        BeanUtils.copyProperties(spPushConfigDO, spPushConfigVO);
        spPushConfigVO.setPushFormatOptions(spPushConfigObj.getPushFormatOptions());
        spPushConfigVO.setSpecialFormat(spPushConfigObj.getSpecialFormat());

        return spPushConfigVO;
    }

    @Override
    public void saveSpPushConfig(SpPushConfigDO spPushConfigVO) {
        Integer result = spPushConfigMapper.updateSpPushConfig(spPushConfigVO);
        // An update that touches no row, for example an spId with no config row, is reported as
        // DATA_BASE_SAVE_FAIL instead of passing silently.
        if (result <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    /**
     * Both collaborators arrive through this constructor and are held in final fields.
     */
    public SpPushConfigServiceImpl(SpPushConfigMapper spPushConfigMapper, SpPushConfigFileParseUtil spPushConfigFileParseUtil) {
        this.spPushConfigMapper = spPushConfigMapper;
        this.spPushConfigFileParseUtil = spPushConfigFileParseUtil;
    }
}
