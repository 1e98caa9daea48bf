/*
 * Serves the client-settlement screens with three kinds of work. It lists bill pages and fills in
 * income and status labels on each record. It creates, reads, edits and soft-deletes write-off
 * records. It also saves and serves write-off images under one base directory. Uploads are stored
 * as a path relative to that directory, and getImageContent takes the same relative form,
 * resolving it against the same base before reading. Price changes go straight to the bill mapper.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.iocoder.yudao.framework.common.util.validation.ValidationUtils;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.SmsClientBillVO;
import cn.tornevia.admin.dto.SmsClientBillDTO;
import cn.tornevia.admin.mapper.SmsClientBillMapper;
import cn.tornevia.admin.mapper.SmsSpWriteOffMapper;
import cn.tornevia.admin.service.SmsClientBillService;
import cn.tornevia.admin.service.SmsSpUserInfoService;
import cn.tornevia.admin.table.SmsSpWriteOffTable;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.multipart.MultipartFile;

/**
 * 客户结算
 *
 */
@Service
@Validated
public class SmsClientBillServiceImpl implements SmsClientBillService {

    private static final Logger log = LoggerFactory.getLogger(SmsClientBillServiceImpl.class);

    /**
     * Read once when the bean is built, from the upload_image_path setting or the given default.
     * Every upload is written beneath it and every image read is resolved against it, so the two
     * must agree.
     */
    private final String path = SystemConfigPropertiesUtil.getString("upload_image_path", "/data/sms/spImage/upload/");

    @Resource
    private Validator validator;
    @Resource
    private SmsClientBillMapper smsClientBillMapper;
    @Resource
    private SmsSpWriteOffMapper smsSpWriteOffMapper;
    @Resource
    private SmsSpUserInfoService smsSpUserInfoService;

    @Override
    @Pageable(SmsClientBillDTO.class)
    public Page<SmsClientBillDTO> getClientBillPage(Page<SmsClientBillDTO> page, SmsClientBillVO queryVO) {
        Page<SmsClientBillDTO> pageList = smsClientBillMapper.selectPageList(page, queryVO);
        // An empty page is returned as it is. Otherwise the records are filled in place by
        // calculateAmount, and the same page object goes back to the caller.
        if (CollUtil.isEmpty(pageList.getRecords())) {
            return pageList;
        }
        calculateAmount(pageList.getRecords());
        return pageList;
    }

    @Override
    public String uploadImageFile(MultipartFile multipartFile, SmsClientBillVO writeOffVO) {
        String username = smsSpUserInfoService.getSpMainUserName(writeOffVO.getSpId());
        log.info("用户:{}上传核销图片信息:{}", username, multipartFile.getOriginalFilename());
        // Uploads are grouped per main user of the SP. The folder path/username is created, with
        // any missing parents, on the first upload.
        File baseFolder = new File(path + "/" + username);
        if (!baseFolder.exists()) {
            baseFolder.mkdirs();
        }
        String fileName = multipartFile.getOriginalFilename();
        if (StrUtil.isBlank(fileName)) {
            throw new ServiceException(500, "文件名不能为空");
        }
        // The stored name has the form username/<32-hex UUID>_original. Two uploads with the same
        // original name therefore never share a file. This relative name is returned and is the
        // form getImageContent later expects.
        String newFileName = username + "/" + UUID.randomUUID().toString(true) + "_" + fileName;
        try {
            // An IOException while writing is logged with both names and turned into a
            // ServiceException 500.
            multipartFile.transferTo(new File(path + "/" + newFileName));
            return newFileName;
        } catch (IOException e) {
            log.error("upload resource, file name:{}, new file name:{}, error:{}", multipartFile.getOriginalFilename(), newFileName, e.getMessage(), e);
            throw new ServiceException(500, "客户结算上传图片失败");
        }
    }

    @Override
    public SmsSpWriteOffTable getWriteOffBill(SmsClientBillVO writeOffVO) {
        // Looks the record up by smsSpWriteOffId alone. If no row matches, the mapper's null is
        // passed back to the caller.
        return smsSpWriteOffMapper.selectById(writeOffVO.getSmsSpWriteOffId());
    }

    @Override
    public void writeOffBill(SmsClientBillVO writeOffVO) {
        // Validation against WriteOffGroup runs first, so an invalid VO throws before any row is
        // built. createtime comes from the server clock and status is left unset.
        ValidationUtils.validate(validator, writeOffVO, SmsClientBillVO.WriteOffGroup.class);
        SmsSpWriteOffTable writeOff = new SmsSpWriteOffTable()
                .setSpId(writeOffVO.getSpId())
                .setMonth(writeOffVO.getMonth())
                .setAmount(writeOffVO.getAmount())
                .setRemark(writeOffVO.getRemark())
                .setBillPicture(writeOffVO.getBillPicture())
                .setCreatetime(new Date());
        smsSpWriteOffMapper.insert(writeOff);
    }

