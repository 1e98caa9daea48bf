/*
 * Signature reporting data access. It covers customer signature groups (option list, add, edit,
 * delete and status), the per-provider signatures under them, and the links between providers and
 * a group. Deleting a group and deleting its signatures by gid are separate calls. Listing and
 * exporting signatures take the same query object. Most writes return nothing, but
 * updateSignGroupStatus and batchUpdateSpSignStatus return affected row counts.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SmsSpSignGroupSaveVO;
import cn.tornevia.admin.controller.vo.SmsSpSigntureQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSigntureSaveVO;
import cn.tornevia.admin.controller.vo.TransferSelectOptionsVO;
import cn.tornevia.admin.dto.SmsSpSigntureListDO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SmsSignMapper {
    List<PageSelectOptionsVO> querySignGroupOptionsList(); //  客户签名分类列表

    Page<SmsSpSigntureListDO> listPageQuerySpSignList(Page<SmsSpSigntureListDO> page,
                                                      @Param("smsSpSigntureQueryVO") SmsSpSigntureQueryVO smsSpSigntureQueryVO); //  签名报备 服务商端口签名



    Page<SmsSpSigntureListDO> listPageQuerySignGroupList(Page<SmsSpSigntureListDO> page,
                                                         @Param("smsSpSigntureQueryVO") SmsSpSigntureQueryVO smsSpSigntureQueryVO); // 签名报备 客户签名分组

    void insertSpSignGroup(SmsSpSignGroupSaveVO smsSpSignGroupSaveVO); //  新增客户签名

    void updateSignGroup(SmsSpSignGroupSaveVO smsSpSignGroupSaveVO); //  修改客户签名

    void delSignGroup(@Param("gid")Integer id); //  删除客户签名

    void delSignByGid(@Param("gid")Integer gid); // 根据签名gid批量删除签名

    /**
     * gid is a String here, while the other group methods take Integer ids.
     */
    List<TransferSelectOptionsVO> getSpInfoListBySignGid(@Param("gid")String gid);

    /**
     * Both this and updateSigntureFlag bind the whole option VO as params, so the SQL reads fields
     * as params.xxx.
     */
    void updateSpInfoSignIdByIds(@Param("params")TransferSelectOptionsVO params); // 修改服务商签名字段

    void updateSigntureFlag(@Param("params")TransferSelectOptionsVO params); // 添加服务商接入签名标记为接入状态和待报备状态

    List<TransferSelectOptionsVO> getSpInfoBySignture(); // 根据需要报备的签名查询到该服务商的信息

    int updateSignGroupStatus(@Param("gid")Integer gid, @Param("state")Integer state);

    /**
     * Single-object return, so MyBatis yields null when no row matches the id.
     */
    TransferSelectOptionsVO getSpSignGroupById(int id); // 根据账号id查询该账号的签名组

    void deleteSpSignture(int id);

    void insertSpSignture(SmsSpSigntureSaveVO smsSpSigntureSaveVO);

    void updateSpSigntureInfo(SmsSpSigntureSaveVO smsSpSigntureSaveVO);

    void batchDeleteBySearch(SmsSpSigntureQueryVO smsSpSigntureQueryVO);

    /**
     * A lone List argument reaches the SQL as list (or collection).
     */
    void addSpSigntureBatch(List<SmsSpSigntureSaveVO> smsSpSigntureSaveVOS);

    List<SmsSpSigntureListDO> exportSign(@Param("smsSpSigntureQueryVO") SmsSpSigntureQueryVO smsSpSigntureQueryVO);

    /**
     * Applies one status to every id in the list and returns the number of changed rows.
     */
    int batchUpdateSpSignStatus(@Param("ids") List<Integer> ids, @Param("status") Integer status);
}
