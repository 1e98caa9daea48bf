/*
 * Admin service for SMS audit content-modify records and the audit rules built from them. Listing
 * and status changes act on SmsAuditContentModifyTable rows through the inherited baseMapper,
 * using MyBatis-Plus lambda wrappers. Saving an audit filter needs a logged-in user and, depending
 * on typeAudit, writes either an audit master template or a sensitive-word entry through
 * AuditMasterMapper, which also stores channel templates.
 */
package cn.tornevia.admin.service.impl;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.common.exception.enums.GlobalErrorCodeConstants;
import cn.iocoder.yudao.framework.security.core.LoginUser;
import cn.iocoder.yudao.framework.security.core.util.SecurityFrameworkUtils;
import cn.tornevia.admin.config.annotations.Pageable;
import cn.tornevia.admin.controller.vo.AddChannelTemplateVO;
import cn.tornevia.admin.controller.vo.ApiAuditModifyListVO;
import cn.tornevia.admin.controller.vo.ApiAuditModifyStatusVO;
import cn.tornevia.admin.controller.vo.AuditFilterVO;
import cn.tornevia.admin.entity.AuditMasterPlate;
import cn.tornevia.admin.entity.SensitiveWord;
import cn.tornevia.admin.mapper.AuditMasterMapper;
import cn.tornevia.admin.mapper.SmsAuditContentModifyMapper;
import cn.tornevia.admin.service.SmsAuditContentModifyService;
import cn.tornevia.admin.table.SmsAuditContentModifyTable;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class SmsAuditContentModifyServiceImpl
    extends ServiceImpl<SmsAuditContentModifyMapper, SmsAuditContentModifyTable>
    implements SmsAuditContentModifyService {
    private final Logger logger = LoggerFactory.getLogger(SmsAuditContentModifyServiceImpl.class);
    /**
     * Injected through the Lombok constructor; it writes the template, sensitive-word and
     * channel-template tables, while baseMapper covers the content-modify table.
     */
    private final AuditMasterMapper auditMasterMapper;

    @Override
    @Pageable(SmsAuditContentModifyTable.class)
    public Page<SmsAuditContentModifyTable> getApiAuditModifyListPage(Page<SmsAuditContentModifyTable> pageQueryObj,
        ApiAuditModifyListVO apiAuditModifyVO) {
        // Each filter is added only when present: blank strings and null numbers are skipped, so
        // an empty VO lists every row.
        LambdaQueryWrapper<SmsAuditContentModifyTable> queryWrapper = new LambdaQueryWrapper<>();
        if (StrUtil.isNotBlank(apiAuditModifyVO.getSpId())) {
            // MyBatis-Plus like wraps the value in % on both sides, so an spId of 12 also matches
            // a spids value containing 123.
            queryWrapper.like(SmsAuditContentModifyTable::getSpids, apiAuditModifyVO.getSpId());
        }
        if (StrUtil.isNotBlank(apiAuditModifyVO.getContent())) {
            queryWrapper.like(SmsAuditContentModifyTable::getMobileContent, apiAuditModifyVO.getContent());
        }
        if (apiAuditModifyVO.getStatus() != null) {
            queryWrapper.eq(SmsAuditContentModifyTable::getStatus, apiAuditModifyVO.getStatus());
        }


        if (apiAuditModifyVO.getContentType() != null) {
            queryWrapper.eq(SmsAuditContentModifyTable::getContentType, apiAuditModifyVO.getContentType());
        }
        if (StrUtil.isNotBlank(apiAuditModifyVO.getStartTime())) {
            // Start and end times are compared as the strings given, and both bounds are inclusive
            // (ge and le on createtime).
            queryWrapper.ge(SmsAuditContentModifyTable::getCreatetime, apiAuditModifyVO.getStartTime());

        }
        if (StrUtil.isNotBlank(apiAuditModifyVO.getEndTime())) {
            queryWrapper.le(SmsAuditContentModifyTable::getCreatetime, apiAuditModifyVO.getEndTime());

        }
        // Newest first, so page order is fixed.
        queryWrapper.orderByDesc(SmsAuditContentModifyTable::getCreatetime);
        return baseMapper.selectPage(pageQueryObj, queryWrapper);
    }

    @Override
    public Integer updateApiAuditModifyStatus(ApiAuditModifyStatusVO apiAuditModifyStatusVO) {
        LambdaUpdateWrapper<SmsAuditContentModifyTable> updateWrapper = Wrappers.lambdaUpdate();
        updateWrapper.set(SmsAuditContentModifyTable::getStatus, apiAuditModifyStatusVO.getStatus());
        updateWrapper.eq(SmsAuditContentModifyTable::getId, apiAuditModifyStatusVO.getId());
        // With a null entity only the wrapper's set clause is written; the result is the affected
        // row count, 0 when no row has that id.
        return baseMapper.update(null,updateWrapper);
    }

    @Override
    public Integer auditTemplateFilter( AuditFilterVO auditFilterVO) {
        LoginUser loginUser = SecurityFrameworkUtils.getLoginUser();
        if( Objects.isNull(loginUser) ){
            // The saved filter records who made it, so the call fails with UNAUTHORIZED when no
            // user is logged in.
            throw new ServiceException(GlobalErrorCodeConstants.UNAUTHORIZED);
        }
        // Hutool returns null when the info map has no nickname key, and that null is then logged
        // and stored as the template's user name.
        String nickName = MapUtil.getStr(loginUser.getInfo(),"nickname");
        logger.info(nickName +"do save template filter:"+auditFilterVO);
        SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //默认保存到模板，带入是否是api的参数拼接数据
       if( auditFilterVO.getTypeAudit() == 0 ){
            AuditMasterPlate auditMasterPlate  = new AuditMasterPlate();
            auditMasterPlate.setApi_valid(1);
            // spId must be numeric: a non-numeric or null value makes Integer.valueOf throw
            // NumberFormatException before anything is inserted.
            auditMasterPlate.setSp_id(Integer.valueOf(auditFilterVO.getSpId()));
            auditMasterPlate.setContent(auditFilterVO.getContent());
            auditMasterPlate.setCreatetime(new Date());
            auditMasterPlate.setUser_name(nickName);
            auditMasterPlate.setStarttime(auditFilterVO.getStartTime());
            auditMasterPlate.setEndtime(auditFilterVO.getEndTime());
            return auditMasterMapper.insertAuditMasterPlate(auditMasterPlate);
       }else{
           String reg = "\\{x+\\}";;
           SensitiveWord sensitiveWord = new SensitiveWord();
           // Each brace group holding one or more x, such as {xxxx}, becomes %;%, so "code {xxxx}
           // ok" is stored as "code %;% ok".
           String content =auditFilterVO.getContent().replaceAll(reg,"%;%");
           sensitiveWord.setContent(content);
           sensitiveWord.setType(1);
           sensitiveWord.setIsMobile(1);
           sensitiveWord.setIsTelcom(1);
           sensitiveWord.setIsUnicom(1);
           sensitiveWord.setSpid(Integer.parseInt(auditFilterVO.getSpId()));
           sensitiveWord.setStrategy("1");
           // The creator is stored as the login user's id in text form, while the template branch
           // stores the nickname.
           sensitiveWord.setCreateId(String.valueOf(loginUser.getId()));
           return auditMasterMapper.insertSensitiveWord(sensitiveWord);
       }
    }

    @Override
    public Integer addApiAuditChannelTemplate(AddChannelTemplateVO addChannelTemplateVo) {
        // Passes the VO to the mapper unchanged and returns the mapper's integer result.
        return auditMasterMapper.addApiAuditChannelTemplate(addChannelTemplateVo);
    }
}
