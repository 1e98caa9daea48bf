/*
 * Serves reply records and reply-transfer settings through ReplyMapper, adding a little work on
 * top. Paged reply queries put the channel ID in front of each record's channelName. Paged
 * transfer queries fill the source and target names from the SP map loaded by
 * PreLoadOptionsService. Saving a transfer setting inserts or updates depending on whether the ID
 * is null, and it checks the fields that path needs. Saves and deletes of transfer settings turn a
 * zero row count into a ServiceException, and the other methods pass straight to the mapper.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.ReplyEditSpReqVO;
import cn.tornevia.admin.controller.vo.ReplyListReqVO;
import cn.tornevia.admin.controller.vo.ReplySearchEditSpReqVO;
import cn.tornevia.admin.controller.vo.SmsReplyTransferVO;
import cn.tornevia.admin.dto.SmsReplyRecordDO;
import cn.tornevia.admin.dto.SmsReplyTransferDO;
import cn.tornevia.admin.mapper.ReplyMapper;
import cn.tornevia.admin.service.PreLoadOptionsService;
import cn.tornevia.admin.service.ReplyService;
import cn.tornevia.admin.util.ParamValidator;
import cn.tornevia.admin.util.SmsErrorCodeConstants;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class ReplyServiceImpl implements ReplyService {

	/**
	 * Both collaborators are set once in the constructor at the end of the class.
	 */
	private final ReplyMapper       replyMapper;
	private final PreLoadOptionsService preLoadOptionsService;
	
	@Override
	@Pageable(SmsReplyRecordDO.class)
	public Page<SmsReplyRecordDO> listPageQueryReplyRecord(Page<SmsReplyRecordDO> pageObj, ReplyListReqVO queryVO) {
		Page<SmsReplyRecordDO> pageResult = replyMapper.listPageQueryReplyRecord(pageObj,queryVO);
		
		List<SmsReplyRecordDO> records = pageResult.getRecords();
		// An empty page skips the name rewrite and is returned as the mapper gave it.
		if (records.isEmpty()) {
			return pageResult;
		}
		
		// 组装最终的 channelName 字段，使用 channelId + " " + channelName 的形式。
		records.forEach(e -> e.setChannelName(e.getChannelId() + " " + (e.getChannelName() != null ? e.getChannelName() : "")));
		// The page holds the same record objects, so it returns names like "12 Main" for channelId
		// 12 and name Main, or "12 " with a trailing space when the name is null.
		return pageResult;
	}

	@Override
	public int reInsertReplyDetailInfo(int id) {
		return this.replyMapper.reInsertReplyDetailInfo(id);
	}

	@Override
	public int deleteReplyDetailInfoById(int id) {
		return this.replyMapper.deleteReplyDetailInfoById(id);
	}

	@Override
	public int updateReplySpId(ReplyEditSpReqVO replyEditSpReqVO) {
		return this.replyMapper.updateReplySpId(replyEditSpReqVO);
	}

	@Override
	public int deleteReplayOne(int id) {
		return this.replyMapper.deleteReplayOne(id);
	}

	@Override
	public void updateReplyDetailInfoBySearch(ReplySearchEditSpReqVO vo) {
		this.replyMapper.updateReplyDetailInfoBySearch(vo);
		
	}

	@Override
	public int reInsertReplyDetailInfoBySearch(ReplySearchEditSpReqVO vo) {
		return this.replyMapper.reInsertReplyDetailInfoBySearch(vo);
	}

	@Override
	public void deleteReplyDetailInfoBySearch(ReplySearchEditSpReqVO vo) {
		 this.replyMapper.deleteReplyDetailInfoBySearch(vo);
	}

	@Override
	public List<SmsReplyRecordDO> exportReply(ReplyListReqVO queryVO) {
		return this.replyMapper.exportReply(queryVO);
	}

	@Override
	@Pageable(SmsReplyTransferDO.class)
	public Page<SmsReplyTransferDO> listPageQueryReplyTransferConfigRecord(Page<SmsReplyTransferDO> pageObj, SmsReplyTransferVO queryVO) {
		Page<SmsReplyTransferDO> pageResult = replyMapper.listPageQueryReplyTransferConfigRecord(pageObj, queryVO);
		List<SmsReplyTransferDO> records = pageResult.getRecords();
		
		// The SP map is fetched only when there are records to fill.
		if(CollectionUtil.isNotEmpty(records)) {
			Map<String , String> spInfoMapOptions = this.preLoadOptionsService.getSpInfoMapOptions();
			
			records.forEach(e->{
				// An sid or tid missing from the map gives an empty name rather than null.
				e.setSname(spInfoMapOptions.getOrDefault(e.getSid(), ""));
				e.setTname(spInfoMapOptions.getOrDefault(e.getTid(), ""));
			});
			
			// Setting the same list back keeps the page in step with the filled records.
			pageResult.setRecords(records);
		}
		 
		return pageResult;
	}

	@Override
	public SmsReplyTransferDO getReplyTransferConfigDetail(Integer id) {
		return this.replyMapper.getReplyTransferConfigDetail(id);
	}

	@Override
	public void saveReplyTransferConfig(SmsReplyTransferDO replyTransferDO) {
		Integer id = replyTransferDO.getId();
		// A null ID means a new setting, and any other value is treated as an edit of that row.
		if(id == null) {
			proceeAddReplyTransferConfig(replyTransferDO);
		} else {
			proceeEditReplyTransferConfig(replyTransferDO);
		}
	}

	@Override
	public void deleteReplyTransferConfig(Integer id) {
		Integer state = this.replyMapper.deleteReplyTransferConfig(id);
		// Zero affected rows, for example an ID that matches nothing, is reported as a save error.
		if(state == 0) {
			throw new ServiceException(SmsErrorCodeConstants.DATEBASE_SAVE_ERROR);
		}
	}

	private void proceeAddReplyTransferConfig(SmsReplyTransferDO replyTransferDO) {
		// An add requires both account IDs, the channel ID and the daily limit before anything
		// reaches the database.
		ParamValidator.of(replyTransferDO).failFast()
				.notBlank(SmsReplyTransferDO::getSid, "原始账号ID不能为空")
				.notBlank(SmsReplyTransferDO::getTid ,"转移账号ID不能为空")
				.notNull(SmsReplyTransferDO::getChannelId, "通道ID不能为空")
				.notNull(SmsReplyTransferDO::getDayLimit , "每日拦截数量不能为空")
				.check();
		
		Integer state = this.replyMapper.addReplyTransferConfig(replyTransferDO);
		if(state == 0) {
			throw new ServiceException(SmsErrorCodeConstants.DATEBASE_SAVE_ERROR);
		}
	}
	
	private void proceeEditReplyTransferConfig(SmsReplyTransferDO replyTransferDO) {
		// An edit requires only the ID, channel ID and daily limit, so the sid and tid checks of
		// the add path do not apply here.
		ParamValidator.of(replyTransferDO).failFast()
				.notNull(SmsReplyTransferDO::getId, "ID不能为空")
				.notNull(SmsReplyTransferDO::getChannelId, "通道ID不能为空")
				.notNull(SmsReplyTransferDO::getDayLimit , "每日拦截数量不能为空")
				.check();
		
		// A zero row count, such as an ID with no matching row, becomes a save error.
		Integer state = this.replyMapper.updateReplyTransferConfig(replyTransferDO);
		if(state == 0) {
			throw new ServiceException(SmsErrorCodeConstants.DATEBASE_SAVE_ERROR);
		}
	}
	
	public ReplyServiceImpl(ReplyMapper replyMapper, PreLoadOptionsService preLoadOptionsService) {
		this.replyMapper = replyMapper;
		this.preLoadOptionsService = preLoadOptionsService;
	}
}
