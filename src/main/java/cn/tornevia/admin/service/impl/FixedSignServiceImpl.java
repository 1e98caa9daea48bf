/*
 * Admin-side service for per-customer signatures and the class groups they are sorted into, built
 * as a thin layer over FixedSignMapper. Most reads and deletes go straight to the mapper after
 * argument checks, and a zero affected-row count becomes a ServiceException. Saving a signature
 * first normalizes its text and rejects it when a stored row has the same extension, or when both
 * have none. File-driven imports only log the caller and hand the request to
 * AsyncFixedSignService. The repeat-match import also checks that the named file lies under the
 * configured resource directory and exists.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.web.core.util.WebFrameworkUtils;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportAddVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportDeleteVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportMatchVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportReportVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignReqVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignSaveVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignSearchDeleteVO;
import cn.tornevia.admin.controller.vo.PageSelectOptionsVO;
import cn.tornevia.admin.controller.vo.SignBypassClassGroupPageReqVO;
import cn.tornevia.admin.controller.vo.SignBypassClassGroupSaveReqVO;
import cn.tornevia.admin.dto.SignBypassClassGroupDTO;
import cn.tornevia.admin.dto.SmsSignBypassListPageDTO;
import cn.tornevia.admin.mapper.FixedSignMapper;
import cn.tornevia.admin.service.AsyncFixedSignService;
import cn.tornevia.admin.service.FixedSignService;
import cn.tornevia.admin.util.OrderByType;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.File;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description : 固定签名服务Service实现类
 */
@Service
public class FixedSignServiceImpl implements FixedSignService {

    private static final Logger log = LoggerFactory.getLogger(FixedSignServiceImpl.class);

    /**
     * Runs every database query, insert, update and delete for signatures and class groups.
     */
    private final FixedSignMapper fixedSignMapper;

    /**
     * Receives the import requests after this class has logged them and, for the match import,
     * checked the file.
     */
    private final AsyncFixedSignService asyncFixedSignService;

    /**
     * 文件导入根路径
     */
    private static final String BASE_RESOURCE_PATH = SystemConfigPropertiesUtil.getString("base_resource_path", "/data/new-admin/resource");

