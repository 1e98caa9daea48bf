/*
 * Data access for SmsSpWriteOffTable, inherited entirely from BaseMapperX; it declares nothing
 * itself.
 */
package cn.tornevia.admin.mapper;

import cn.iocoder.yudao.framework.mybatis.core.mapper.BaseMapperX;
import cn.tornevia.admin.table.SmsSpWriteOffTable;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface SmsSpWriteOffMapper extends BaseMapperX<SmsSpWriteOffTable> {
}
