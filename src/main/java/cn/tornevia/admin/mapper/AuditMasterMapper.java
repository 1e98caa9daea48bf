/*
 * MyBatis mapper that inserts audit master templates, sensitive words and API audit channel
 * templates, each returning the count of affected rows.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.AddChannelTemplateVO;
import cn.tornevia.admin.entity.AuditMasterPlate;
import cn.tornevia.admin.entity.SensitiveWord;

public interface AuditMasterMapper {

    Integer insertAuditMasterPlate(AuditMasterPlate auditPlate);

    Integer insertSensitiveWord(SensitiveWord word);

    /**
     * 新增模版
     */
    Integer addApiAuditChannelTemplate(AddChannelTemplateVO templateVO);

}
