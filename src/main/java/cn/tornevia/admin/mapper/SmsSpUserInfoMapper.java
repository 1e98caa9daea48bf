/*
 * Data access for SmsSpUserInfoTable via BaseMapper, plus a password update that takes
 * SmsSpInfoDO.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.dto.SmsSpInfoDO;
import cn.tornevia.admin.table.SmsSpUserInfoTable;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface SmsSpUserInfoMapper  extends BaseMapper<SmsSpUserInfoTable> {

	void updateSpUserPassword(SmsSpInfoDO spUser);


}
