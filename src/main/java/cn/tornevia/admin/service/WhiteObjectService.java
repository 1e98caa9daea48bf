/*
 * Declares one lookup that returns phone-number strings for an Integer spId.
 */
package cn.tornevia.admin.service;

import java.util.List;

public interface WhiteObjectService {
    List<String> getWhiteObjectPhoneListBySpId(Integer spId);
}