    @Override
    public void updateWriteOff(SmsClientBillVO vo) {
        // Checking existence first gives a not-found error, which is separate from the failure of
        // the conditional update below.
        SmsSpWriteOffTable writeOff = smsSpWriteOffMapper.selectById(vo.getSmsSpWriteOffId());
        if (writeOff == null) {
            throw new ServiceException(ErrorCodeConstants.DELETE_TYPE_NOT_FOUND);
        }
        SmsSpWriteOffTable smsSpWriteOffTable = BeanUtils.toBean(vo, SmsSpWriteOffTable.class);
        smsSpWriteOffTable.setId(vo.getSmsSpWriteOffId().longValue());
        // deleteFlag 0 means an edit, which must pass WriteOffGroup validation. Any other value
        // makes the call a soft delete: status is set to 1 on the copied entity and validation is
        // skipped.
        if (vo.getDeleteFlag() == 0) {
            ValidationUtils.validate(validator, vo, SmsClientBillVO.WriteOffGroup.class);
        } else {
            smsSpWriteOffTable.setStatus(1);
        }
        // The WHERE clause requires status 0, so only records still at 0 can change. A record
        // already soft-deleted (status 1) matches no row, updated is 0 and DATA_BASE_SAVE_FAIL is
        // thrown. The same holds for the second of two deletes.
        LambdaUpdateWrapper<SmsSpWriteOffTable> updateWrapper = new LambdaUpdateWrapper<SmsSpWriteOffTable>()
                .eq(SmsSpWriteOffTable::getId, vo.getSmsSpWriteOffId())
                .eq(SmsSpWriteOffTable::getStatus, 0);
        int updated = smsSpWriteOffMapper.update(smsSpWriteOffTable, updateWrapper);
        if (updated == 0 ) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void updatePrice(SmsClientBillDTO updatePriceVO) {
        // Hands the DTO to the mapper directly, with no validation and no check of the row count.
        smsClientBillMapper.updatePrice(updatePriceVO);
    }

    @Override
    public byte[] getImageContent(String relativePath) {
        // fullPath is used only in log messages. The file actually read comes from
        // resolveImageFile.
        String fullPath = path + "/" + relativePath;
        File imageFile;
        try {
            // Canonicalizing the path can throw an IOException. That is reported as a download
            // failure, not as a missing file.
            imageFile = resolveImageFile(relativePath);
        } catch (IOException e) {
            log.error("[getImageContent] 读取核销图片失败: {}", fullPath, e);
            throw new ServiceException(ErrorCodeConstants.FILE_DOWNLOAD_RESOURCE_FAIL);
        }
        // null covers two cases: a null relativePath, and a path that resolves outside the base
        // directory. Both are reported as FILE_NOT_EXISTS.
        if (imageFile == null) {
            log.error("[getImageContent] 核销图片不存在: {}", fullPath);
            throw new ServiceException(ErrorCodeConstants.FILE_NOT_EXISTS);
        }
        // The whole file is read into memory in 4096-byte chunks. FileNotFoundException must be
        // caught before IOException because it is a subclass of it. That order lets a file that
        // vanished after resolution still report FILE_NOT_EXISTS.
        try (InputStream in = new FileInputStream(imageFile);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
            return out.toByteArray();
        } catch (FileNotFoundException e) {
            log.error("[getImageContent] 核销图片不存在: {}", fullPath);
            throw new ServiceException(ErrorCodeConstants.FILE_NOT_EXISTS);
        } catch (IOException e) {
            log.error("[getImageContent] 读取核销图片失败: {}", fullPath, e);
            throw new ServiceException(ErrorCodeConstants.FILE_DOWNLOAD_RESOURCE_FAIL);
        }
    }

    /**
     * 解析核销图片路径，仅返回位于上传目录内的文件
     */
    private File resolveImageFile(String relativePath) throws IOException {
        if (relativePath == null) {
            return null;
        }
        // Both paths are made canonical so that ".." and links are resolved before the prefix
        // test. For example, "../x" resolves to the parent of the base and yields null.
        // Path.startsWith compares whole name elements, so a sibling folder such as "upload2" does
        // not match a base named "upload".
        File baseDir = new File(path).getCanonicalFile();
        File file = new File(baseDir, relativePath).getCanonicalFile();
        return file.toPath().startsWith(baseDir.toPath()) ? file : null;
    }

    /**
     * 核销状态、api计费方式、收入
     */
    private void calculateAmount(List<SmsClientBillDTO> list) {
        list.forEach(bill -> {
            // income = spPrice × arriveSucc. For example, 0.05 × 200 gives 10.00, because the
            // product keeps scale 2 + 0.
            bill.setIncome(bill.getSpPrice().multiply(new BigDecimal(bill.getArriveSucc())));
            bill.setWriteOffStatusStr(convertWriteOffStatus(bill.getWriteOffStatus()));
            bill.setApiBillingStr(convertApiBilling(bill.getIsApiBilling()));
        });
    }

    /**
     * 1:已核销 2:核销中 其他:未核销
     */
    private String convertWriteOffStatus(Integer status) {
        // A null status maps to 未核销, the same label as any code other than 1 or 2, such as 0 or 3.
        if (status == null) {
            return "未核销";
        }
        switch (status) {
            case 1:
                return "已核销";
            case 2:
                return "核销中";
            default:
                return "未核销";
        }
    }

    /**
     * 0:预付费 1:后付费
     */
    private String convertApiBilling(Integer isApiBilling) {
        // Only an exact 1 means 后付费. null, 0 and every other value fall through to 预付费.
        if (isApiBilling != null && isApiBilling == 1) {
            return "后付费";
        }
        return "预付费";
    }

}
