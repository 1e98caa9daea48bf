/*
 * MyBatis mapper that reads beauty phone rows, either as full records or as options for an edit
 * form.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.entity.SpEditInfoSelectorEntity;
import cn.tornevia.admin.table.SmsBeautyPhoneTable;

import java.util.List;

public interface BeautyPhoneMapper {
    List<SmsBeautyPhoneTable> getBeautyPhoneList();

    List<SpEditInfoSelectorEntity.Options> getBeautyPhoneListOptions();
}
