/*
 * MyBatis mapper that returns IP type entries as options for an edit form.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.entity.SpEditInfoSelectorEntity;

import java.util.List;

public interface IpTypeMapper {

    List<SpEditInfoSelectorEntity.Options> getIpTypeListOptions();

}
