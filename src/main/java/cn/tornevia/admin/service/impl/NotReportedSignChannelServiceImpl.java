/*
 * Maintains not-reported sign channel records through create, edit, delete, detail lookup and
 * paged listing, all through one mapper without the generic ServiceImpl base. Saves check for an
 * existing matching record first and then insert or update depending on whether an id is present.
 * Each write is judged by the affected-row count, and a non-positive count becomes a
 * DATA_BASE_SAVE_FAIL error.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.NotReportedSignChannelPageReqVO;
import cn.tornevia.admin.controller.vo.NotReportedSignChannelSaveReqVO;
import cn.tornevia.admin.dto.NotReportedSignChannelDTO;
import cn.tornevia.admin.mapper.NotReportedSignChannelMapper;
import cn.tornevia.admin.service.NotReportedSignChannelService;
import cn.tornevia.admin.util.OrderByType;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import lombok.RequiredArgsConstructor;
import org.apache.http.HttpStatus;
import org.springframework.stereotype.Service;

import static cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants.DATA_BASE_SAVE_FAIL;

@Service
@RequiredArgsConstructor
public class NotReportedSignChannelServiceImpl implements NotReportedSignChannelService {
    private final NotReportedSignChannelMapper notReportedSignChannelMapper;

    @Override
    @Pageable(value = NotReportedSignChannelDTO.class, orderByIfNullDefaultField = "createTime", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<NotReportedSignChannelDTO> listPageNotReportedSignChannel(Page<NotReportedSignChannelDTO> page,
                                                                        NotReportedSignChannelPageReqVO reqVO) {
        return notReportedSignChannelMapper.listPageNotReportedSignChannel(page, reqVO);
    }

    @Override
    public NotReportedSignChannelDTO getNotReportedSignChannelDetail(Integer id) {
        // Only a positive id is looked up; null, zero or negative ids raise a bad request, and the
        // mapper's result, possibly null, is returned unchanged.
        if (id != null && id > 0) {
            return notReportedSignChannelMapper.getNotReportedSignChannelDetail(id);
        }
        throw new ServiceException(HttpStatus.SC_BAD_REQUEST, "ID不能为空");
    }

    @Override
    public void saveNotReportedSignChannel(NotReportedSignChannelSaveReqVO reqVO) {
        // The duplicate check passes spId, oldChannel and the request id together, so the same
        // check serves both new and edited records.
        Integer repeat = notReportedSignChannelMapper.countExists(
                reqVO.getSpId(), reqVO.getOldChannel(), reqVO.getId());
        // A null count is treated as no duplicate; any count above zero rejects the save before
        // anything is written.
        if (ObjectUtil.isNotNull(repeat) && repeat > 0) {
            throw new ServiceException(HttpStatus.SC_BAD_REQUEST, "该条信息已存在，请重新填写");
        }
        int state;
        // A null id selects insert and any other id selects update; both paths report success
        // through the affected-row count.
        if (reqVO.getId() == null) {
            state = notReportedSignChannelMapper.insertNotReportedSignChannel(reqVO);
        } else {
            state = notReportedSignChannelMapper.updateNotReportedSignChannel(reqVO);
        }

        // An update that matches no row also returns 0, so editing an unknown id ends up here as a
        // save failure.
        if (state <= 0) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void deleteNotReportedSignChannel(Integer id) {
        // Null, zero and negative ids are rejected up front; after that, an id that deletes no row
        // is reported as DATA_BASE_SAVE_FAIL, not as not-found.
        if (id == null || id <= 0) {
            throw new ServiceException(HttpStatus.SC_BAD_REQUEST, "ID不能为空");
        }
        int state = notReportedSignChannelMapper.deleteNotReportedSignChannel(id);
        if (state <= 0) {
            throw new ServiceException(DATA_BASE_SAVE_FAIL);
        }
    }
}
