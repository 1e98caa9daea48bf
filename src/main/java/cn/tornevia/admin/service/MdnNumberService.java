/*
 * Declares system config table access through MyBatis-Plus IService<SmsSystemConfigTable>, adding
 * one lookup that returns matching rows for a single String argument.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.table.SmsSystemConfigTable;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

/**
 * 系统配置表 Service
 */
public interface MdnNumberService extends IService<SmsSystemConfigTable> {

   List<SmsSystemConfigTable> findSystemConfig(String str);
}
