package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.ReplyEditSpReqVO;
import cn.tornevia.admin.controller.vo.ReplyListReqVO;
import cn.tornevia.admin.controller.vo.ReplySearchEditSpReqVO;
import cn.tornevia.admin.controller.vo.SmsReplyTransferVO;
import cn.tornevia.admin.dto.SmsReplyRecordDO;
import cn.tornevia.admin.dto.SmsReplyTransferDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 回复消息 Mapper
 */
public interface ReplyMapper {

    /**
     * 分页查询下行（上行）记录
     *
     * @param reqVO 请求参数
     * @return 下行（上行）记录列表
     */
    Page<SmsReplyRecordDO> listPageQueryReplyRecord(
        Page<SmsReplyRecordDO> pageParam,
        @Param("queryVO") ReplyListReqVO reqVO);

    /**
     * 重新插入下行（上行）详情
     *
     * @param id 回复消息ID
     * @return 操作结果
     */
    int reInsertReplyDetailInfo(int id);

    /**
     * 删除下行（上行）详情
     *
     * @param id 回复消息ID
     * @return 操作结果
     */
    int deleteReplyDetailInfoById(int id);

    /**
     * 更新下行（上行）计费SPID
     *
     * @param reqVO 编辑请求参数
     * @return 操作结果
     */
    int updateReplySpId(ReplyEditSpReqVO reqVO);

    /**
     * 删除单条回复消息
     *
     * @param id 回复消息ID
     * @return 影响的行数
     */
    int deleteReplayOne(int id);

    /**
     * 根据条件搜索更新下行（上行）详情
     *
     * @param reqVO 搜索编辑请求参数
     */
    void updateReplyDetailInfoBySearch(ReplySearchEditSpReqVO reqVO);

    /**
     * 根据条件搜索重新插入下行（上行）详情
     *
     * @param reqVO 搜索编辑请求参数
     * @return 操作结果
     */
    int reInsertReplyDetailInfoBySearch(ReplySearchEditSpReqVO reqVO);

    /**
     * 根据条件搜索删除下行（上行）详情
     *
     * @param reqVO 搜索编辑请求参数
     */
    void deleteReplyDetailInfoBySearch(ReplySearchEditSpReqVO reqVO);

    /**
     * 导出下行（上行）记录
     *
     * @param reqVO 请求参数
     * @return 下行（上行）记录列表
     */
    List<SmsReplyRecordDO> exportReply(ReplyListReqVO reqVO);

    /**
     * 分页查询回复消息转发配置列表
     *
     * @param pageParam 分页参数
     * @param reqVO     查询条件
     * @return 回复消息转发配置列表
     */
    Page<SmsReplyTransferDO> listPageQueryReplyTransferConfigRecord(
        Page<SmsReplyTransferDO> pageParam,
        @Param("queryVO") SmsReplyTransferVO reqVO);

    /**
     * 根据ID获取回复消息转发配置详情
     *
     * @param id 回复消息转发配置ID
     * @return 回复消息转发配置详情
     */
    SmsReplyTransferDO getReplyTransferConfigDetail(@Param("id") Integer id);

    /**
     * 添加回复消息转发配置
     *
     * @param replyTransfer 回复消息转发配置
     */
    Integer addReplyTransferConfig(SmsReplyTransferDO replyTransfer);

    /**
     * 更新回复消息转发配置
     *
     * @param replyTransfer 回复消息转发配置
     */
    Integer updateReplyTransferConfig(SmsReplyTransferDO replyTransfer);


    Integer deleteReplyTransferConfig(Integer replyTransferId);

}
