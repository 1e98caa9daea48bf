/*
 * Service layer for sign/number report records, which checks input and passes work to a single
 * MyBatis mapper. Single-record saves and Excel imports both run each sign through ensureBrackets
 * before they look for duplicates, so stored signs and lookups use the same bracketed form. Saves
 * reject a sign that another record already uses, while imports silently skip such rows. Reads and
 * deletes reject a null or non-positive id before any database call.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.util.StrUtil;
import cn.hutool.poi.excel.ExcelReader;
import cn.hutool.poi.excel.ExcelUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.SpSignNumberReportPageReqVO;
import cn.tornevia.admin.controller.vo.SpSignNumberReportSaveReqVO;
import cn.tornevia.admin.dto.SpSignNumberReportDTO;
import cn.tornevia.admin.mapper.SpSignNumberReportMapper;
import cn.tornevia.admin.service.SpSignNumberReportService;
import cn.tornevia.admin.util.OrderByType;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.InputStream;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
@RequiredArgsConstructor
public class SpSignNumberReportServiceImpl implements SpSignNumberReportService {

    private final SpSignNumberReportMapper spSignNumberReportMapper;

    /**
     * The annotation names id and DESC as its default order-by field and type; the query itself is
     * left to the mapper's listPage.
     */
    @Override
    @Pageable(value = SpSignNumberReportDTO.class,orderByIfNullDefaultField = "id",orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SpSignNumberReportDTO> listPage(Page<SpSignNumberReportDTO> page, SpSignNumberReportPageReqVO reqVO) {
        return spSignNumberReportMapper.listPage(page, reqVO);
    }

    @Override
    public SpSignNumberReportDTO getById(Integer id) {
        // Zero and negative ids are rejected as well as null, so the mapper is only given positive
        // keys.
        if (id == null || id <= 0) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "ID 不能为空");
        }
        return spSignNumberReportMapper.getById(id);
    }

    @Override
    public void save(SpSignNumberReportSaveReqVO reqVO) {
        String sign = ensureBrackets(reqVO.getSign().trim());
        // A blank app name falls back to the bracketed sign, so input sign "Acme" with no app name
        // stores both as "【Acme】".
        String appName = StrUtil.isNotBlank(reqVO.getAppName()) ? ensureBrackets(reqVO.getAppName().trim()) : sign;
        reqVO.setSign(sign);
        reqVO.setAppName(appName);

        // Excluding the record's own id lets an update keep its existing sign; for an insert the
        // id is null, so every record with that sign counts.
        int sameSign = spSignNumberReportMapper.countBySignExcludingId(sign, reqVO.getId());
        if (sameSign > 0) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "该签名已存在，请勿重复");
        }

        // A null id selects insert and any other id selects update; zero affected rows (for
        // example updating an id that no longer exists) is treated as a failed save.
        int rows = (reqVO.getId() == null)
                ? spSignNumberReportMapper.insert(reqVO)
                : spSignNumberReportMapper.update(reqVO);
        if (rows <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void delete(Integer id) {
        if (id == null || id <= 0) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "ID 不能为空");
        }
        // Deleting an id with no matching row affects zero rows and is reported with the same
        // save-failure error code.
        int rows = spSignNumberReportMapper.deleteById(id);
        if (rows <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    /**
     * Imports rows from the first sheet of an .xls/.xlsx file, skipping the header row.
     * Columns 1–9 map to sign, port SP name, port SP code, legal person, card, card type,
     * handler, handler card and handler card type; missing cells are read as empty.
     * Rows whose sign already exists are skipped.
     */
    @Override
    public int importFromExcel(MultipartFile file) {
        if (file == null || file.isEmpty()) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "请上传文件");
        }
        String name = file.getOriginalFilename();
        // The extension check is case-insensitive, so "REPORT.XLSX" passes, but a file with no
        // original name is rejected.
        if (name == null || (!name.toLowerCase().endsWith(".xlsx") && !name.toLowerCase().endsWith(".xls"))) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "只支持 .xls / .xlsx");
        }
        int inserted = 0;
        try (InputStream in = file.getInputStream();
             ExcelReader reader = ExcelUtil.getReader(in, 0)) {
            List<List<Object>> rows = reader.read();
            if (rows == null || rows.isEmpty()) {
                return 0;
            }
            for (int i = 0; i < rows.size(); i++) {
                // Index 0 is the header row.
                if (i == 0) {
                    continue;
                }
                List<Object> row = rows.get(i);
                if (row == null) {
                    continue;
                }
                String signRaw = cellStr(row, 0);
                String portSp = cellStr(row, 1);
                String portCode = cellStr(row, 2);
                // Only rows where sign, port SP name and port SP code are all blank are skipped; a
                // row with a blank sign but a port code still goes on with an empty sign.
                if (StrUtil.isAllBlank(signRaw, portSp, portCode)) {
                    continue;
                }
                String sign = ensureBrackets(signRaw);
                // The app name is built from the same first cell as the sign, so imported records
                // always have identical sign and app name.
                String appName = ensureBrackets(cellStr(row, 0));
                SpSignNumberReportSaveReqVO vo = new SpSignNumberReportSaveReqVO();
                vo.setSign(sign);
                vo.setAppName(appName);
                vo.setPortSpName(portSp);
                vo.setPortSpCode(portCode);
                vo.setLegalPerson(cellStr(row, 3));
                vo.setCard(cellStr(row, 4));
                vo.setCardType(cellStr(row, 5));
                vo.setHandledby(cellStr(row, 6));
                vo.setHandledbyCard(cellStr(row, 7));
                vo.setHandledbyCardType(cellStr(row, 8));
                // The lookup uses the bracketed sign, matching the form that save and import
                // write.
                if (spSignNumberReportMapper.getBySign(sign) != null) {
                    continue;
                }
                try {
                    spSignNumberReportMapper.insert(vo);
                    inserted++;
                } catch (DuplicateKeyException ignored) {
                    // already exists; skip
                }
            }
        } catch (ServiceException se) {
            throw se;
        } catch (Exception e) {
            throw new ServiceException(HttpStatus.BAD_REQUEST.value(), "解析 Excel 失败: " + e.getMessage());
        }
        return inserted;
    }

    private static String cellStr(List<Object> row, int idx) {
        // Rows shorter than the column index, and null cells, both read as an empty string.
        if (idx >= row.size() || row.get(idx) == null) {
            return "";
        }
        return String.valueOf(row.get(idx)).trim();
    }

    /**
     * Blank input is returned unchanged, and each bracket is added only if it is missing anywhere
     * in the string: "Acme" becomes "【Acme】", and "【Acme" becomes "【Acme】".
     */
    private static String ensureBrackets(String raw) {
        if (StrUtil.isBlank(raw)) {
            return raw;
        }
        String s = raw.trim();
        if (!s.contains("【")) {
            s = "【" + s;
        }
        if (!s.contains("】")) {
            s = s + "】";
        }
        return s;
    }
}
