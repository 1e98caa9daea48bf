/*
 * Declares signature management in two layers, sign groups and the signatures within them, with
 * option lists, paged lists, inserts, updates, deletes, status changes and the assignment of sp
 * info to groups. Signature batch work is also here: bulk insert from a list, delete by search
 * filter, export, and a status update over a list of ids.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SmsSpSignGroupSaveVO;
import cn.tornevia.admin.controller.vo.SmsSpSigntureQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSigntureSaveVO;
import cn.tornevia.admin.controller.vo.TransferSelectOptionsVO;
import cn.tornevia.admin.dto.SmsSpSigntureListDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SmsSignService  {

    List<PageSelectOptionsVO> querySignGroupOptionsList();

    /**
     * Both paged lists take the same query VO and return SmsSpSigntureListDO pages; one lists
     * signatures and the other lists groups.
     */
    Page<SmsSpSigntureListDO> listPageQuerySpSignList(Page<SmsSpSigntureListDO> page, SmsSpSigntureQueryVO smsSpSigntureQueryVO);

    Page<SmsSpSigntureListDO> listPageQuerySignGroupList(Page<SmsSpSigntureListDO> page, SmsSpSigntureQueryVO smsSpSigntureQueryVO);

    void insertSpSignGroup(SmsSpSignGroupSaveVO smsSpSignGroupSaveVO);

    void updateSignGroup(SmsSpSignGroupSaveVO smsSpSignGroupSaveVO);

    /**
     * delSignGroup and delSignByGid both take an Integer group id.
     */
    void delSignGroup(Integer id);

    void delSignByGid(Integer id);

    /**
     * Takes the group id as a String, unlike the Integer ids used by the other group methods.
     */
    List<TransferSelectOptionsVO> getSpInfoListBySignGid(String  id);

    void updateSpInfoSignIdByIds(TransferSelectOptionsVO transferSelectOptionsVO);

    int updateSignGroupStatus(Integer id, Integer status);

    TransferSelectOptionsVO getSpSignGroupById(int id);

    void updateSigntureFlag(@Param("params") TransferSelectOptionsVO transferSelectOptionsVO);

    List<TransferSelectOptionsVO> getSpInfoBySignture();

    void deleteSpSignture(int id);

    void insertSpSignture(SmsSpSigntureSaveVO smsSpSigntureSaveVO);

    void updateSpSigntureInfo(SmsSpSigntureSaveVO smsSpSigntureSaveVO);

    /**
     * Deletes by the same query VO used for listing rather than by ids.
     */
    void batchDeleteBySearch(SmsSpSigntureQueryVO  smsSpSigntureQueryVO);

    void addSpSigntureBatch(List<SmsSpSigntureSaveVO> list);

    List<SmsSpSigntureListDO> exportSign(SmsSpSigntureQueryVO smsSpSigntureQueryVO);

    /**
     * Applies one status value to a list of ids and returns an int.
     */
    int batchUpdateSpSignStatus(List<Integer> ids, Integer status);
}
