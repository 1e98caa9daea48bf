package cn.tornevia.admin.mapper;

import cn.tornevia.admin.entity.SpEditInfoSelectorEntity;
import cn.tornevia.admin.table.SmsDataDictionaryTable;

import java.util.List;

/**
 * 短信审核词映射器
 */
public interface SmsAuditWordMapper {

    // 列出查询审核词类型
    List<SmsDataDictionaryTable> listQueryAuditWordType(SmsDataDictionaryTable smsDataDictionaryTable);

    // 获取审核词类型选项
    List<SpEditInfoSelectorEntity.Options> getAuditWordTypeOptions();
}
