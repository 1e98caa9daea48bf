/*
 * MyBatis mapper for one-customer-one-sign bypass records and their class groups. It offers paged,
 * unpaged and export queries and single inserts and updates. It also imports fixed-sign channels,
 * updates report data in chunks, changes status in batches, and deletes by sign, extend, search
 * criteria or id. Class groups have their own paged list, options, detail and CRUD.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportAddVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportReportVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignReqVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignSaveVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignSearchDeleteVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SignBypassClassGroupPageReqVO;
import cn.tornevia.admin.dto.SignBypassClassGroupDTO;
import cn.tornevia.admin.dto.SmsSignBypassListPageDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FixedSignMapper {

    /**
     * Offset and size come from Page, and the SQL reads filters through the oneSignReqVO name.
     */
    Page<SmsSignBypassListPageDTO> listPageQueryOneCustomerOneSign(Page<SmsSignBypassListPageDTO> page,
                                                                   @Param("oneSignReqVO")OneCustomerOneSignReqVO oneSignReqVO);

    SmsSignBypassListPageDTO selectOneCustomerOneSignDetail(Integer oneSignId);

    Integer insertOneCustomerOneSign(OneCustomerOneSignSaveVO saveVO);

    Integer updateOneCustomerOneSign(OneCustomerOneSignSaveVO saveVO);

    /**
     * 不分页查询，用于唯一校验
     */
    List<SmsSignBypassListPageDTO> listQueryOneCustomerOneSign(@Param("oneSignReqVO")OneCustomerOneSignSaveVO oneSignReqVO);

    Integer insertFixedSignChannel(OneCustomerOneSignImportAddVO fixedSignChannel);

    /**
     * Updates report data for one chunk of imported rows within a channel; the SQL reads the list
     * through the vo name.
     */
    void updateReportSignList(@Param("vo") List<OneCustomerOneSignImportReportVO> chunkReportList, @Param("channelId")String channelId);

    /**
     * Deletes rows in the channel whose sign is in tempList and returns the count of affected
     * rows.
     */
    int batchDeleteSignBySign(@Param("tempList")List<String> tempList, @Param("channelId")String channelId);

    /**
     * Same as batchDeleteSignBySign, except that tempList is matched against the extend value.
     */
    int batchDeleteSignByExtend(@Param("tempList")List<String> tempList, @Param("channelId")String channelId);

    /**
     * Deletes by search criteria rather than by ids.
     */
    Integer searchDeleteSign(OneCustomerOneSignSearchDeleteVO searchDeleteSignVO);

    int deleteOneCustomerOneSign(@Param("id")Integer id);

    int batchDeleteByIds(@Param("ids")List<Integer> ids);

    /**
     * Sets the single status value on every id in the list.
     */
    int batchUpdateSignStatus(@Param("ids")List<Integer> selectItem, @Param("status")Integer signStatusVal);

    int batchUpdateReportStatus(@Param("ids")List<Integer> selectItem, @Param("reportStatus")Integer reportStatusVal);

    /**
     * Returns the rows in one channel whose sign is in signs.
     */
    List<SmsSignBypassListPageDTO> listByChannelAndSigns(@Param("channelId")String channelId, @Param("signs")List<String> signs);

    /**
     * Unpaged form of the paged query with the same request type.
     */
    List<SmsSignBypassListPageDTO> listQueryOneCustomerOneSignForExport(@Param("oneSignReqVO") OneCustomerOneSignReqVO oneSignReqVO);

    List<PageSelectOptionsVO> listSignBypassClassGroupOptions();

    Page<SignBypassClassGroupDTO> listPageQuerySignBypassClassGroup(Page<SignBypassClassGroupDTO> page,
                                                                    @Param("reqVO") SignBypassClassGroupPageReqVO reqVO);

    SignBypassClassGroupDTO getSignBypassClassGroupDetail(@Param("id") Integer id);

    /**
     * Creates a class group from its name alone.
     */
    int insertSignBypassClassGroup(@Param("name") String name);

    int updateSignBypassClassGroup(@Param("id") Integer id, @Param("name") String name);

    int deleteSignBypassClassGroup(@Param("id") Integer id);
}
