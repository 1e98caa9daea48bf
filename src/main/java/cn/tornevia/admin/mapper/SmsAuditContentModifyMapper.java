package cn.tornevia.admin.mapper;

import cn.tornevia.admin.table.SmsAuditContentModifyTable;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 短信审核内容修改配置映射器
 */
public interface SmsAuditContentModifyMapper extends BaseMapper<SmsAuditContentModifyTable> {
}