    /**
     * Paged signature list; the Pageable annotation names createTime descending as its fallback
     * ordering, and the mapper fills the supplied Page.
     */
    @Override
    @Pageable(value = SmsSignBypassListPageDTO.class, orderByIfNullDefaultField = "createTime", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SmsSignBypassListPageDTO> fetchOneCustomerOneSignPageList(Page<SmsSignBypassListPageDTO> page, OneCustomerOneSignReqVO oneSignReqVO) {
        return fixedSignMapper.listPageQueryOneCustomerOneSign(page, oneSignReqVO);
    }

    @Override
    public SmsSignBypassListPageDTO fetchOneCustomerOneSignDetail(Integer id) {
        return fixedSignMapper.selectOneCustomerOneSignDetail(id);
    }

    @Override
    public void saveOneCustomerOneSign(OneCustomerOneSignSaveVO saveParams) {
        // Used only in the log lines below.
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        // Wraps the trimmed signature in 【 】 and adds only the missing side, so "abc" becomes
        // "【abc】" and " 【abc" becomes "【abc】"; a blank signature is left as it is.
        if (StrUtil.isNotBlank(saveParams.getSign())) {
            String sign = saveParams.getSign().trim();
            if (!sign.startsWith("【")) {
                sign = "【" + sign;
            }
            if (!sign.endsWith("】")) {
                sign = sign + "】";
            }
            saveParams.setSign(sign);
        }
        log.info("用户:{} 保存一客一签参数: {}", loginUserId, saveParams);
        // 检测扩展号相同并且签名相同
        List<SmsSignBypassListPageDTO> singList = fixedSignMapper.listQueryOneCustomerOneSign(saveParams);
        for (SmsSignBypassListPageDTO item : singList) {
            // A conflict is either no extension on both sides, or a stored suffix equal to the
            // extension as text. For example, extension 12 against suffix "12" is rejected, but
            // against "012" it is accepted. A stored suffix with a null extension, or the reverse,
            // passes.
            if (saveParams.getExtend() == null && StrUtil.isBlank(item.getMobileSuffix())) {
                // 库内同签名扩展号为空, 自己也为空的情况
                log.error("用户:{} 保存参数签名:{}, 扩展号为空, 库中已存在签名:{} 扩展号为空的, 停止保存,流水号:{}", loginUserId, saveParams.getSign(), item.getSign(), saveParams.getSerialNumber());
                throw new ServiceException(ErrorCodeConstants.ONE_CUSTOMER_ONE_SIGN_EXISTS);
            } else if (saveParams.getExtend() != null && !StrUtil.isBlank(item.getMobileSuffix())
                    && item.getMobileSuffix().equals(String.valueOf(saveParams.getExtend()))) {
                log.error("用户:{} 保存参数签名: {} 扩展号: {} 与库内已存在的签名:{},扩展号 {} 相同, 停止保存, 流水号:{}", loginUserId, saveParams.getSign(), saveParams.getExtend(),item.getSign(),item.getMobileSuffix(),  saveParams.getSerialNumber());
                throw new ServiceException(ErrorCodeConstants.ONE_CUSTOMER_ONE_SIGN_EXISTS);
            }
        }
        Integer state;
        // A null id means create; otherwise the row with that id is updated.
        if (saveParams.getId() == null) {
            state = fixedSignMapper.insertOneCustomerOneSign(saveParams);
        } else {
            state = fixedSignMapper.updateOneCustomerOneSign(saveParams);
        }
        // Zero affected rows, for example an update whose id matches nothing, is reported as a
        // save failure.
        if (state == 0) {
            log.error("用户:{} 保存一客一签失败, 流水号:{}", loginUserId, saveParams.getSerialNumber());
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void importAddSign(OneCustomerOneSignImportAddVO importAddVO) {
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        log.info("用户:{} 导入一客一签参数: {}", loginUserId, importAddVO);
        // The import itself runs in AsyncFixedSignService; this method returns once the request is
        // handed over and gives the caller no result.
        asyncFixedSignService.importAddSign(importAddVO);
    }

    @Override
    public void importReportSign(OneCustomerOneSignImportReportVO importReportVO) {
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        log.info("用户:{} 导入已报备签名参数: {}", loginUserId, importReportVO);
        // Delegated like importAddSign, with no checks here.
        asyncFixedSignService.importReportSign(importReportVO);
    }

    @Override
    public void importDeleteSign(OneCustomerOneSignImportDeleteVO importDeleteVO) {
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        log.info("用户:{} 导入删除签名参数: {}", loginUserId, importDeleteVO);
        // Delegated like importAddSign, with no checks here.
        asyncFixedSignService.importDeleteSign(importDeleteVO);
    }

    @Override
    public Integer searchDeleteSign(OneCustomerOneSignSearchDeleteVO importDeleteVO) {
        Long loginUserId = WebFrameworkUtils.getLoginUserId();
        log.info("用户:{} 搜索删除签名参数: {}", loginUserId, importDeleteVO);
        // Returns the mapper's result directly, with no further check.
        return fixedSignMapper.searchDeleteSign(importDeleteVO);
    }

    /**
     * 根据id删除一客一签
     *
     * @param id id
     */
    @Override
    public void deleteOneCustomerOneSign(Integer id) {
        // Rejects null, zero and negative ids before touching the database; a delete that matches
        // no row is reported as a failure.
        if (id == null || id <= 0) {
            throw new ServiceException(ErrorCodeConstants.REQUEST_PARAMS_INVALID);
        }
        int state = fixedSignMapper.deleteOneCustomerOneSign(id);
        if (state <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public Integer batchDeleteByIds(List<Integer> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            throw new ServiceException(ErrorCodeConstants.REQUEST_PARAMS_INVALID);
        }
        // Null entries are filtered out after the empty check, and the mapper's count is returned
        // as it is.
        return fixedSignMapper.batchDeleteByIds(ids.stream().filter(Objects::nonNull).collect(Collectors.toList()));
    }

    @Override
    public Integer batchUpdateSignStatus(List<Integer> ids, Integer status) {
        // Both the id list and the target status are required.
        if (CollectionUtil.isEmpty(ids) || status == null) {
            throw new ServiceException(ErrorCodeConstants.REQUEST_PARAMS_INVALID);
        }
        return fixedSignMapper.batchUpdateSignStatus(ids.stream().filter(Objects::nonNull).collect(Collectors.toList()), status);
    }

    @Override
    public Integer blacklistSignSubcode(List<Integer> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            throw new ServiceException(ErrorCodeConstants.REQUEST_PARAMS_INVALID);
        }
        // Nulls are filtered once so that both updates get the same ids; the caller receives only
        // the count from the signature-status update.
        List<Integer> validIds = ids.stream().filter(Objects::nonNull).collect(Collectors.toList());
        // 报备状态更新为 8
        fixedSignMapper.batchUpdateReportStatus(validIds, 8);
        // 签名状态更新为 0
        return fixedSignMapper.batchUpdateSignStatus(validIds, 0);
    }

    @Override
    public void importMatchRepeatSign(OneCustomerOneSignImportMatchVO importMatchVO) {
        // The client-supplied file name is joined to the base directory and checked before use. A
        // path outside the base and a missing file both give the same 400 message.
        String filePath = BASE_RESOURCE_PATH + "/" +importMatchVO.getFile();
        if (!isInsideBaseResourcePath(filePath)) {
            throw new ServiceException(400, "文件不存在");
        }
        File file = new File(filePath);
        if (!file.exists()) {
            throw new ServiceException(400, "文件不存在");
        }
        // Only the VO is passed on, so the async import works from the file name itself, not from
        // this File object.
        asyncFixedSignService.importMatchRepeatSign(importMatchVO);
    }

    /**
     * Turns both paths into absolute, normalized form so that ".." segments are collapsed before
     * comparing. Path.startsWith compares whole name elements, so a sibling such as resource2 does
     * not match resource, and a name like ../x that climbs out of the base is rejected. The base
     * directory itself is excluded, and a string the platform cannot parse as a path yields false.
     */
    private static boolean isInsideBaseResourcePath(String filePath) {
        try {
            Path base = Paths.get(BASE_RESOURCE_PATH + "/").toAbsolutePath().normalize();
            Path target = Paths.get(filePath).toAbsolutePath().normalize();
            return target.startsWith(base) && !target.equals(base);
        } catch (InvalidPathException e) {
            return false;
        }
    }

    @Override
    public List<SmsSignBypassListPageDTO> exportOneCustomerOneSignList(OneCustomerOneSignReqVO reqVO) {
        // Unpaged version of the list query, used for export.
        return fixedSignMapper.listQueryOneCustomerOneSignForExport(reqVO);
    }

    @Override
    public List<PageSelectOptionsVO> listSignBypassClassGroupOptions() {
        return fixedSignMapper.listSignBypassClassGroupOptions();
    }

    /**
     * Same paging setup as the signature list, applied to class groups.
     */
    @Override
    @Pageable(value = SignBypassClassGroupDTO.class, orderByIfNullDefaultField = "createTime", orderByIfNullDefaultType = OrderByType.DESC)
    public Page<SignBypassClassGroupDTO> fetchSignBypassClassGroupPageList(Page<SignBypassClassGroupDTO> page, SignBypassClassGroupPageReqVO reqVO) {
        return fixedSignMapper.listPageQuerySignBypassClassGroup(page, reqVO);
    }

    @Override
    public SignBypassClassGroupDTO getSignBypassClassGroupDetail(Integer id) {
        // Only a null id is rejected here; for an unknown id the caller gets whatever the mapper
        // returns.
        if (id == null) {
            throw new ServiceException(400, "分类组ID不能为空");
        }
        return fixedSignMapper.getSignBypassClassGroupDetail(id);
    }

    @Override
    public void saveSignBypassClassGroup(SignBypassClassGroupSaveReqVO reqVO) {
        // The name is trimmed before the blank check and stored trimmed, so "  a " is saved as
        // "a".
        String name = reqVO.getName() == null ? null : reqVO.getName().trim();
        if (StrUtil.isBlank(name)) {
            throw new ServiceException(400, "分类组名称不能为空");
        }
        int state;
        if (reqVO.getId() == null) {
            state = fixedSignMapper.insertSignBypassClassGroup(name);
        } else {
            state = fixedSignMapper.updateSignBypassClassGroup(reqVO.getId(), name);
        }
        if (state <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    @Override
    public void deleteSignBypassClassGroup(Integer id) {
        // Non-positive ids are rejected with the same message as a null id.
        if (id == null || id <= 0) {
            throw new ServiceException(400, "分类组ID不能为空");
        }
        int state = fixedSignMapper.deleteSignBypassClassGroup(id);
        if (state <= 0) {
            throw new ServiceException(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
        }
    }

    /**
     * Spring supplies both collaborators through this constructor.
     */
    public FixedSignServiceImpl(FixedSignMapper fixedSignMapper, AsyncFixedSignService asyncFixedSignService) {
        this.fixedSignMapper = fixedSignMapper;
        this.asyncFixedSignService = asyncFixedSignService;
    }
}
