/*
 * Declares reply record maintenance and reply transfer configuration. Reply records can be
 * re-inserted or deleted, or have their sp id changed, either by single id or for all records
 * matching a search VO. The transfer configuration part offers a paged list, detail by id, save
 * and delete.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ReplyEditSpReqVO;
import cn.tornevia.admin.controller.vo.ReplyListReqVO;
import cn.tornevia.admin.controller.vo.ReplySearchEditSpReqVO;
import cn.tornevia.admin.controller.vo.SmsReplyTransferVO;
import cn.tornevia.admin.dto.SmsReplyRecordDO;
import cn.tornevia.admin.dto.SmsReplyTransferDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

/**
 * 回复列表 Service
 */
public interface ReplyService {

    Page<SmsReplyRecordDO> listPageQueryReplyRecord(Page<SmsReplyRecordDO> page, ReplyListReqVO requestVO);

    /**
     * Single-record operations take a primitive int id and return an int, so a null id cannot
     * reach them.
     */
    int reInsertReplyDetailInfo(int id);

    int deleteReplyDetailInfoById(int id);

    int updateReplySpId(ReplyEditSpReqVO editSpVO);

    int deleteReplayOne(int id);

    void updateReplyDetailInfoBySearch(ReplySearchEditSpReqVO requestVO);

    /**
     * Of the three search-based operations only re-insert returns a count; update and delete by
     * search return void.
     */
    int reInsertReplyDetailInfoBySearch(ReplySearchEditSpReqVO requestVO);

    void deleteReplyDetailInfoBySearch(ReplySearchEditSpReqVO requestVO);

    /**
     * Takes the same ReplyListReqVO as the paged listing but returns an unpaged List.
     */
    List<SmsReplyRecordDO> exportReply(ReplyListReqVO replyRecord);

    Page<SmsReplyTransferDO> listPageQueryReplyTransferConfigRecord(Page<SmsReplyTransferDO> page, SmsReplyTransferVO transferReq);

    SmsReplyTransferDO getReplyTransferConfigDetail(Integer id);

    void saveReplyTransferConfig(SmsReplyTransferDO smsReplyTransferDO);

    void deleteReplyTransferConfig(Integer id);
}
