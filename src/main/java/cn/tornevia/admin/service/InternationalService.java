/*
 * Declares one lookup that returns the international dialing code entries as a list, with no
 * parameter to filter by.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.entity.InternationalCode;

import java.util.List;

/**
 * 国际区号相关service接口
 */

public interface InternationalService {
    List<InternationalCode> getInternationalCodeAll();
}
