/*
 * Covers blacklist phone data: type lists and selector options, a count of entries matching a
 * number, and an insert of a new entry.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.entity.SpEditInfoSelectorEntity;
import cn.tornevia.admin.table.SmsBlackObjectTable;
import cn.tornevia.admin.table.SmsBlackPhoneTypeTable;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SmsBlackPhoneMapper {

    // 列出黑名单手机
    List<SmsBlackPhoneTypeTable> listBlackPhoneList(SmsBlackPhoneTypeTable smsBlackPhoneTypeTable);
    // 获取黑名单列表选项
    List<SpEditInfoSelectorEntity.Options> getBlackPhoneListOptions(Integer integer);
    // 获取远程黑名单电话列表
    List<SmsBlackPhoneTypeTable> getRemoteBlackPhoneList();

    List<PageSelectOptionsVO> getBlackTypeListOptions(Integer spId);

    Integer getBlackPhoneCount(@Param("mdn") String mdn, @Param("spId") Integer spId, @Param("grade") String grade);

    /**
     * Takes the table object unannotated, so the SQL reads its properties directly.
     */
    Integer addBlackPhone(SmsBlackObjectTable smsBlackObjectTable);

    List<SpEditInfoSelectorEntity.Options> getBlackPhoneListCacheOptions();
}
