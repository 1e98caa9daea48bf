/*
 * Client bill data access: a paged list query filtered by the object bound as query, and a price
 * update written from one bill record.
 */
package cn.tornevia.admin.mapper;

import cn.tornevia.admin.controller.vo.SmsClientBillVO;
import cn.tornevia.admin.dto.SmsClientBillDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SmsClientBillMapper {
    Page<SmsClientBillDTO> selectPageList(Page<SmsClientBillDTO> page,
        @Param("query") SmsClientBillVO query
    );
    void updatePrice(SmsClientBillDTO billDTO);
}
