package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.ChannelStatusUpdateReqVO;
import cn.tornevia.admin.controller.vo.MmsVideoChannelPageReqVO;
import cn.tornevia.admin.controller.vo.MmsVideoChannelSaveReqVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SmsChannelQueryVO;
import cn.tornevia.admin.dto.MmsVideoChannelDetailVO;
import cn.tornevia.admin.dto.MmsVideoChannelListRowDTO;
import cn.tornevia.admin.table.MmsChannelGroupTable;
import cn.tornevia.admin.table.MmsSendChannelInfoTable;
import cn.tornevia.admin.table.MmsSpChannelConfigTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

/**
 *
 * 彩信类型
 */
public interface MmsSendChannelInfoService extends  IService<MmsSendChannelInfoTable>{

    /**
     * 查询通道基本信息
     *
     * @param channelInfo 查询条件
     * @return 返回结果
     */
    List<MmsSendChannelInfoTable> getChannelBaseInfoList(SmsChannelQueryVO channelInfo);

    /**
     * 查询通道组数据
     *
     * @param otype 通道类型
     * @return 返回结果
     */
    List<MmsChannelGroupTable> getChannelGroupList(String otype);


    /**
     * 获取通道配置模板
     *
     * @param mmsSpConfig 查询条件
     * @return 返回结果
     */
    MmsSpChannelConfigTable getChannelConfig(MmsSpChannelConfigTable mmsSpConfig);

    /**
     * 图片彩信管理
     *
     * @param page  分页请求参数
     * @param mmsChannelInfo 查询条件
     * @return 返回结果
     */
    Page<MmsVideoChannelListRowDTO> listPageMmsVideoChannel(Page<MmsVideoChannelListRowDTO> page, MmsVideoChannelPageReqVO mmsChannelInfo);

    /**
     * 彩信图片视频通道基本信息
     *
     * @param id 通道id
     * @return 返回结果
     */
    MmsVideoChannelDetailVO getMmsVideoChannelDetail(Integer id);

    /**
     * 修改、新增 图片彩信管理数据
     *
     * @param reqVO 参数
     */
    void saveMmsVideoChannel(MmsVideoChannelSaveReqVO reqVO);

    /**
     * 图片彩信管理列表状态修改
     *
     * @param statusUpdateReqVO 请求参数
     */
    void updateMmsVideoChannelStatus(ChannelStatusUpdateReqVO statusUpdateReqVO);

    /**
     * 查询多选框图片视频彩信通道下拉选择分页组
     *
     * @param id 查询id
     * @return 通道列表
     */
    List<PageSelectOptionsVO> listMmsVideoChannelOptions(Integer id);
}
