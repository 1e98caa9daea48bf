package cn.tornevia.admin.mapper;

import cn.tornevia.admin.table.SmsCarrierChannelInfoTable;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 短信运营商通道信息Mapper
 */
public interface SmsCarrierChannelInfoMapper extends BaseMapper<SmsCarrierChannelInfoTable> {
}
