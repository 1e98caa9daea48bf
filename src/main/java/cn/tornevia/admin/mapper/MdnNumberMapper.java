/*
 * MyBatis mapper over system config rows, with generic CRUD from BaseMapper and a list lookup by
 * config key.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.table.SmsSystemConfigTable;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

public interface MdnNumberMapper extends BaseMapper<SmsSystemConfigTable> {

    List<SmsSystemConfigTable> findSystemConfig(String configKey);

}
