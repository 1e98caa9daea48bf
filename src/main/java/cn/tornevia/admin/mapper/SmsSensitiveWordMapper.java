/*
 * Sensitive word storage, with only the generic MyBatis-Plus BaseMapper CRUD on its table.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.table.SmsSensitiveWordTable;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface SmsSensitiveWordMapper  extends BaseMapper<SmsSensitiveWordTable> {
}
