package cn.tornevia.admin.service;

import cn.tornevia.admin.dto.SpUserSimpleDO;
import cn.tornevia.admin.table.SmsSpUserInfoTable;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

/**
 * <p>
 * sp用户表 服务类
 * </p>
 *
 */
public interface SmsSpUserInfoService extends IService<SmsSpUserInfoTable> {

    /**
     * spId is a boxed Integer, so a null id can reach the implementation.
     */
    String getSpMainUserName(Integer spId);

    /**
     * 根据spid查询sp子账号
     *
     * @param spId
     * @return
     */
    List<SpUserSimpleDO> getSimpleUserList(Integer spId);

    /**
     * 根据spid查询sp主账号
     *
     * @param spId
     * @return
     */
    SmsSpUserInfoTable getSpUserMainAccount(Integer spId);
}
