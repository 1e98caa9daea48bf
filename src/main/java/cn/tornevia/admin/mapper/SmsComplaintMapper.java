/*
 * Complaint data access over the complaint table. Single-table CRUD is inherited from BaseMapperX.
 * The mapper adds a paged list and an unpaged export, and both take the same filter object, bound
 * as query.
 */
package cn.tornevia.admin.mapper;

import cn.iocoder.yudao.framework.mybatis.core.mapper.BaseMapperX;
import cn.tornevia.admin.controller.vo.SmsComplaintVO;
import cn.tornevia.admin.dto.SmsComplaintDTO;
import cn.tornevia.admin.table.SmsComplaintTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SmsComplaintMapper extends BaseMapperX<SmsComplaintTable> {

    Page<SmsComplaintDTO> getComplaintList(Page<SmsComplaintDTO> page,
                                         @Param("query")SmsComplaintVO smsComplaintVO);

    /**
     * Takes no Page, so every row that matches the filter is returned at once.
     */
    List<SmsComplaintDTO> exportComplaint(@Param("query") SmsComplaintVO smsComplaintVO);
}
