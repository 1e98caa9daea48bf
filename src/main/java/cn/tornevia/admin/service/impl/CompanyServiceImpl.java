/*
 * Handles enterprise certification records and their contract files. Listing, detail, create,
 * update and delete of records, plus adding and deleting service types, go through
 * SmsEnterpriseMapper. Zero-row deletes and adds are raised as errors. Uploaded contracts are
 * stored under one folder, path, with generated names, and the full stored path is returned.
 * downloadResource streams a file back from that same folder and accepts either that full path or
 * a bare name.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.web.core.util.WebFrameworkUtils;
import cn.iocoder.yudao.module.system.service.user.AdminUserService;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.CompanyQueryVO;
import cn.tornevia.admin.dto.SmsEnterpriseDO;
import cn.tornevia.admin.mapper.SmsEnterpriseMapper;
import cn.tornevia.admin.service.CompanyService;
import cn.tornevia.admin.util.DateFormUtil;
import cn.tornevia.admin.util.OrderByType;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 企业认证信息表 Service实现类
 */
@Service
@Slf4j
@RequiredArgsConstructor
public class CompanyServiceImpl implements CompanyService {

    private final SmsEnterpriseMapper smsEnterpriseMapper;

    /**
     * This service is field-injected rather than constructor-injected, and it is used only to put
     * the uploader's user name in the log.
     */
    @Resource(type = AdminUserService.class)
    private AdminUserService adminUserService;

    /**
     * Read once per instance from the upload_image_path setting, defaulting to
     * /data/sms/spImage/upload/, with com/contract appended; the default gives
     * /data/sms/spImage/upload/com/contract. Upload and download both resolve files against it.
     */
    private final String path = SystemConfigPropertiesUtil.getString("upload_image_path", "/data/sms/spImage/upload/") + "com/contract";

    @Override
    @Pageable(value = SmsEnterpriseDO.class, orderByIfNullDefaultField = "create_time", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SmsEnterpriseDO> listPageQueryCompany(Page<SmsEnterpriseDO> pageObj, CompanyQueryVO companyQueryVO) {
        return smsEnterpriseMapper.listPageQueryCompany(pageObj, companyQueryVO);
    }

    @Override
    public SmsEnterpriseDO getCompanyDetailById(Integer id) {
        return smsEnterpriseMapper.selectCompanyDetailById(id);
    }

    @Override
    public String uploadContractFile(MultipartFile multipartFile) {
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        String username = adminUserService.getUserNameByLoginId(loginUserId);
        log.info("用户:{}上传合同文件:{}", username, multipartFile.getOriginalFilename());
        // The folder, including any missing parents, is created on demand before the file is
        // written.
        File baseFolder = new File(path);
        if (!baseFolder.exists()) {
            baseFolder.mkdirs();
        }
        String fileName = multipartFile.getOriginalFilename();
        if (StrUtil.isBlank(fileName)) {
            throw new ServiceException(500, "文件名不能为空");
        }
        // The suffix keeps the dot and takes only the last extension: report.v2.pdf gives .pdf,
        // and a name with no dot gets no suffix.
        int dotIndex = fileName.lastIndexOf(".");
        String fileSuffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        // The stored name is a formatted timestamp, an underscore, a 32-character UUID without
        // hyphens, and the suffix, so two uploads with the same original name do not collide.
        String newFileName = DateFormUtil.format(DateFormUtil.DateFormatter.SIMPLE_DEFAULT_FORMAT) +
                "_" + UUID.fastUUID().toString(true) + fileSuffix;
        try {
            multipartFile.transferTo(new File(path + "/" + newFileName));
        } catch (IOException e) {
            log.error("upload resource, file name:{}, new file name:{}, error:{}", multipartFile.getOriginalFilename(), newFileName, e.getMessage(), e);
            throw new ServiceException(500, "企业认证信息上传失败");
        }
        // The returned value is the full stored path, which downloadResource accepts when fullPath
        // is true.
        return path + "/" + newFileName;
    }

    @Override
    public void downloadResource(String fileName, HttpServletResponse response, boolean fullPath) {
        response.setCharacterEncoding("UTF-8");
        // With fullPath the caller's string is used as is; otherwise it is joined to path, so
        // x.pdf becomes path/x.pdf.
        String targetFileName = fullPath ? fileName : path + "/" + fileName;
        File file = new File(targetFileName);
        // Failures are signalled only through the fail-reason header; the method returns normally
        // without setting an error status.
        if (!isInsideFolder(file, new File(path)) || !file.exists()) {
            log.error("下载合同文件不存在:{}", targetFileName);
            response.addHeader("fail-reason", "file not found");
            return;
        }

        response.setContentType("application/octet-stream");
        response.setHeader("Content-Disposition", "attachment;filename=" + file.getName());
        // The file is copied in 1024-byte chunks; a read error is logged and reported through the
        // fail-reason header.
        try (InputStream ins = Files.newInputStream(file.toPath())) {
            byte[] buffer = new byte[1024];
            OutputStream os = response.getOutputStream();
            int len;
            while ((len = ins.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } catch (Exception e) {
            log.error("下载公司认证信息文件异常:{}", e.getMessage(), e);
            response.addHeader("fail-reason", "read file exception");
        }
    }

    /**
     * Compares canonical paths, so ../ segments and symbolic links are resolved before the prefix
     * test; if either path cannot be resolved, the file counts as outside.
     */
    private static boolean isInsideFolder(File file, File folder) {
        try {
            return file.getCanonicalFile().toPath().startsWith(folder.getCanonicalFile().toPath());
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void updateCompany(SmsEnterpriseDO smsEnterpriseDO) {
        smsEnterpriseMapper.updateCompanyInfo(smsEnterpriseDO);
    }

    @Override
    public void createCompany(SmsEnterpriseDO smsEnterpriseDO) {
        smsEnterpriseMapper.insertCompanyInfo(smsEnterpriseDO);
    }

    @Override
    public void deleteCompany(Integer id) {
        Integer state = smsEnterpriseMapper.deleteCompanyInfo(id);
        // Zero affected rows, for example an id with no record, is turned into a 500 error.
        if (state == 0) {
            throw new ServiceException(500, "删除失败");
        }
    }

    @Override
    public void addServiceType(String serviceType) {
        if (StrUtil.isBlank(serviceType)) {
            throw new ServiceException(500, "业务类型不能为空");
        }
        Integer state = smsEnterpriseMapper.addServiceType(serviceType);
        if (state == 0) {
            throw new ServiceException(500, "添加业务类型失败");
        }
    }

    @Override
    public void deleteBusiness(Integer id) {
        Integer state = smsEnterpriseMapper.deleteServiceType(id);
        if (state == 0) {
            throw new ServiceException(500, "删除业务类型失败");
        }
    }
}
