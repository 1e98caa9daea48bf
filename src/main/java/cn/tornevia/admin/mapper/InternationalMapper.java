/*
 * MyBatis mapper that returns every international code entry, with no filter.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.entity.InternationalCode;

import java.util.List;

public interface InternationalMapper {

    List<InternationalCode> getInternationalCodeAll();

}
