/*
 * Declares client bill operations: paged bill listing, uploading an image file for a bill and
 * reading image bytes back by path, reading and applying write-offs, and price updates.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SmsClientBillVO;
import cn.tornevia.admin.dto.SmsClientBillDTO;
import cn.tornevia.admin.table.SmsSpWriteOffTable;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.springframework.web.multipart.MultipartFile;

public interface SmsClientBillService   {

    Page<SmsClientBillDTO> getClientBillPage(Page<SmsClientBillDTO> page, SmsClientBillVO smsClientBillVO);

    String uploadImageFile(MultipartFile file, SmsClientBillVO smsClientBillVO);

    byte[] getImageContent(String filePath);

    /**
     * Returns the write-off row typed on the sp write-off table, not on a client bill type.
     */
    SmsSpWriteOffTable getWriteOffBill(SmsClientBillVO smsClientBillVO);

    void writeOffBill(SmsClientBillVO smsClientBillVO);

    void updateWriteOff(SmsClientBillVO smsClientBillVO);

    void updatePrice(SmsClientBillDTO smsClientBillDTO);
}
