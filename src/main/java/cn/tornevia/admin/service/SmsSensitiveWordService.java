/*
 * Adds, on top of MyBatis-Plus IService CRUD for sensitive words, a lookup that lists the words of
 * one Integer type.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.table.SmsSensitiveWordTable;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

public interface SmsSensitiveWordService extends IService<SmsSensitiveWordTable> {

    List<SmsSensitiveWordTable> listAllSensitiveWord(Integer type);
}
