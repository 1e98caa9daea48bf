/*
 * Declares sign number report management: a paged listing with a filter VO, lookup and delete by
 * Integer id, and save from a request VO. It also declares a bulk import from an uploaded Excel
 * file that returns an int count.
 */
package cn.tornevia.admin.service;

import cn.tornevia.admin.controller.vo.SpSignNumberReportPageReqVO;
import cn.tornevia.admin.controller.vo.SpSignNumberReportSaveReqVO;
import cn.tornevia.admin.dto.SpSignNumberReportDTO;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import org.springframework.web.multipart.MultipartFile;

public interface SpSignNumberReportService {

    Page<SpSignNumberReportDTO> listPage(Page<SpSignNumberReportDTO> queryPage, SpSignNumberReportPageReqVO queryVO);

    /**
     * Declared here directly, since this interface does not extend IService.
     */
    SpSignNumberReportDTO getById(Integer id);

    void save(SpSignNumberReportSaveReqVO saveVO);

    void delete(Integer id);

    /**
     * 导入报备号码Excel
     *
     * @param file
     * @return 成功导入条数
     */
    int importFromExcel(MultipartFile file);
}
