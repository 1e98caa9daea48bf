/*
 * Serves the back-office REST endpoints under /strategy for sending rules: send limits and alarm
 * settings, phone and keyword shunt rules, sensitive words and their groups, white and black phone
 * lists, and back-code resend configurations. Each handler is guarded by a permission expression,
 * logs its input, shapes request VOs and delegates storage to StrategyService, wrapping results in
 * CommonResult. Black-list changes are also announced as JSON messages pushed onto the Redis list
 * updateBlackPhone. Enabled back-code configs are mirrored into the Redis hash
 * channel_back_code_config, so every create, edit, channel move or delete of a back code pairs the
 * database call with a matching hash update. Uploads are first copied to a timestamped file under
 * the configured upload path; black-list import and the keyword and black-list exports are handed
 * to newly constructed worker objects and the handler returns right after.
 */
package cn.tornevia.admin.controller.admin;

import cn.hutool.core.io.file.FileNameUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.tornevia.admin.controller.vo.BackCodeQueryVO;
import cn.tornevia.admin.controller.vo.BackCodeSaveReqVO;
import cn.tornevia.admin.controller.vo.BatchUpdateTypeSpSaveVO;
import cn.tornevia.admin.controller.vo.BlackObjectReqVO;
import cn.tornevia.admin.controller.vo.BlackObjectSaveReqVO;
import cn.tornevia.admin.controller.vo.BlackPhoneTypeSaveVO;
import cn.tornevia.admin.controller.vo.BlackPhoneTypeVO;
import cn.tornevia.admin.controller.vo.ChannelInfoQueryVO;
import cn.tornevia.admin.controller.vo.KeyWordShuntImportExcelVO;
import cn.tornevia.admin.controller.vo.KeyWordShuntReqVO;
import cn.tornevia.admin.controller.vo.KeyWordShuntSaveVO;
import cn.tornevia.admin.controller.vo.PhoneShuntReqVO;
import cn.tornevia.admin.controller.vo.PhoneShuntSaveVO;
import cn.tornevia.admin.controller.vo.SendPhoneNumLimitUpdateVO;
import cn.tornevia.admin.controller.vo.SensitiveWordReqVO;
import cn.tornevia.admin.controller.vo.SensitiveWordSaveVO;
import cn.tornevia.admin.controller.vo.SensitiveWordTypeReqVO;
import cn.tornevia.admin.controller.vo.SensitiveWordTypeSaveVO;
import cn.tornevia.admin.controller.vo.SpAuditStrategyUpdateVO;
import cn.tornevia.admin.controller.vo.SpListQueryVO;
import cn.tornevia.admin.controller.vo.SpSendTimeLimitUpdateVO;
import cn.tornevia.admin.controller.vo.TransferSelectOptionsVO;
import cn.tornevia.admin.controller.vo.WhitePhoneReqVO;
import cn.tornevia.admin.controller.vo.WhitePhoneSaveReqVO;
import cn.tornevia.admin.dto.BackCodeDO;
import cn.tornevia.admin.dto.BlackObjectDO;
import cn.tornevia.admin.dto.BlackPhoneTypeDO;
import cn.tornevia.admin.dto.BlackPhoneTypeTemplateDO;
import cn.tornevia.admin.dto.ChannelGroupDO;
import cn.tornevia.admin.dto.KeyWordShuntDO;
import cn.tornevia.admin.dto.PaConfigDO;
import cn.tornevia.admin.dto.PhoneShuntDO;
import cn.tornevia.admin.dto.SensitiveWordDO;
import cn.tornevia.admin.dto.SensitiveWordTypeDO;
import cn.tornevia.admin.dto.SmsProvinceGroupDO;
import cn.tornevia.admin.dto.SpAlarmDayLimitDO;
import cn.tornevia.admin.dto.SpSendLimitDO;
import cn.tornevia.admin.dto.TransferSelectOptionsDO;
import cn.tornevia.admin.dto.WhitePhoneDO;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.PaDayCountService;
import cn.tornevia.admin.service.StrategyService;
import cn.tornevia.admin.task.BlackObjectExportThread;
import cn.tornevia.admin.task.KeywordShuntExportThread;
import cn.tornevia.admin.util.EncodingDetectUtil;
import cn.tornevia.admin.util.MdnRegexUtil;
import cn.tornevia.admin.util.PageUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 策略设置 Controller
 */
@Tag(name = "管理后台 - 规则策略")
@RestController
@RequestMapping("/strategy")
public class StrategyController {
	/**
	 * Main persistence service used by nearly every handler for reads, inserts, updates, deletes
	 * and duplicate counts.
	 */
	private final StrategyService strategyService;
    /**
     * Used only to turn a plain numeric channel id into a display name, in backCodeList and
     * getResendPaName.
     */
    private final PaDayCountService paDayCountService;
    /**
     * Not called by the controller itself; it is only passed to the keyword-shunt and black-list
     * export objects.
     */
    private final DownloadCenterService downLoadCenterService;
    /**
     * Classifies a phone-shunt mdn; createPhoneShunt stores its int result as the record's
     * oldtype.
     */
    private final MdnRegexUtil mdnRegexUtil;
    
    /**
     * String-valued Redis template chosen by bean name; it carries the updateBlackPhone notices,
     * the back-code hash, and is handed to the import and export workers.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;
    
	private static final Logger logger = LoggerFactory.getLogger(StrategyController.class);
	
	/**
	 * Redis hash holding one JSON entry per enabled back-code config; field names are
	 * channel_backCode_codeType with an optional _spId suffix, built in saveRedisBackCode and
	 * rebuilt the same way before deletes and channel moves.
	 */
	private static final String redisCodeKey = "channel_back_code_config"; //补发配置

    @GetMapping("/sendLimit/list")
    @Operation(summary = "获取频次与发送限制列表")
    @PreAuthorize("@ss.hasPermission('strategy:sendLimit:list')")
    public CommonResult<?> sendLimitPageList(SpListQueryVO queryVO) {
    	// Logs the query VO through its toString before the lookup, a pattern every handler
    	// repeats.
    	logger.info("====sendLimitPageList===" + queryVO);
    	// Every paged list in this controller passes null as the first service argument and lets
    	// the query VO drive the result.
    	Page<SpSendLimitDO> list = strategyService.listPageSpConfig(null,queryVO);
        // PageUtil converts the MyBatis-Plus Page into the response page shape.
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    @PostMapping("/sendLimit/sendPhoneNum/update")
    @Operation(summary = "更新发送号码频次限制")
    @PreAuthorize("@ss.hasPermission('strategy:sendLimit:sendPhoneNum')")
    public CommonResult<?> updateSendPhoneNumLimit(@Valid @RequestBody SendPhoneNumLimitUpdateVO updateVO) {
    	logger.info("====updateSendPhoneNumLimit===" + updateVO);
    	Integer id = updateVO.getId();
    	// Only a positive id triggers the update; a missing or non-positive id is ignored and the
    	// call still answers success(0).
    	if (id != null && id > 0) {
    		strategyService.updateSpSendPhoneNumLimit(updateVO);
    	} 
        return CommonResult.success(0);
    }
    
    
    @GetMapping("/sendLimit/detail")
    @Operation(summary = "查询频次与发送限制")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('strategy:sendLimit:detail')")
    public CommonResult<?> getSpSendConfig(@RequestParam("id") Integer id) {
    	logger.info("====getSpSendConfig===" + id);
    	SpSendLimitDO btype = null;
    	// Id 0 returns a blank SpSendLimitDO so a client can fill a form for a new record; any
    	// other id is loaded from the service.
    	if (id != null && id != 0) {
    		//查询
    		btype = strategyService.getSpSendConfig(id);
    	} else {
    		//新增
    		btype = new SpSendLimitDO();	
    	}
        return CommonResult.success(btype);
    }

    @PostMapping("/sendLimit/spAuditStrategy/update")
    @Operation(summary = "更新审核策略")
    @PreAuthorize("@ss.hasPermission('strategy:sendLimit:spAuditStrategy')")
    public CommonResult<?> updateSpAuditStrategy(@Valid @RequestBody SpAuditStrategyUpdateVO updateVO) {
    	logger.info("====updateSpAuditStrategy===" + updateVO);
    	Integer id = updateVO.getId();
    	// Same guard as the other limit updates: non-positive or missing ids are skipped silently.
    	if (id != null && id > 0) {
    		strategyService.updateSpAuditStrategy(updateVO);
    	} 
        return CommonResult.success(0);
    }
    
    @PostMapping("/sendLimit/spSendTimeLimit/update")
    @Operation(summary = "更新发送时间和发送量限制")
    @PreAuthorize("@ss.hasPermission('strategy:spSendTimeLimit:spAuditStrategy')")
    public CommonResult<?> updateSpSendTimeLimit(@Valid @RequestBody SpSendTimeLimitUpdateVO updateVO) {
    	logger.info("====updateSpSendTimeLimit===" + updateVO);
    	Integer id = updateVO.getId();
    	// The limit row is updated only for a positive id, but the alarm block below runs whenever
    	// alarmFlag is present, independently of that guard.
    	if (id != null && id > 0) {
    		strategyService.updateSpSendTimeLimit(updateVO);
    	} 
    	if(updateVO.getAlarmFlag() != null){
    		// Writes the alarm settings as an insert or update depending on whether a row already
    		// exists for this id.
    		setAlarmDayLimit(updateVO);
    	}
        return CommonResult.success(0);
    }
    
    @GetMapping("/spSendTimeLimit/detail")
    @Operation(summary = "查询发送量限制告警配置")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('strategy:spSendTimeLimit:detail')")
    public CommonResult<?> getSpAlarmDayLimit(@RequestParam("id") Integer id) {
    	logger.info("====getSpAlarmDayLimit===" + id);
    	SpAlarmDayLimitDO btype = null;
    	// Id 0 yields a blank SpAlarmDayLimitDO for creating a new alarm config; other ids are
    	// loaded.
    	if (id != null && id != 0) {
    		//查询
    		btype = strategyService.getSpAlarmDayLimit(id);
    	} else {
    		//新增
    		btype = new SpAlarmDayLimitDO();	
    	}
        return CommonResult.success(btype);
    }
    
    /**
     * Upserts the alarm settings tied to updateVO's id: the existing row is looked up, alarmType
     * is built from which contact fields are filled, and the VO is then sent to update or insert.
     */
    private void setAlarmDayLimit(SpSendTimeLimitUpdateVO updateVO) {
		// The lookup result is used only to choose between update and insert.
		SpAlarmDayLimitDO spAlarmDayLimit = strategyService.getSpAlarmDayLimit(updateVO.getId());
		String alarm_type = "";
		// alarmType encodes filled contacts: phone gives "1", email gives "2", both give "1,2",
		// neither gives an empty string.
		if(StringUtils.isNotBlank(updateVO.getPhone())){
			alarm_type = "1,";
		}
		if(StringUtils.isNotBlank(updateVO.getEmail())){
			alarm_type = alarm_type+"2";
		}
		// Trims the comma left when only the phone is set, e.g. "1," becomes "1".
		if(alarm_type.endsWith(",")){
			alarm_type = alarm_type.substring(0, alarm_type.length()-1);
		}
		// Presence of a stored row, not the incoming flag, decides update versus insert; alarmType
		// is set on the VO in both branches before the call.
		if(spAlarmDayLimit != null){
			updateVO.setAlarmType(alarm_type);
			strategyService.updateSpAlarmDayLimit(updateVO);
		}else{
			updateVO.setAlarmType(alarm_type);
			strategyService.insertSpAlarmDayLimit(updateVO);
		}	
	}


    @GetMapping("/phoneShunt/list")
    @Operation(summary = "获取手机号分流列表")
    @PreAuthorize("@ss.hasPermission('strategy:phoneShunt:list')")
    public CommonResult<?> phoneShuntPageList(PhoneShuntReqVO queryVO) {
    	logger.info("====phoneShuntPageList===" + queryVO);
    	// Returns one page of phone-shunt rules matching the query.
    	Page<PhoneShuntDO> list = strategyService.listPageSmsPhoneChannel(null,queryVO);
        return CommonResult.success(PageUtil.covertPageResult(list));
    }

    
    @DeleteMapping("/phoneShunt/deleteMul")
    @Operation(summary = "删除手机号分流批量")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('strategy:phoneShunt:delete')")
    public CommonResult<Boolean> deletePhoneShuntMul(@RequestParam("ids") String ids) {
        logger.info("====deletePhoneShuntMul===" + ids);
        if (ids != null && !ids.isEmpty()) {
        	// StrUtil.split with trimming and empty-skipping turns "3, 5,,7" into ["3","5","7"];
        	// Integer.parseInt throws on a non-numeric part, which stops the loop after earlier
        	// ids are already deleted.
        	List<String> idList = StrUtil.split(ids, ',', true, true);
        	for (String id : idList) {
        		Integer result = strategyService.delSmsPhoneChannel(Integer.parseInt(id));
        		// The returned row count only decides whether a line is logged; ids matching no
        		// row are passed over without error.
        		if (result > 0) {
        			logger.info("--->deletePhoneShuntMul:" + id);
        		}
        	}
        }
        // The response is true whatever was deleted.
        return CommonResult.success(true);
    }
    
    
    @DeleteMapping("/phoneShunt/delete")
    @Operation(summary = "手机号分流删除")
    @PreAuthorize("@ss.hasPermission('strategy:phoneShunt:detele')")
    public CommonResult<?> deletePhoneShunt(@RequestParam("id") Integer id, HttpSession session) {
        logger.info("====deletePhoneShunt===" + id);
        // Only positive ids reach the service; success(0) is returned either way.
        if (id > 0 ) {
        	Integer result = strategyService.delSmsPhoneChannel(id);
        	if (result > 0) {
        		logger.info("--->deletePhoneShunt:" + id);
        	}
        }
        return CommonResult.success(0);
    }
    
    @PostMapping("/phoneShunt/create")
    @Operation(summary = "手机号分流新增")
    @PreAuthorize("@ss.hasPermission('strategy:phoneShunt:create')")
    public CommonResult<?> createPhoneShunt(@Valid @RequestBody PhoneShuntSaveVO smsPhoneChannel) {
    	logger.info("====createPhoneShunt===" + smsPhoneChannel);
    	
    	// isValid returns an int classification rather than a boolean, stored unchanged as oldtype
    	// before saving.
    	int n = mdnRegexUtil.isValid(smsPhoneChannel.getMdn());
    	smsPhoneChannel.setOldtype(n);
    	
    	// A null id means insert; any non-null id, including 0, goes to update.
    	if (smsPhoneChannel.getId() == null) {
    		strategyService.insertSmsPhoneChannel(smsPhoneChannel);
    	} else {
    		strategyService.updateSmsPhoneChannel(smsPhoneChannel);
    	}
    	
        return CommonResult.success(0);
    }

    
    @GetMapping("/keyWordShunt/list")
    @Operation(summary = "获取关键字分流列表")
    @PreAuthorize("@ss.hasPermission('strategy:keyWordShunt:list')")
    public CommonResult<?> keyWordShuntPageList(KeyWordShuntReqVO queryVO) {
    	logger.info("====keyWordShuntPageList===" + queryVO);
    	// Returns one page of keyword-shunt rules matching the query.
    	Page<KeyWordShuntDO> list = strategyService.listPageBypassKeyword(null,queryVO);
        return CommonResult.success(PageUtil.covertPageResult(list));
    }
    
    @DeleteMapping("/keyWordShunt/deleteMul")
    @Operation(summary = "删除关键字分流批量")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('strategy:keyWordShunt:delete')")
    public CommonResult<Boolean> deleteKeyWordShuntMul(@RequestParam("ids") String ids) {
        logger.info("====deleteKeyWordShuntMul===" + ids);
        if (ids != null && !ids.isEmpty()) {
        	// Same comma-list parsing as the phone-shunt bulk delete, with deletion by keyword id.
        	List<String> idList = StrUtil.split(ids, ',', true, true);
        	for (String id : idList) {
        		Integer result = strategyService.deleteKeywordById(Integer.parseInt(id));
        		if (result > 0) {
        			logger.info("--->deleteKeyWordShuntMul:" + id);
        		}
        	}
        }
        return CommonResult.success(true);
    }
    
    
    @DeleteMapping("/keyWordShunt/delete")
    @Operation(summary = "关键字分流删除")
    @PreAuthorize("@ss.hasPermission('strategy:keyWordShunt:detele')")
    public CommonResult<?> deleteKeyWordShunt(@RequestParam("id") Integer id, HttpSession session) {
        logger.info("====deleteKeyWordShunt===" + id);
        // Non-positive ids are ignored and success(0) is returned.
        if (id > 0 ) {
        	Integer result = strategyService.deleteKeywordById(id);
        	if (result > 0) {
        		logger.info("--->deleteKeyWordShunt:" + id);
        	}
        }
        return CommonResult.success(0);
    }
    
    
    /**
     * Bulk-creates keyword-shunt rules from a csv, txt, xls or xlsx upload: each non-blank keyword
     * row is crossed with each sp id in the form's spIds, so 10 keywords and 3 sp ids give 30
     * inserts, each copying status, description, channels, fixed suffixes, province and city
     * settings from keyWordShuntSaveVO.
     */
    @PostMapping("/keyWordShunt/import")
    @Operation(summary = "导入敏感词")
    @PreAuthorize("@ss.hasPermission('strategy:keyWordShunt:create')")
    public CommonResult<Integer> importKeyWordShunt(@RequestParam("file") MultipartFile file, KeyWordShuntSaveVO keyWordShuntSaveVO) throws Exception {
    	logger.info("====importKeyWordShunt===" + keyWordShuntSaveVO);
    	// Empty uploads, missing suffixes and unsupported suffixes all return error 201 before
    	// anything is written to disk.
    	if (file.isEmpty()) {
    		logger.info("文件或文件名为空,无法导入");
    		return CommonResult.error(201, "导入文件不能为空");
        }
    	String fileName = file.getOriginalFilename();
    	logger.info("fileName:" + fileName);
    	// The suffix is taken from the client-supplied original filename.
    	String suffixName = FileNameUtil.getSuffix(fileName);
    	if (suffixName == null || suffixName.isEmpty()) {
        	logger.info("文件后缀名为空,无法导入");
        	return CommonResult.error(201, "导入文件后缀名不能为空");
        }
    	// Lower-casing makes the check case-insensitive, so "DATA.XLSX" is accepted.
    	suffixName = suffixName.toLowerCase();
    	if (!(suffixName.equals("csv") || suffixName.equals("txt") || suffixName.equals("xls") || suffixName.equals("xlsx"))) {
    		logger.info("文件后缀名不符合,无法导入");
    		return CommonResult.error(201, "导入文件后缀名不符合");
    	}
        // Start time for the duration logged after all inserts.
        long startTime = System.currentTimeMillis();
        // Prefixing the current milliseconds keeps two uploads with the same name from overwriting
        // each other; getName keeps only the name part of the client filename.
        String NewfileName = System.currentTimeMillis() + "_" + FileNameUtil.getName(file.getOriginalFilename());
        // upload_file_path is concatenated directly, so it must end with a path separator for
        // IbssImport to be a subfolder of it.
        String path=SystemConfigPropertiesUtil.getString("upload_file_path")+"IbssImport/";
 
        File newFile=new File(path + NewfileName);
        //判断父路径是否存在
        if (!newFile.getParentFile().exists()) {
            newFile.getParentFile().mkdirs();
        }
        // The upload is written to disk because both readers below work on a file, not on the
        // request stream.
        file.transferTo(newFile);

        // Counts rows skipped for a blank keyword in either branch.
        int failNum = 0;
        List<KeyWordShuntSaveVO> list = new ArrayList<>();
        if (suffixName.equals("xls") || suffixName.equals("xlsx")) {
        	// ExcelUtils maps each sheet row onto KeyWordShuntImportExcelVO, which supplies the
        	// keyword and the mobile, unicom and telecom suffixes.
        	List<KeyWordShuntImportExcelVO> elist = ExcelUtils.read(newFile, KeyWordShuntImportExcelVO.class);
        	for (KeyWordShuntImportExcelVO vo : elist) {
        		String keyword = vo.getKeyword();
        		// Rows with a null or whitespace-only keyword are skipped and counted.
        		if (keyword == null || keyword.trim().isEmpty()) {
        			failNum++;
        			continue;
        		}
        		// getSpIds must be non-null here; each sp id string is parsed with
        		// Integer.valueOf, so a non-numeric id aborts the import partway through building
        		// the list.
        		for(String spId: keyWordShuntSaveVO.getSpIds()){
        			KeyWordShuntSaveVO kw = new KeyWordShuntSaveVO();
        			// A missing status in the form defaults to 0.
        			kw.setStatus(keyWordShuntSaveVO.getStatus() == null ? 0 : keyWordShuntSaveVO.getStatus());
        			kw.setDescription(keyWordShuntSaveVO.getDescription());
        			kw.setSpId(Integer.valueOf(spId));
        			kw.setMobilechannel(keyWordShuntSaveVO.getMobilechannel());
        			kw.setFixedUnicomSuffix(keyWordShuntSaveVO.getFixedUnicomSuffix());
        			kw.setTelecomchannel(keyWordShuntSaveVO.getTelecomchannel());
        			kw.setFixedMobileSuffix(keyWordShuntSaveVO.getFixedMobileSuffix());
        			kw.setUnicomchannel(keyWordShuntSaveVO.getUnicomchannel());
        			kw.setFixedTelecomSuffix(keyWordShuntSaveVO.getFixedTelecomSuffix());
        			kw.setProvinceGroupId(keyWordShuntSaveVO.getProvinceGroupId());
        			kw.setIsCity(keyWordShuntSaveVO.getIsCity());
        			kw.setCityGroupId(keyWordShuntSaveVO.getCityGroupId());
        			// Keywords are stored trimmed.
        			kw.setKeyword(keyword.trim());
        			kw.setMobileSuffix(vo.getMobileSuffix());
        			kw.setUnicomSuffix(vo.getUnicomSuffix());
        			kw.setTelecomSuffix(vo.getTelecomSuffix());
        			
        			list.add(kw);	
        		}
        	}
        }else {
        	
        	// The charset is detected from the saved file so text uploads in different encodings
        	// are decoded accordingly.
        	String fileEncode = EncodingDetectUtil.getJavaEncode(path + NewfileName);
        	logger.info("fileName:" + fileName + ",fileEncode:" + fileEncode);
        	BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(newFile),fileEncode));
        	try {
        	String line = null;
        	while ((line=br.readLine()) != null) {
        		// Splitting into at most 4 parts maps "promo,106,107,108" to keyword promo with
        		// mobile, unicom and telecom suffixes 106, 107 and 108; extra commas stay inside
        		// the telecom suffix, and a bare "promo" leaves all three suffixes unset.
        		String str[] = line.split(",", 4);
        		// split never yields null elements, so the trimmed blank test is what counts; an
        		// empty line gives [""] and is skipped.
        		if (str[0] == null || str[0].trim().isEmpty()) {
        			failNum++;
        			continue;
        		}
        		for(String spId: keyWordShuntSaveVO.getSpIds()){
            		KeyWordShuntSaveVO kw = new KeyWordShuntSaveVO();
            		kw.setStatus(keyWordShuntSaveVO.getStatus() == null ? 0 : keyWordShuntSaveVO.getStatus());
            		kw.setDescription(keyWordShuntSaveVO.getDescription());
            		kw.setSpId(Integer.valueOf(spId));
            		kw.setMobilechannel(keyWordShuntSaveVO.getMobilechannel());
            		kw.setFixedUnicomSuffix(keyWordShuntSaveVO.getFixedUnicomSuffix());
            		kw.setTelecomchannel(keyWordShuntSaveVO.getTelecomchannel());
            		kw.setFixedMobileSuffix(keyWordShuntSaveVO.getFixedMobileSuffix());
            		kw.setUnicomchannel(keyWordShuntSaveVO.getUnicomchannel());
            		kw.setFixedTelecomSuffix(keyWordShuntSaveVO.getFixedTelecomSuffix());
            		kw.setProvinceGroupId(keyWordShuntSaveVO.getProvinceGroupId());
            		kw.setIsCity(keyWordShuntSaveVO.getIsCity());
            		kw.setCityGroupId(keyWordShuntSaveVO.getCityGroupId());
            		kw.setKeyword(str[0].trim());
            		// Suffix columns are set only when present, so short lines leave those fields
            		// null.
            		if (str.length >= 2) {
            			kw.setMobileSuffix(str[1].trim());
            		}
            		if (str.length >= 3) {
            			kw.setUnicomSuffix(str[2].trim());
            		}
            		if (str.length >= 4) {
            			kw.setTelecomSuffix(str[3].trim());
            		}
            		list.add(kw);
        		}
        	}
        	} finally {
        		br.close();
        		newFile.delete();
        	}
        }
        // list is never null here; an empty list, e.g. when every row was blank or spIds was
        // empty, returns error 201 before any insert.
        if(list == null || list.size() == 0){
			logger.info("上传文件读取为空");
			return CommonResult.error(201, "上传文件读取为空");
		}
        // Rows are inserted one call at a time with no duplicate check, unlike createKeyWordShunt,
        // which consults getKeywordCountByName first.
        for(int i = 0; i < list.size(); i ++) {
        	strategyService.insertKeyword(list.get(i));
        }
        long endTime = System.currentTimeMillis();
        logger.info("文件路径： " + path + NewfileName + " 上传耗时:" + String.valueOf(endTime - startTime) + "ms");
        // 删除导入文件
		newFile.delete();
        // The reported count is list.size(), i.e. keywords times sp ids, not the number of lines
        // read.
        return CommonResult.success("敏感词导入成功:"+list.size()+"个", 0);
    }
    
    
    @GetMapping("/keyWordShunt/export")
    @Operation(summary = "导出关键字分流列表")
    @PreAuthorize("@ss.hasPermission('strategy:keyWordShunt:export')")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public CommonResult<String> exportKeyWordShuntList(KeyWordShuntReqVO queryVO,HttpSession session) throws IOException {
    	logger.info("====exportKeyWordShuntList===" + queryVO);
    	try {	
    		logger.info("用户:执行导出关键字分流列表");
    		
    		// Constructing KeywordShuntExportThread is the whole submission; it receives the
    		// download-center service, the strategy service, the query and the Redis template, and
    		// the handler returns right after.
    		new KeywordShuntExportThread(downLoadCenterService,strategyService,queryVO,redisTemplate);
    		
			return CommonResult.success("提交导出关键字分流列表任务成功,请稍后前往下载中心下载");
    	} catch (Exception e) {
			logger.error("提交导出关键字分流列表任务异常:" + e.getMessage(),e);
			return CommonResult.error(201, "导入文件后缀名不符合");
		}
    }
    
    
    /**
     * Saves keyword-shunt rules from a form whose keyword field may hold several keywords
     * separated by commas or line breaks and whose spIds may list several accounts; an existing id
     * is replaced by inserting new rows and then deleting the old one, while new rows pass a
     * duplicate check per keyword and sp id.
     */
    @PostMapping("/keyWordShunt/create")
    @Operation(summary = "关键字分流新增")
    @PreAuthorize("@ss.hasPermission('strategy:keyWordShunt:create')")
    public CommonResult<?> createKeyWordShunt(@Valid @RequestBody KeyWordShuntSaveVO smsBypass) {
    	logger.info("====createKeyWordShunt===" + smsBypass);
    	
		// The same smsBypass object is mutated and passed to every insert below, so each insert
		// sees the keyword and spId set just before it.
		String[] spIds = smsBypass.getSpIds();
    	
    	// Update path: taken for a positive id.
    	if (smsBypass.getId() != null && smsBypass.getId() > 0) {
        		int id = smsBypass.getId();
        		// Line breaks matching the server's line.separator become commas so a single split
        		// handles both separators; e.g. "a\nb" on a "\n" server becomes "a,b", then two
        		// keywords.
        		String line = System.getProperty("line.separator","\n");
        		if (smsBypass.getKeyword().contains(line)) {
        			smsBypass.setKeyword(smsBypass.getKeyword().replace(line, ","));
        		}
        		String[] keywords = smsBypass.getKeyword().split(",");
            	for(String keyword: keywords) {
            		smsBypass.setKeyword(keyword);
        			// For each keyword, an empty spIds array stores one row with spId 0; otherwise
        			// one row per non-blank sp id, with no duplicate check on this path.
        			if(smsBypass.getSpIds().length == 0){
            			smsBypass.setSpId(0);
        				strategyService.insertKeyword(smsBypass);
        			}else{
        				Arrays.stream(spIds).filter(StringUtils::isNotBlank).forEach(t -> {
        					smsBypass.setSpId(Integer.valueOf(t));
        					//新增
        					strategyService.insertKeyword(smsBypass);
        				});
        			}
            	}
        		// The original row is deleted only after every replacement insert has returned, so
        		// an exception during the inserts leaves it in place.
        		strategyService.deleteKeywordById(id);
        } else {
        		String line = System.getProperty("line.separator","\n");
        		if (smsBypass.getKeyword().contains(line)) {
        			smsBypass.setKeyword(smsBypass.getKeyword().replace(line, ","));
        		}
        		// New-record path picks one of four cases: several keywords with sp ids, one
        		// keyword with sp ids, several keywords without sp ids, or one keyword without;
        		// the last two store spId 0. Example: keyword "a,b" with spIds ["3","5"] checks
        		// and inserts (a,3), (a,5), (b,3), (b,5).
        		if(smsBypass.getSpIds() != null && spIds.length > 0 && smsBypass.getKeyword() != null && smsBypass.getKeyword().contains(",") ){
        			String[] keywords = smsBypass.getKeyword().split(",");
        			for(int i =0;i<keywords.length;i++){
        				for(int j=0;j<spIds.length;j++){
        					smsBypass.setKeyword(keywords[i]);
        					smsBypass.setSpId(Integer.valueOf(spIds[j]));
        					// A pair is inserted only when getKeywordCountByName returns less than
        					// 1 for the current keyword and spId.
        					int count = strategyService.getKeywordCountByName(smsBypass);
        					if(count < 1){
        						//新增
        						strategyService.insertKeyword(smsBypass);
        					}
        				}
        			}
        		}else if(smsBypass.getSpIds() != null && spIds.length > 0){
        			// Single keyword, one check-and-insert per sp id.
        			for(int i=0;i<spIds.length;i++){
        				smsBypass.setSpId(Integer.valueOf(spIds[i]));
            			int count = strategyService.getKeywordCountByName(smsBypass);
            			if(count < 1){
            				//新增
            				strategyService.insertKeyword(smsBypass);
                		}
        			}
        		}else if(smsBypass.getKeyword() != null && smsBypass.getKeyword().contains(",") ){
        			// No sp ids: each comma-separated keyword is checked and stored under spId 0.
        			smsBypass.setSpId(0);
        			String[] keywords = smsBypass.getKeyword().split(",");
        			for(int i =0;i<keywords.length;i++){
        				smsBypass.setKeyword(keywords[i]);
        				int count = strategyService.getKeywordCountByName(smsBypass);
        				if(count < 1){
        					strategyService.insertKeyword(smsBypass);
        				}
        			}
        		}else{
        			// Single keyword without sp ids, stored under spId 0 after the same count
        			// check.
        			smsBypass.setSpId(0);
        			int count = strategyService.getKeywordCountByName(smsBypass);
        			if(count < 1){
    					strategyService.insertKeyword(smsBypass);
    				}
        		}
        		
        }
        
        return CommonResult.success(0);
    }
    
   
    @GetMapping("/sensitiveWordType/list")
    @Operation(summary = "获取敏感词类别列表")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWord:list')")
    public CommonResult<?> sensitiveWordTypeList(SensitiveWordTypeReqVO queryVO) {
    	logger.info("====sensitiveWordList===" + queryVO);
    	// Unpaged variant returning every group that matches the query as a plain list.
    	List<SensitiveWordTypeDO> list = strategyService.listAllSensitiveWordType(queryVO);
        return CommonResult.success(list);
    }
    
    @GetMapping("/sensitiveWordType/page/list")
    @Operation(summary = "获取敏感词类别列表")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWord:list')")
    public CommonResult<?> sensitiveWordTypePageList(SensitiveWordTypeReqVO queryVO) {
    	logger.info("====sensitiveWordTypePageList===" + queryVO);
    	// Paged variant of the group list, converted through PageUtil.
    	Page<SensitiveWordTypeDO> list = strategyService.listPageSenstiveWordType(null,queryVO);
        return CommonResult.success(PageUtil.covertPageResult(list));
    }
    
    @DeleteMapping("/sensitiveWord/deleteMul")
    @Operation(summary = "删除敏感词批量")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('strategy:SensitiveWord:delete')")
    public CommonResult<Boolean> deleteSensitiveWordMul(@RequestParam("ids") String ids) {
        logger.info("====deleteSensitiveWordMul===" + ids);
        if (ids != null && !ids.isEmpty()) {
        	// Same comma-list parsing as the other bulk deletes; the service's return value is not
        	// checked here.
        	List<String> idList = StrUtil.split(ids, ',', true, true);
        	for (String id : idList) {
        		strategyService.deleteSensitiveWordById(Integer.parseInt(id));
        	}
        }
        return CommonResult.success(true);
    }
    
    @DeleteMapping("/sensitiveWord/delete")
    @Operation(summary = "敏感词删除")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWord:detele')")
    public CommonResult<?> deleteSensitiveWord(@RequestParam("id") Integer id, HttpSession session) {
        logger.info("====deleteSensitiveWord===" + id);
        // Only positive ids are deleted; success(0) is returned either way.
        if (id > 0 ) {
        	Integer result = strategyService.deleteSensitiveWordById(id);
        	if (result > 0) {
        		logger.info("--->deleteSensitiveWordById:" + id);
        	}
        }
        return CommonResult.success(0);
    }
    
/*----------------敏感词分组设置 创建，更新----------------*/
    @PostMapping("/sensitiveWord/create")
    @Operation(summary = "敏感词类别新增")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWord:create')")
    public CommonResult<?> createSensitiveWord(@Valid @RequestBody SensitiveWordSaveVO queryVO) {
    	logger.info("====createSensitiveWord===" + queryVO);
		// A missing spId is set to 0 before both the duplicate check and the save, so both see 0.
		if (queryVO.getSpId() == null) {
			queryVO.setSpId(0);
		}
    	// Update and insert both reject the request with 201 when getWordCountByName finds at
    	// least one match.
    	if (queryVO.getId() != null && queryVO.getId() > 0) {
    		int count = strategyService.getWordCountByName(queryVO);
    		if (count >= 1) {
    			return CommonResult.error(201, "该敏感词已经存在");
    		}
    		strategyService.updateSensitiveWordById(queryVO);
    	} else {
    		int count = strategyService.getWordCountByName(queryVO);
    		if (count >= 1) {
    			return CommonResult.error(201, "该敏感词已经存在");
    		}
    		// isMobile, isTelcom and isUnicom are forced to 1 on insert; an update passes the
    		// client's values through.
    		queryVO.setIsMobile(1);
    		queryVO.setIsTelcom(1);
    		queryVO.setIsUnicom(1);
    		strategyService.insertSensitiveWord(queryVO);
    	}
        return CommonResult.success(0);
    }
    
    @PostMapping("/sensitiveWordType/create")
    @Operation(summary = "敏感词类别新增")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWordType:create')")
    public CommonResult<?> createSensitiveWordType(@Valid @RequestBody SensitiveWordTypeSaveVO queryVO) {
    	logger.info("====createSensitiveWordType===" + queryVO);
    	// Update and insert both reject a group name for which getWordTypeCountByName reports a
    	// match.
    	if (queryVO.getId() != null && queryVO.getId() > 0) {
    		int count = strategyService.getWordTypeCountByName(queryVO);
    		if (count >= 1) {
    			return CommonResult.error(201, "该组名已经存在");
    		}
    		strategyService.updateSensitiveWordType(queryVO);
    	} else {
    		int count = strategyService.getWordTypeCountByName(queryVO);
    		if (count >= 1) {
    			return CommonResult.error(201, "该组名已经存在");
    		}
    		// New groups are stamped with type "senstiveWord" and status 1; an update does not set
    		// these fields.
    		queryVO.setType("senstiveWord");
    		queryVO.setStatus(1);
    		strategyService.insertSensitiveWordType(queryVO);
    	}
        return CommonResult.success(0);
    }
    
    @DeleteMapping("/sensitiveWordType/delete")
    @Operation(summary = "敏感词类别删除")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWordType:detele')")
    public CommonResult<?> deleteSensitiveWordType(@RequestParam("id") Integer id, HttpSession session) {
        logger.info("====deleteSensitiveWordType===" + id);
        // Only positive ids are deleted; the response does not depend on the result.
        if (id > 0 ) {
        	Integer result = strategyService.deleteSensitiveWordTypeById(id);
        	if (result > 0) {
        		logger.info("--->deleteSensitiveWordTypeById:" + id);
        	}
        }
        return CommonResult.success(0);
    }
/*----------------敏感词类别配置账号.list和update----------------*/
    
    @GetMapping("/sensitiveWordType/sp")
    @Operation(summary = "查看敏感词类别配置账号")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWordType:sp')")
    public CommonResult<?> getSPSensitiveWordType(@RequestParam("id") Integer id) {
    	logger.info("====getSPSensitiveWordType===" + id);
    	// Returns all accounts paired with the keys of those currently bound to group id, the two
    	// lists TransferSelectOptionsDO is built from.
    	List<String> spIds = strategyService.getSpInfoListBySensitive(id).stream().map(TransferSelectOptionsVO::getKey).collect(Collectors.toList());
    	List<TransferSelectOptionsVO> allSplist = strategyService.listAllSpInfo();
        return CommonResult.success(new TransferSelectOptionsDO(allSplist,spIds));
    }
    
    /**
     * Reconciles which accounts carry this sensitive-word group id in their comma-separated title
     * list: newly selected accounts get the id appended, bound accounts missing from the selection
     * get it removed.
     */
    @PostMapping("/sensitiveWordType/sp/update")
    @Operation(summary = "更新敏感词类别配置账号")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWordType:sp')")
    public CommonResult<?> doUpdateSpSensitiveWordType(@Valid @RequestBody BatchUpdateTypeSpSaveVO spReq) {
    	logger.info("====doUpdateSpSensitiveWordType===" + spReq);	
    	// spInfos holds the accounts currently bound to the group; their keys are copied into
    	// oldSpids for the membership test below.
    	List<TransferSelectOptionsVO> spInfos = strategyService.getSpInfoListBySensitive(spReq.getId());
    	List<String> addSpins = new ArrayList<>();
    	List<String> oldSpids = new ArrayList<>();
    	for (int i  = 0 ;i < spInfos.size(); i ++ ) {
    		oldSpids.add(spInfos.get(i).getKey());
    	}
    	
    	List<TransferSelectOptionsVO> newSpInfos;
    	
    	if(spReq.getSpIds() != null && spReq.getSpIds().length > 0){
        	// Blank entries are dropped; addSpins keeps selected ids not already bound and
        	// newSpInfos keeps bound accounts absent from the selection, the ones to unbind.
        	// Example: bound {1,2}, selected {2,3} gives addSpins [3] and newSpInfos [account 1].
        	List<String> list = Arrays.asList(spReq.getSpIds()).stream().filter(StringUtils::isNotBlank).collect(Collectors.toList());
        	addSpins = list.stream().filter(t -> !spInfos.contains(t)).filter(t -> !oldSpids.contains(t)).collect(Collectors.toList());
        	newSpInfos = spInfos.stream().filter(t -> !list.contains(String.valueOf(t.getKey()))).collect(Collectors.toList());
		}else{
			newSpInfos = spInfos;
		}
            	
    	addSpins.forEach(t -> {
    		// Reads the account's current title list so the group id can be appended rather than
    		// overwrite it.
    		TransferSelectOptionsVO spDescById = strategyService.getSpSensitiveById(Integer.valueOf(t));
    		String grade1 = String.valueOf(spReq.getId());
    		// Example: title "4,7" with group 9 becomes "4,7,9"; a blank title becomes "9".
    		if(StringUtils.isNotBlank(spDescById.getTitle())){
    			List<String> split = Arrays.asList(spDescById.getTitle().split(",")).stream().filter(StringUtils::isNotBlank).collect(Collectors.toList());
    			if(!split.contains(String.valueOf(spReq.getId()))){
    				grade1 = spDescById.getTitle().concat("," + spReq.getId());
    			}
    		}
    		spDescById.setTitle(grade1);
    		// Persists the new list for account t.
    		strategyService.updateSpInfoSensitiveWordTypeByIds(grade1,Integer.valueOf(t));
    	});
    	// Removal filters out the exact group-id token and rejoins the rest: "4,9,7" with group 9
    	// becomes "4,7", and "9" alone becomes an empty string.
    	for (TransferSelectOptionsVO t : newSpInfos) {
    		List<String> list = Arrays.asList(t.getTitle().split(","));
    		String grade = list.stream().filter(s -> !s.equals(String.valueOf(spReq.getId()))).collect(Collectors.joining(","));
    		t.setTitle(grade);
    		strategyService.updateSpInfoSensitiveWordTypeByIds(grade,Integer.valueOf(t.getKey()));
		}
        return CommonResult.success(0);
    }
    
    @GetMapping("/sensitiveWord/export")
    @Operation(summary = "导出敏感词列表")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWord:export')")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportSensitiveWordList(SensitiveWordReqVO queryVO, HttpServletResponse response) throws IOException {
    	logger.info("====exportSensitiveWordList===" + queryVO);
        // The one-argument overload returns a plain List rather than a Page, so the whole result
        // is written to the file.
        List<SensitiveWordDO> spList = strategyService.listPageSensitiveWord(queryVO);
        for (SensitiveWordDO dto : spList) {
        	// Strategy codes are replaced by labels in place before writing: "1" becomes the
        	// direct-block label and any other value, null included, the manual-review label.
        	if ("1".equals(dto.getStrategy())) {
        		dto.setStrategy("直接拦截");
        	} else {
        		dto.setStrategy("人工审核");
        	}
        }
        // exportFileType "xls" produces an .xlsx workbook; any other value, including none,
        // produces CSV.
        if ("xls".equals(queryVO.getExportFileType())) {
        	ExcelUtils.write(response, "exportSensitiveWord.xlsx", "敏感词列表", SensitiveWordDO.class, spList);
        } else {
        	ExcelUtils.writeCSV(response, "exportSensitiveWord.csv", "敏感词列表", SensitiveWordDO.class, spList);
        }
    }
    
    /**
     * Imports one sensitive word per non-empty line of a csv or txt upload, each inheriting type,
     * strategy, spId and remark from the form with isMobile, isUnicom and isTelcom set to 1, then
     * saves them in one addSenstiveWordBatch call.
     */
    @PostMapping("/sensitiveWord/import")
    @Operation(summary = "导入敏感词")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWord:create')")
    public CommonResult<Integer> importSensitiveWord(@RequestParam("file") MultipartFile file, SensitiveWordSaveVO sensitiveWordSaveVO) throws Exception {
    	logger.info("====importSensitiveWord===" + sensitiveWordSaveVO);
    	if (file.isEmpty()) {
    		logger.info("文件或文件名为空,无法导入");
    		return CommonResult.error(201, "导入文件不能为空");
        }
    	String fileName = file.getOriginalFilename();
    	logger.info("fileName:" + fileName);
    	String suffixName = FileNameUtil.getSuffix(fileName);
    	if (suffixName == null || suffixName.isEmpty()) {
        	logger.info("文件后缀名为空,无法导入");
        	return CommonResult.error(201, "导入文件后缀名不能为空");
        }
    	suffixName = suffixName.toLowerCase();
    	// Only csv and txt are accepted here, unlike the keyword import, which also takes Excel
    	// files.
    	if (!(suffixName.equals("csv") || suffixName.equals("txt"))) {
    		logger.info("文件后缀名不符合,无法导入");
    		return CommonResult.error(201, "导入文件后缀名不符合");
    	}
        long startTime = System.currentTimeMillis();
        // Same timestamp-prefixed naming under IbssImport as the keyword import.
        String NewfileName = System.currentTimeMillis() + "_" + FileNameUtil.getName(file.getOriginalFilename());
        String path=SystemConfigPropertiesUtil.getString("upload_file_path")+"IbssImport/";
 
        File newFile=new File(path + NewfileName);
        //判断父路径是否存在
        if (!newFile.getParentFile().exists()) {
            newFile.getParentFile().mkdirs();
        }
        file.transferTo(newFile);

        List<SensitiveWordSaveVO> list = new ArrayList<>();
        // Charset is detected from the saved file before it is read.
        String fileEncode = EncodingDetectUtil.getJavaEncode(path + NewfileName);
        logger.info("fileName:" + fileName + ",fileEncode:" + fileEncode);
        BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(newFile),fileEncode));
        String line = null;
        while ((line=br.readLine()) != null) {
        	// Zero-length lines are skipped; other lines are trimmed and kept with no duplicate
        	// check.
        	if (line == null || line.length() <= 0)
        		continue;
        	SensitiveWordSaveVO wb = new SensitiveWordSaveVO();
        	wb.setContent(line.trim());
        	wb.setIsMobile(1);
        	wb.setIsUnicom(1);
        	wb.setIsTelcom(1);
        	wb.setType(sensitiveWordSaveVO.getType());
        	wb.setStrategy(sensitiveWordSaveVO.getStrategy());
        	wb.setSpId(sensitiveWordSaveVO.getSpId());
        	wb.setRemark(sensitiveWordSaveVO.getRemark());
        	list.add(wb);
        }
        // The reader is closed before the emptiness check, so the early error return does not
        // leave it open.
        if (br != null) br.close();
        if(list == null || list.size() == 0){
			logger.info("上传文件读取为空");
			return CommonResult.error(201, "上传文件读取为空");
		}
        // All words are handed over in one batch call rather than inserted one by one.
        strategyService.addSenstiveWordBatch(list);
        long endTime = System.currentTimeMillis();
        logger.info("文件路径： " + path + NewfileName + " 上传耗时:" + String.valueOf(endTime - startTime) + "ms");
        // 删除导入文件
		newFile.delete();
        return CommonResult.success("敏感词导入成功:"+list.size()+"个", 0);
    }
    
    @GetMapping("/sensitiveWord/list")
    @Operation(summary = "获取敏感词列表")
    @PreAuthorize("@ss.hasPermission('strategy:sensitiveWord:list')")
    public CommonResult<?> sensitiveWordList(SensitiveWordReqVO queryVO) {
    	logger.info("====sensitiveWordList===" + queryVO);
    	// Returns one page of sensitive words for the query.
    	Page<SensitiveWordDO> listBack = strategyService.listPageSensitiveWord(null,queryVO);
        return CommonResult.success(PageUtil.covertPageResult(listBack));
    }
    
    @GetMapping("/whitePhone/list")
    @Operation(summary = "获取白名单列表")
    @PreAuthorize("@ss.hasPermission('strategy:whitePhone:list')")
    public CommonResult<?> whitePhoneList(WhitePhoneReqVO queryVO) {
    	logger.info("====whitePhoneList===" + queryVO);
    	// Returns one page of white-list entries for the query.
    	Page<WhitePhoneDO> listBack = strategyService.listPageWhiteObject(null,queryVO);
        return CommonResult.success(PageUtil.covertPageResult(listBack));
    }
    
    /**
     * Adds one or several white-list numbers; a comma-separated mdn is first checked number by
     * number, and if any already exists nothing is inserted and error 201 is returned.
     */
    @PostMapping("/whitePhone/create")
    @Operation(summary = "新增白名单")
    @PreAuthorize("@ss.hasPermission('strategy:whitePhone:create')")
    public CommonResult<Long> createWhitePhone(@Valid @RequestBody WhitePhoneSaveReqVO whitePhoneReqVO) {
    	logger.info("====createWhitePhone===" + whitePhoneReqVO);
    	Integer id = 0;
    	if(whitePhoneReqVO.getMdn() != null && whitePhoneReqVO.getMdn().contains(",")){
    		// Numbers are split on commas as given, without trimming.
    		String[] mdns=whitePhoneReqVO.getMdn().split(",");
    		for (String mdn : mdns) {
    			whitePhoneReqVO.setMdn(mdn);
    			if (strategyService.getWhiteObjectCountByName(whitePhoneReqVO) >= 1) {
    				return CommonResult.error(201, "该号码已经存在");
    			}
    		}
    		// Each number is re-checked just before its insert, which also covers a number
    		// repeated within the same input; rows inserted earlier in this request are not undone
    		// here if a later check fails.
    		for(int i =0 ;i<mdns.length; i++){
    			whitePhoneReqVO.setMdn(mdns[i]);
    			int count = strategyService.getWhiteObjectCountByName(whitePhoneReqVO);
    			if(count >= 1) {
        			return CommonResult.error(201, "该号码已经存在");
        		}
    			//新增
    			strategyService.insertWhiteObject(whitePhoneReqVO);
    			// id is read back from the request VO after insert, so with several numbers the
    			// response carries the last one's value.
    			id = whitePhoneReqVO.getId();
    		}
    	}else{
    		// Single-number path: one duplicate check, then one insert.
    		int count = strategyService.getWhiteObjectCountByName(whitePhoneReqVO);
    		if(count >= 1) {
    			return CommonResult.error(201, "该号码已经存在");
    		}
    		//新增
    		strategyService.insertWhiteObject(whitePhoneReqVO);
    		id = whitePhoneReqVO.getId();
    	}
       // The id is returned widened to Long.
       return CommonResult.success(Long.valueOf(id));
    }
    

    
    @DeleteMapping("/whitePhone/delete")
    @Operation(summary = "删除白名单")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('strategy:whitePhone:delete')")
    public CommonResult<Boolean> deleteWhitePhone(@RequestParam("id") Integer id) {
        logger.info("====deleteWhitePhone==" + id);
        // No lookup precedes the delete, so a nonexistent id still answers true.
        if(id!=null){
        	strategyService.deleteWhiteObjectById(id);
        }
        return CommonResult.success(true);
    }
  

    @DeleteMapping("/whitePhone/deleteMul")
    @Operation(summary = "删除白名单批量")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('strategy:whitePhone:delete')")
    public CommonResult<Boolean> deleteWhitePhoneMul(@RequestParam("ids") String ids) {
        logger.info("====deleteWhitePhoneMul===" + ids);
        if (ids != null && !ids.isEmpty()) {
        	// Same comma-list parsing as the other bulk deletes.
        	List<String> idList = StrUtil.split(ids, ',', true, true);
        	for (String id : idList) {
        		strategyService.deleteWhiteObjectById(Integer.parseInt(id));
        	}
        }
        return CommonResult.success(true);
    }
    
    
    @GetMapping("/whitePhone/export")
    @Operation(summary = "白名单导出")
    @PreAuthorize("@ss.hasPermission('stat:whitePhone:export')")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public void exportWhitePhoneList(WhitePhoneReqVO queryVO, HttpServletResponse response) throws IOException {
    	logger.info("====exportWhitePhoneList===" + queryVO);
    	// The one-argument overload returns a plain List for the file.
    	List<WhitePhoneDO> list = strategyService.listPageWhiteObject(queryVO);
        // "xls" gives an .xlsx workbook; anything else gives CSV.
        if ("xls".equals(queryVO.getExportFileType())) {
        	ExcelUtils.write(response, "whitePhone.xlsx", "白名单", WhitePhoneDO.class, list);
        } else {
        	ExcelUtils.writeCSV(response, "whitePhone.csv", "白名单", WhitePhoneDO.class, list);
        }
    }

    @GetMapping("/blackObject/list")
    @Operation(summary = "获取黑名单列表")
    @PreAuthorize("@ss.hasPermission('strategy:blackObject:list')")
    public CommonResult<?> blackObjectList(BlackObjectReqVO queryVO) {
    	logger.info("====blackObjectList===" + queryVO);
    	// Returns one page of black-list entries for the query.
    	Page<BlackObjectDO> listBack = strategyService.listPageBlackObject(null,queryVO);
        return CommonResult.success(PageUtil.covertPageResult(listBack));
    }
    
	@GetMapping("/blackPhoneType/list")
	@Operation(summary = "获取黑名单线上类别列表")
	@PreAuthorize("@ss.hasPermission('strategy:blackPhoneType:list')")
	public CommonResult<?> blackPhoneTypeList(BlackPhoneTypeVO queryVO) {
		logger.info("====blackPhoneTypeList===" + queryVO);
		// Filtering uses a fresh VO fixed to type 1, so fields in the client query do not change
		// the result.
		BlackPhoneTypeVO blackPhoneType = new BlackPhoneTypeVO();
		blackPhoneType.setType(1);
		List<BlackPhoneTypeDO> listBack = strategyService.listBlackPhoneType(blackPhoneType);
		return CommonResult.success(listBack);
	}
	
	@GetMapping("/blackPhoneType/page/list")
	@Operation(summary = "获取黑名单类别分页列表")
	@PreAuthorize("@ss.hasPermission('strategy:blackPhoneType:list')")
	public CommonResult<?> blackPhoneTypePageList(BlackPhoneTypeVO queryVO) {
		logger.info("====blackPhoneTypePageList===" + queryVO);
		// Paged list that, unlike the one above, does filter by the client query.
		Page<BlackPhoneTypeDO> listBack = strategyService.listPageBlackPhoneType(null, queryVO);
		return CommonResult.success(PageUtil.covertPageResult(listBack));
	}

	/*----------------黑名单分组设置 创建，更新----------------*/
	@PostMapping("/blackPhoneType/create")
	@Operation(summary = "黑名单类别新增")
	@PreAuthorize("@ss.hasPermission('strategy:blackPhoneType:create')")
	public CommonResult<?> createBlackPhoneType(@Valid @RequestBody BlackPhoneTypeSaveVO queryVO) {
		logger.info("====createBlackPhoneType===" + queryVO);
		// Updates skip the name-uniqueness check that inserts perform.
		if (queryVO.getId() != null && queryVO.getId() > 0) {
			//更新
			strategyService.updateBlackPhoneTypeById(queryVO);
		} else {
			int count = strategyService.getBlackCountByName(queryVO);
			if(count >= 1) {
    			return CommonResult.error(201, "该组名已经存在");
    		}
			//新增
			strategyService.insertBlackPhoneType(queryVO);
		}
		return CommonResult.success(0);
	}

	@DeleteMapping("/blackPhoneType/delete")
	@Operation(summary = "黑名单类别删除")
	@PreAuthorize("@ss.hasPermission('strategy:blackPhoneType:detele')")
	public CommonResult<?> deleteBlackPhoneType(@RequestParam("id") Integer id, HttpSession session) {
		logger.info("====deleteBlackPhoneType===" + id);
		// Only positive ids are deleted; success(0) is returned whether or not a row was removed.
		if (id > 0) {
			strategyService.getBlackPhoneTypeById(id);
			Integer result = strategyService.deleteBlackPhoneTypeById(id);
			if (result > 0) {
				logger.info("--->deleteBlackPhoneTypeById:" + id);
			}
		}
		return CommonResult.success(0);
	}
	
	@GetMapping("/blackPhoneType/detail")
	@Operation(summary = "查看黑名单类别")
	@Parameter(name = "id", description = "编号", required = true, example = "1024")
	@PreAuthorize("@ss.hasPermission('strategy:blackPhoneType:detail')")
	public CommonResult<?> getBlackPhoneType(@RequestParam("id") Integer id) {
		logger.info("====getBlackPhoneType===" + id);
		BlackPhoneTypeDO btype = null;
		// Id 0 returns a blank BlackPhoneTypeDO for a new record; other ids are loaded.
		if (id != null && id != 0) {
			// 查询
			btype = strategyService.getBlackPhoneTypeById(id);
		} else {
			// 新增
			btype = new BlackPhoneTypeDO();
		}
		return CommonResult.success(btype);
	}
	
	@GetMapping("/blackPhoneType/sp")
	@Operation(summary = "查看黑名单类别配置账号")
	@Parameter(name = "id", description = "编号", required = true, example = "1024")
	@PreAuthorize("@ss.hasPermission('strategy:blackPhoneType:sp')")
	public CommonResult<?> getSPBlackPhoneType(@RequestParam("id") Integer id) {
		logger.info("====getSPBlackPhoneType===" + id);
		// getSpInfoListByGrade returns key strings directly, so no mapping step is needed as in
		// the sensitive-word variant.
		List<String> spIds = strategyService.getSpInfoListByGrade(id);
		List<TransferSelectOptionsVO> allSplist = strategyService.listAllSpInfo();
		return CommonResult.success(new TransferSelectOptionsDO(allSplist, spIds));
	}

	@PostMapping("/blackPhoneType/sp/update")
	@Operation(summary = "更新黑名单类别配置账号")
	@PreAuthorize("@ss.hasPermission('strategy:blackPhoneType:sp')")
	public CommonResult<?> doUpdateSpBlack(@Valid @RequestBody BatchUpdateTypeSpSaveVO spBlackReq) {
		logger.info("====doUpdateSpBlack===" + spBlackReq);
		// Same reconciliation as doUpdateSpSensitiveWordType, but bound accounts come from
		// getAllSpInfoListByGrade, titles from getSpDescById, and writes go to
		// updateSpInfoGradeByIds, so each account's grade list is the one edited.
		List<TransferSelectOptionsVO> spInfos = strategyService.getAllSpInfoListByGrade(spBlackReq.getId());
		List<String> addSpins = new ArrayList<>();
		List<String> oldSpids = new ArrayList<>();
		for (int i = 0; i < spInfos.size(); i++) {
			oldSpids.add(spInfos.get(i).getKey());
		}

		List<TransferSelectOptionsVO> newSpInfos;
		if (spBlackReq.getSpIds() != null && spBlackReq.getSpIds().length > 0) {
			List<String> list = Arrays.asList(spBlackReq.getSpIds()).stream().filter(StringUtils::isNotBlank)
					.collect(Collectors.toList());
			// Example: bound {1,2}, selected {2,3} gives addSpins [3] and newSpInfos [account 1].
			addSpins = list.stream().filter(t -> !spInfos.contains(t)).filter(t -> !oldSpids.contains(t))
					.collect(Collectors.toList());
			newSpInfos = spInfos.stream().filter(t -> !list.contains(String.valueOf(t.getKey())))
					.collect(Collectors.toList());
		} else {
			newSpInfos = spInfos;
		}

		// Appends the black-list type id to each newly selected account's grade list: "4,7" with
		// type 9 becomes "4,7,9", a blank list becomes "9".
		addSpins.forEach(t -> {
			TransferSelectOptionsVO spDescById = strategyService.getSpDescById(Integer.valueOf(t));
			String grade1 = String.valueOf(spBlackReq.getId());
			if (StringUtils.isNotBlank(spDescById.getTitle())) {
				List<String> split = Arrays.asList(spDescById.getTitle().split(",")).stream()
						.filter(StringUtils::isNotBlank).collect(Collectors.toList());
				if (!split.contains(String.valueOf(spBlackReq.getId()))) {
					grade1 = spDescById.getTitle().concat("," + spBlackReq.getId());
				}
			}
			spDescById.setTitle(grade1);
			strategyService.updateSpInfoGradeByIds(grade1, Integer.valueOf(t));
		});
		// Removes the type id from each unselected account: "4,9,7" becomes "4,7", and "9" alone
		// becomes an empty string.
		for (TransferSelectOptionsVO t : newSpInfos) {
			List<String> list = Arrays.asList(t.getTitle().split(","));
			String grade = list.stream().filter(s -> !s.equals(String.valueOf(spBlackReq.getId())))
					.collect(Collectors.joining(","));
			t.setTitle(grade);
			strategyService.updateSpInfoGradeByIds(grade, Integer.valueOf(t.getKey()));
		}
		return CommonResult.success(0);
	}
	
	@GetMapping("/blackPhoneType/template/list")
	@Operation(summary = "获取黑名单三方类别模版列表")
	@PreAuthorize("@ss.hasPermission('strategy:blackPhoneType:list')")
	public CommonResult<?> blackPhoneTypeTemplateList() {
		logger.info("====blackPhoneTypeTemplateList===");
		// Returns the full template list; no filter is applied.
		List<BlackPhoneTypeTemplateDO> listBack = strategyService.selectBlackTemplateList();
		return CommonResult.success(listBack);
	}
	
	/**
	 * Adds one or several black-list numbers with the same two-pass duplicate check as
	 * createWhitePhone, and after each insert pushes a JSON notice with opt insert, spid, mdn and
	 * type (the grade) onto the Redis list updateBlackPhone.
	 */
	@PostMapping("/blackObject/create")
    @Operation(summary = "新增黑名单")
    @PreAuthorize("@ss.hasPermission('strategy:backcode:create')")
    public CommonResult<Long> createBlackPhone(@Valid @RequestBody BlackObjectSaveReqVO blackObjectSaveReqVO) {
    	logger.info("====createBlackPhone===" + blackObjectSaveReqVO);
    	Integer id = 0;
    	// A comma in mdn switches to multi-number mode; numbers are not trimmed.
    	if (blackObjectSaveReqVO.getMdn() != null && blackObjectSaveReqVO.getMdn().contains(",")) {
    		String[] mdns=blackObjectSaveReqVO.getMdn().split(",");
    		for (String mdn : mdns) {
    			blackObjectSaveReqVO.setMdn(mdn);
    			if (strategyService.getBlackObjectCountByName(blackObjectSaveReqVO) >= 1) {
    				return CommonResult.error(201, "该号码已经存在");
    			}
    		}
    		for(int i =0 ;i<mdns.length; i++){
    			blackObjectSaveReqVO.setMdn(mdns[i]);
    			int count = strategyService.getBlackObjectCountByName(blackObjectSaveReqVO);
    			if(count >= 1) {
        			return CommonResult.error(201, "该号码已经存在");
        		}
    			// Here the id comes from insertBlackObject's return value rather than from the VO.
    			id = strategyService.insertBlackObject(blackObjectSaveReqVO);
    			
    			JSONObject jdo = new JSONObject();
    			jdo.put("opt", "insert");
    			// String.valueOf turns a null spId into the text "null".
    			jdo.put("spid", String.valueOf(blackObjectSaveReqVO.getSpId()));
    			jdo.put("mdn", mdns[i]);
    			jdo.put("type", blackObjectSaveReqVO.getGrade());
    			// leftPush puts the notice at the head of the list, one notice per inserted
    			// number.
    			redisTemplate.opsForList().leftPush("updateBlackPhone", jdo.toJSONString());
    		}
    	}else{
    		// Single-number path: one duplicate check, one insert and one notice.
    		int count = strategyService.getBlackObjectCountByName(blackObjectSaveReqVO);
    		if(count >= 1) {
    			return CommonResult.error(201, "该号码已经存在");
    		}
    		//新增
    		id = strategyService.insertBlackObject(blackObjectSaveReqVO);
    		
			JSONObject jdo = new JSONObject();
			jdo.put("opt", "insert");
			jdo.put("spid", String.valueOf(blackObjectSaveReqVO.getSpId()));
			jdo.put("mdn", blackObjectSaveReqVO.getMdn());
			jdo.put("type", blackObjectSaveReqVO.getGrade());
			redisTemplate.opsForList().leftPush("updateBlackPhone", jdo.toJSONString());
    	}
       // With several numbers the response carries the id of the last insert.
       return CommonResult.success(Long.valueOf(id));
    }    
	
	@PostMapping("/blackObject/import")
    @Operation(summary = "导入黑名单")
    @PreAuthorize("@ss.hasPermission('strategy:backcode:create')")
    public CommonResult<Integer> importBlackObject(@RequestParam("file") MultipartFile file, BlackObjectSaveReqVO blackObjectSaveReqVO) throws Exception {
    	logger.info("====importBlackObject===" + blackObjectSaveReqVO);
    	if (file.isEmpty()) {
    		logger.info("文件或文件名为空,无法导入");
    		return CommonResult.error(201, "导入文件不能为空");
        }
    	String fileName = file.getOriginalFilename();
    	logger.info("fileName:" + fileName);
    	String suffixName = FileNameUtil.getSuffix(fileName);
    	if (suffixName == null || suffixName.isEmpty()) {
        	logger.info("文件后缀名为空,无法导入");
        	return CommonResult.error(201, "导入文件后缀名不能为空");
        }
    	suffixName = suffixName.toLowerCase();
    	// Only csv and txt are accepted for black-list import.
    	if (!(suffixName.equals("csv") || suffixName.equals("txt"))) {
    		logger.info("文件后缀名不符合,无法导入");
    		return CommonResult.error(201, "导入文件后缀名不符合");
    	}
        // Same timestamp-prefixed naming under IbssImport as the other imports.
        String NewfileName = System.currentTimeMillis() + "_" + FileNameUtil.getName(file.getOriginalFilename());
        String path=SystemConfigPropertiesUtil.getString("upload_file_path")+"IbssImport/";
 
        File newFile=new File(path + NewfileName);
        //判断父路径是否存在
        if (!newFile.getParentFile().exists()) {
            newFile.getParentFile().mkdirs();
        }
        file.transferTo(newFile);
        
        // The saved file, the form defaults, the strategy service and the Redis template go to a
        // new BlackThreadController and nothing else happens here, so the 0 returned reports
        // submission, not rows imported, and this handler does not delete the file.
        new BlackThreadController(strategyService, newFile, blackObjectSaveReqVO, redisTemplate);
        
        return CommonResult.success(0);
    }
	
	@GetMapping("/blackObject/export")
    @Operation(summary = "导出黑名单列表")
    @PreAuthorize("@ss.hasPermission('strategy:blackObject:export')")
    @ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
    public CommonResult<String> exportBlackObjectList(BlackObjectReqVO queryVO,HttpSession session) throws IOException {
    	logger.info("====exportBlackObjectList===" + queryVO);
    	try {	
    		logger.info("用户:执行导出黑名单");
    		
    		// Constructing BlackObjectExportThread is the whole submission; the handler returns
    		// right after.
    		new BlackObjectExportThread(downLoadCenterService,strategyService,queryVO,redisTemplate);
    		
			return CommonResult.success("提交导出在线黑名单任务成功,请稍后前往下载中心下载");
    	} catch (Exception e) {
			// Exceptions raised while constructing the export object become an error 201 response
			// after being logged.
			logger.error("提交导出在线黑名单任务异常:" + e.getMessage(),e);
			return CommonResult.error(201, "导入文件后缀名不符合");
		}
    }
	
    @DeleteMapping("/blackObject/delete")
    @Operation(summary = "删除黑名单")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('strategy:blackObject:delete')")
    public CommonResult<Boolean> deleteBlackObject(@RequestParam("id") Integer id) {
        logger.info("====deleteBlackObject===" + id);
        // The row is loaded before deleting because the notice needs its spId, mdn and grade,
        // which cannot be read after the delete.
        BlackObjectDO blackObjectOld = strategyService.getBlackObjectById(id);
        // Unknown ids delete nothing, push no notice, and still answer true.
        if (blackObjectOld != null) {
        	//删除
        	strategyService.deleteBlackObjectById(id);
        	
        	JSONObject jdo = new JSONObject();
        	// opt "del" mirrors the "insert" notices pushed by createBlackPhone, with the same
        	// spid, mdn and type fields.
        	jdo.put("opt", "del");
        	jdo.put("spid", String.valueOf(blackObjectOld.getSpId()));
        	jdo.put("mdn", blackObjectOld.getMdn());
        	jdo.put("type", blackObjectOld.getGrade());
        	redisTemplate.opsForList().leftPush("updateBlackPhone", jdo.toJSONString());
        }
        return CommonResult.success(true);
    }
  

    @DeleteMapping("/blackObject/deleteMul")
    @Operation(summary = "删除黑名单批量")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('strategy:blackObject:delete')")
    public CommonResult<Boolean> deleteBlackObjectMul(@RequestParam("ids") String ids) {
        logger.info("====deleteBlackObjectMul===" + ids);
        if (ids != null && !ids.isEmpty()) {
        	List<String> idList = StrUtil.split(ids, ',', true, true);
        	for (String id : idList) {
        		// Each id is loaded, deleted and announced in turn; a non-numeric id throws and
        		// ends the loop.
        		BlackObjectDO blackObjectOld = strategyService.getBlackObjectById(Integer.parseInt(id));
				if(blackObjectOld != null ){
					strategyService.deleteBlackObjectById(Integer.parseInt(id));
					JSONObject jdo = new JSONObject();
					jdo.put("opt", "del");
					jdo.put("spid", String.valueOf(blackObjectOld.getSpId()));
					jdo.put("mdn", blackObjectOld.getMdn());
					jdo.put("type", blackObjectOld.getGrade());
					redisTemplate.opsForList().leftPush("updateBlackPhone", jdo.toJSONString());
				}
        	}
        }
        return CommonResult.success(true);
    }
    
    
    @GetMapping("/channelGroup/list")
    @Operation(summary = "短信通道组列表")
    @PreAuthorize("@ss.hasPermission('channel:list:auth')")
    public CommonResult<?> channelGroupListTotal() {
    	// The list returned by listChannel is appended to, so it must be modifiable.
    	List<ChannelInfoQueryVO> channellist = strategyService.listChannel();
        List<ChannelGroupDO> groups = strategyService.listPaGroupConfig(new ChannelGroupDO());
        for (int i = 0; i < groups.size(); i++) {
        	ChannelGroupDO paGroupConfig = groups.get(i);
        	ChannelInfoQueryVO vo = new ChannelInfoQueryVO();
        	// Groups get a channelId of "g" plus the group id, the prefix that createBackcode,
        	// backCodeList and getResendPaName use to tell a group from a single channel. Example:
        	// group 12 named East becomes id "g12", name "12 East(组)".
        	vo.setChannelId("g" + paGroupConfig.getId());
        	vo.setChannelName(paGroupConfig.getId() + " " + paGroupConfig.getName() + "(组)");
        	channellist.add(vo);
        }
        
        return CommonResult.success(channellist);
    }
    
    @GetMapping("/provinceGroup/list")
    @Operation(summary = "分省通道组列表")
    @PreAuthorize("@ss.hasPermission('channel:list:auth')")
    public CommonResult<?> channelProvinceGroupListTotal() {
    	// Returns every province group with its display name rewritten in place.
    	List<SmsProvinceGroupDO> groups = strategyService.getProvinceGroupAll();
    	
        for (int i = 0; i < groups.size(); i++) {
        	SmsProvinceGroupDO paGroupConfig = groups.get(i);
        	// Example: group 3 named North is returned with name "3 North".
        	paGroupConfig.setName(paGroupConfig.getId() + " " + paGroupConfig.getName());
        }
        
        return CommonResult.success(groups);
    }
    
    
    /**
     * Creates or edits back-code resend configs after checking that resend channels do not overlap
     * the source channels, then stores each row in the database and, when enabled, in the Redis
     * hash.
     */
    @PostMapping("/backcode/create")
    @Operation(summary = "新增补发配置")
    @PreAuthorize("@ss.hasPermission('strategy:backcode:create')")
    public CommonResult<Long> createBackcode(@Valid @RequestBody BackCodeSaveReqVO backCode) {
    	logger.info("====createBackcode===" + backCode);
    	Long id = 0L;
    	if(backCode != null ){
    		// paId "0" with no spId is refused with 201: the message says all-account resends may
    		// not use the default failed channel.
    		if("0".equals(backCode.getPaId()) && (backCode.getSpId() == null || "".equals(backCode.getSpId()))){
    			return CommonResult.error(201, "全部企业补发时不可以选默认失败通道");
    		}
    		// An empty-string spId becomes null so the insert loop and saveRedisBackCode treat it
    		// as having no sp.
    		if("".equals(backCode.getSpId())){
    			backCode.setSpId(null);
    		}
    		// Both flags are unboxed in the 1 == comparisons below, so the body must carry
    		// isProvincialGroup and isTriple.
    		Integer provincialGroup = backCode.getIsProvincialGroup();
    		Integer isTriple = backCode.getIsTriple();
    		// set collects the source channel ids, either the members of a "g" group or the single
    		// paId; the sum computed with it is reset before each overlap test.
    		Set<String> set  = new HashSet<>();
    		int sum = 0;
    		if(backCode.getPaId() != null && backCode.getPaId().startsWith("g")){
    			// A group id like "g12" is looked up as 12 and its comma-separated channels are
    			// expanded into set.
    			ChannelGroupDO oldGroupPaInfo = strategyService.getPaGroupConfigById(Integer.valueOf(backCode.getPaId().replace("g", "")));
    			String[] split = oldGroupPaInfo.getChannels().split(",");
    			Arrays.stream(split).forEach(t -> set.add(t));
    			sum = sum + split.length;
    		}else{
    			set.add(backCode.getPaId());
    			sum = sum + 1;
    		}
    		
    		// Resend channels must not overlap the source channels. Each test seeds checkSet with
    		// the source set, adds the candidate channel or group members, and compares counts: a
    		// sum larger than the set size means a shared channel. Example: source {5,6}, mobile
    		// group g2 with channels 6,7 gives sum 4 but set {5,6,7} of size 3, so 201 is
    		// returned.
    		if(1 == isTriple){
    			Set<String> checkSet = new HashSet<>();
   			 	checkSet.clear();
   			 	checkSet.addAll(set);
   			 	sum = set.size();
   			 	
    			if(backCode.getMobilePa() != null && backCode.getMobilePa().startsWith("g")){
					ChannelGroupDO newGroupPaInfo = strategyService.getPaGroupConfigById(Integer.valueOf(backCode.getMobilePa().replace("g", "")));
					String[] split = newGroupPaInfo.getChannels().split(",");
					Arrays.stream(split).forEach(t -> checkSet.add(t));
					sum = sum + split.length;
				}else{
					checkSet.add(backCode.getMobilePa());
					sum = sum + 1;
				}
    			if(sum > checkSet.size() ){
					return CommonResult.error(201,"三网通道移动配置有相同通道，请修改配置");
				}
    			// The mobile, unicom and telecom targets are each tested against the source set,
    			// not against each other, so they may share channels among themselves.
    			checkSet.clear();
    			checkSet.addAll(set);
    			sum = set.size();
				if(backCode.getUnicomPa() != null && backCode.getUnicomPa().startsWith("g")){
					ChannelGroupDO newGroupPaInfo = strategyService.getPaGroupConfigById(Integer.valueOf(backCode.getUnicomPa().replace("g", "")));
					String[] split = newGroupPaInfo.getChannels().split(",");
					Arrays.stream(split).forEach(t -> checkSet.add(t));
					sum = sum + split.length;
				}else{
					checkSet.add(backCode.getUnicomPa());
					sum = sum + 1;
				}
				if(sum > checkSet.size() ){
					return CommonResult.error(201,"三网通道移动配置有相同通道，请修改配置");
				}
				checkSet.clear();
				checkSet.addAll(set);
				sum = set.size();
				if(backCode.getTelecomPa() != null && backCode.getTelecomPa().startsWith("g")){
					ChannelGroupDO newGroupPaInfo = strategyService.getPaGroupConfigById(Integer.valueOf(backCode.getTelecomPa().replace("g", "")));
					String[] split = newGroupPaInfo.getChannels().split(",");
					Arrays.stream(split).forEach(t -> checkSet.add(t));
					sum = sum + split.length;
				}else{
					checkSet.add(backCode.getTelecomPa());
					sum = sum + 1;
				}
				if(sum > checkSet.size() ){
					return CommonResult.error(201,"三网通道移动配置有相同通道，请修改配置");
				}
    		}else{
    			 // Non-triple configs test the single resendPa the same way; e.g. paId "5" with
    			 // resendPa "5" gives sum 2 against a set of size 1.
    			 Set<String> checkSet = new HashSet<>();
				 checkSet.clear();
				 checkSet.addAll(set);
				 sum = set.size();
				if(backCode.getResendPa() != null && backCode.getResendPa().startsWith("g")){
					ChannelGroupDO newGroupPaInfo = strategyService.getPaGroupConfigById(Integer.valueOf(backCode.getResendPa().replace("g", "")));
					String[] split = newGroupPaInfo.getChannels().split(",");
					Arrays.stream(split).forEach(t -> checkSet.add(t));
					sum = sum + split.length;
				}else{
					checkSet.add(backCode.getResendPa());
					sum = sum + 1;
				}
				if(sum > checkSet.size()){
					return CommonResult.error(201,"补发通道配置有相同通道，请修改配置") ;
				}
			}
    		// For provincial groups proGroupId must be a numeric string; when that group exists,
    		// checkChannel tests its carrier channels against the source set and fills jsonObject
    		// with the message on overlap.
    		if(1 == provincialGroup){
				String flag = "1";
    	        SmsProvinceGroupDO smsProvinceGroup = new SmsProvinceGroupDO();
    	        smsProvinceGroup.setGroup_id(Integer.valueOf(backCode.getProGroupId()));

    	        SmsProvinceGroupDO provinceGroupConfig = strategyService.getProvinceGroupById(Integer.valueOf(backCode.getProGroupId()));
    	        JSONObject jsonObject = new JSONObject();
				if(provinceGroupConfig != null){
					if(checkChannel(jsonObject, set,provinceGroupConfig)){
						flag = "2";
					}
					if("2".equals(flag)){
						return CommonResult.error(201, jsonObject.getString("msg"));
					}
				}
    	     }
    		
    		// A non-zero id means edit: the hash field of the stored row is removed first, because
    		// a change of channel, code, code type or sp id gives the updated row a different
    		// field name.
    		if(backCode.getId() != null && !("0".equals(backCode.getId()+""))) {
    			BackCodeDO backCodeOld = strategyService.findBackCodeId(backCode.getId());
    			// The old field is rebuilt from the stored row's channelId, matching the
    			// paId-based name saveRedisBackCode wrote.
    			String matchKey = backCodeOld.getChannelId() +"_"+ backCodeOld.getBackCode() + "_" + backCodeOld.getCodeType() + (backCodeOld.getSpId() != null ? "_" + backCodeOld.getSpId() : "");
    			
    			redisTemplate.opsForHash().delete(redisCodeKey, matchKey);
    			
				strategyService.updateBackCodeById(backCode);
				// saveRedisBackCode writes only for status 1, so disabling a config through edit
				// leaves it out of the hash.
				saveRedisBackCode(backCode);
				return CommonResult.success(backCode.getId());
				//新增
    		} else {
    			 // New records: backCode may list several codes and spId several accounts, both
    			 // comma-separated; one row is saved per non-empty code and account pair. Example:
    			 // backCode "E1,E2" with spId "3,5" saves four rows.
    			 if(backCode != null && backCode.getBackCode() != null) {
    				String[] bbs =backCode.getBackCode().split(",");
    				for(int i = 0;i < bbs.length; i ++) {
    					if(bbs[i] == null || "".equals(bbs[i])){
    						continue;
    					}
    					if(backCode.getSpId() != null){
    						String[] spids=backCode.getSpId().split(",");
    						for(int j=0; j < spids.length; j++){
    							String spId=spids[j];
    							if(spId == null || "".equals(spId)){
    		    					continue;
    		    				}
    							// Each row gets a fresh VO copied field by field, so a field added
    							// to BackCodeSaveReqVO has to be copied here and in the no-sp
    							// branch too.
    							BackCodeSaveReqVO newbackCode = new BackCodeSaveReqVO();
    							newbackCode.setBackCode(bbs[i]);
    							newbackCode.setCodeType(backCode.getCodeType());
    							newbackCode.setDescp(backCode.getDescp());
    							newbackCode.setPaId(backCode.getPaId());
    							newbackCode.setResendTime(backCode.getResendTime());
    							newbackCode.setResendPa(backCode.getResendPa());
    							newbackCode.setNullErrorCode(backCode.getNullErrorCode());
    							newbackCode.setSpId(spId);
    							newbackCode.setStatus(backCode.getStatus());
    							newbackCode.setIsGroup(backCode.getIsGroup());
    							newbackCode.setIsTriple(backCode.getIsTriple());
    							newbackCode.setMobilePa(backCode.getMobilePa());
    							newbackCode.setUnicomPa(backCode.getUnicomPa());
    							newbackCode.setTelecomPa(backCode.getTelecomPa());
    							newbackCode.setIsProvincialGroup(backCode.getIsProvincialGroup());
    							newbackCode.setProGroupId(backCode.getProGroupId());
    							newbackCode.setRountingNumberFlag(backCode.getRountingNumberFlag());
    							newbackCode.setRountInterface(backCode.getRountInterface());
    							newbackCode.setMms_flag(backCode.getMms_flag());
    							newbackCode.setSp_white(backCode.getSp_white());
    							newbackCode.setShunt_white(backCode.getShunt_white());
    							
    							logger.info(newbackCode.getCodeType()+",saveBackCode:"+newbackCode.getBackCode());
    	        				// id is overwritten on each save, so the response holds the id of
    	        				// the last row created.
    	        				id = strategyService.saveBackCode(newbackCode);
    	        				saveRedisBackCode(newbackCode);
    						}
    					}else{
    						// With no spId one row per code is saved with spId null, so its hash
    						// field has no _spId suffix.
    						BackCodeSaveReqVO newbackCode = new BackCodeSaveReqVO();
							newbackCode.setBackCode(bbs[i]);
							newbackCode.setCodeType(backCode.getCodeType());
							newbackCode.setDescp(backCode.getDescp());
							newbackCode.setPaId(backCode.getPaId());
							newbackCode.setResendTime(backCode.getResendTime());
							newbackCode.setResendPa(backCode.getResendPa());
							newbackCode.setNullErrorCode(backCode.getNullErrorCode());
							newbackCode.setSpId(null);
							newbackCode.setStatus(backCode.getStatus());
							newbackCode.setIsGroup(backCode.getIsGroup());
							newbackCode.setIsTriple(backCode.getIsTriple());
							newbackCode.setMobilePa(backCode.getMobilePa());
							newbackCode.setUnicomPa(backCode.getUnicomPa());
							newbackCode.setTelecomPa(backCode.getTelecomPa());
							newbackCode.setIsProvincialGroup(backCode.getIsProvincialGroup());
							newbackCode.setProGroupId(backCode.getProGroupId());
							newbackCode.setRountingNumberFlag(backCode.getRountingNumberFlag());
							newbackCode.setRountInterface(backCode.getRountInterface());
							newbackCode.setMms_flag(backCode.getMms_flag());
							newbackCode.setSp_white(backCode.getSp_white());
							newbackCode.setShunt_white(backCode.getShunt_white());
							
							logger.info(newbackCode.getCodeType()+",saveBackCode:"+newbackCode.getBackCode());
	        				id = strategyService.saveBackCode(newbackCode);
	        				saveRedisBackCode(newbackCode);
    					}
    				}
    	        }
			}
    		return CommonResult.success(id);
    	}
       return CommonResult.success(id);
    }
    
    
    
    /**
     * Writes an enabled (status 1) back-code config into the hash; any other status writes
     * nothing. The field name is paId_backCode_codeType plus _spId when set, e.g. "g12_E1_2_3";
     * the JSON value holds pa_id, resend_pa, mobile_pa, unicom_pa and telecom_pa, which
     * editSrcChannel and editReSendChannel later patch.
     */
    public void saveRedisBackCode(BackCodeSaveReqVO backCode) {
    	try {
    		if(Integer.valueOf(1).equals(backCode.getStatus())){
        		String matchKey = backCode.getPaId() +"_"+ backCode.getBackCode() + "_" + backCode.getCodeType();
    			if(backCode.getSpId() != null && !"".equals(backCode.getSpId())){
    				matchKey = backCode.getPaId() +"_"+ backCode.getBackCode() + "_" + backCode.getCodeType()+"_" + backCode.getSpId();
    			}	
    			JSONObject map = new JSONObject();
    			// Nullable values are concatenated with "" so they are stored as strings; a null
    			// becomes "null".
    			map.put("id", backCode.getId() + "");
    			map.put("code_type", backCode.getCodeType());
    			map.put("pa_id", backCode.getPaId() + "");
    			// send_time is written as "1" in every entry, independent of resendTime.
    			map.put("send_time", "1");
    			map.put("back_code", backCode.getBackCode());
    			map.put("resend_pa", backCode.getResendPa() + "");
    			map.put("null_error_code", backCode.getNullErrorCode() + "");
    			map.put("is_triple", backCode.getIsTriple() + "");
    			map.put("is_group", backCode.getIsGroup() + "");
    			map.put("mobile_pa", backCode.getMobilePa());
    			map.put("unicom_pa", backCode.getUnicomPa());
    			map.put("telecom_pa", backCode.getTelecomPa());
    			map.put("is_provincial_group", backCode.getIsProvincialGroup() + "");
    			map.put("proGroupId", backCode.getProGroupId());
    			
    			//补发配置写入redis哈希, 字段为 pa_id_back_code_code_type[_sp_id], 值为配置json
    			redisTemplate.opsForHash().put(redisCodeKey, matchKey, map.toString());
        	}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    
    
    /**
     * Tests a province group's mobile, unicom and telecom channels one at a time against the
     * source channel set with the same count-versus-set-size overlap test as createBackcode; on
     * the first overlap it writes returnCode 201 and a message naming the province into jsonObject
     * and returns true, otherwise false.
     */
    private boolean checkChannel(JSONObject jsonObject, Set<String> set,SmsProvinceGroupDO m) {
    	 
    	Set<String> checkSet = new HashSet<>();
		 checkSet.clear();
		 checkSet.addAll(set);
		 int sum = set.size();
    	
    	// A "g" value expands to its group's channels; any other value, null included, is added as
    	// one element.
    	if(m.getMobilechannel() != null && m.getMobilechannel().startsWith("g")){
			ChannelGroupDO newGroupPaInfo = strategyService.getPaGroupConfigById(Integer.valueOf(m.getMobilechannel().replace("g", "")));
			String[] split = newGroupPaInfo.getChannels().split(",");
			Arrays.stream(split).forEach(t -> checkSet.add(t));
			sum = sum + split.length;
		}else{
			checkSet.add(m.getMobilechannel());
			sum = sum + 1;
		}
		if(sum > checkSet.size()){
			jsonObject.put("returnCode", 201);
   	        jsonObject.put("msg", "分省通道组"+m.getProvince()+"移动配置有相同通道，请修改配置");
   	        return true;
		}
		// The set is reseeded from the source channels before each carrier test, so carriers are
		// never compared with each other.
		checkSet.clear();
		checkSet.addAll(set);
		sum = set.size();
		if(m.getUnicomchannel() != null && m.getUnicomchannel().startsWith("g")){
			ChannelGroupDO newGroupPaInfo = strategyService.getPaGroupConfigById(Integer.valueOf(m.getUnicomchannel().replace("g", "")));
			String[] split = newGroupPaInfo.getChannels().split(",");
			Arrays.stream(split).forEach(t -> checkSet.add(t));
			sum = sum + split.length;
		}else{
			checkSet.add(m.getUnicomchannel());
			sum = sum + 1;
		}
		if(sum > checkSet.size()){
			jsonObject.put("returnCode", 201);
   	        jsonObject.put("msg", "分省通道组"+m.getProvince()+"通道联通配置有相同通道，请修改配置");
   	        return true;
		}
		checkSet.clear();
		checkSet.addAll(set);
		sum = set.size();
		if(m.getTelecomchannel() != null && m.getTelecomchannel().startsWith("g")){
			ChannelGroupDO newGroupPaInfo = strategyService.getPaGroupConfigById(Integer.valueOf(m.getTelecomchannel().replace("g", "")));
			String[] split = newGroupPaInfo.getChannels().split(",");
			Arrays.stream(split).forEach(t -> checkSet.add(t));
			sum = sum + split.length;
		}else{
			checkSet.add(m.getTelecomchannel());
			sum = sum + 1;
		}
		if(sum > checkSet.size()){
			jsonObject.put("returnCode", 201);
   	        jsonObject.put("msg", "分省通道组"+m.getProvince()+"电信配置有相同通道，请修改配置");
   	        return true;
		}
		return false;
    }
    
    @DeleteMapping("/backcode/delete")
    @Operation(summary = "删除补发配置")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('system:backcode:delete')")
    public CommonResult<Boolean> deleteBackCode(@RequestParam("id") Long id) {
        logger.info("====deleteBackCode===" + id);
        // The row is fetched first so its hash field can be rebuilt from channelId, backCode,
        // codeType and spId once it is deleted.
        BackCodeDO backCodeOld = strategyService.findBackCodeId(id);
        if (backCodeOld != null ) {
        	strategyService.deleteBackCodeById(id);
        	String matchKey = backCodeOld.getChannelId() +"_"+ backCodeOld.getBackCode() + "_" + backCodeOld.getCodeType() + (backCodeOld.getSpId() != null ? "_" + backCodeOld.getSpId() : "");
			redisTemplate.opsForHash().delete(redisCodeKey, matchKey);
        }
        return CommonResult.success(true);
    }
    
    /**
     * Moves back-code configs from each listed source channel to the new channel given as paId,
     * updating the database row and, when an entry exists, the hash entry, whose field name
     * changes because it begins with the channel id.
     */
    @PostMapping("/backcode/editSrcChannel")
    @Operation(summary = "批量修改原始通道配置")
    @PreAuthorize("@ss.hasPermission('system:backcode:edit')")
    public CommonResult<Boolean> editSrcChannel(@Valid @RequestBody BackCodeSaveReqVO backCode) {
    	logger.info("====editSrcChannel===" + backCode);
    	String code = "0";
    	Integer editSize = 0;
    	String new_paId = backCode.getPaId();
		if(backCode.getSrcPaIds() != null && backCode.getSrcPaIds().length > 0){
			String[] paIds = backCode.getSrcPaIds();
			for(String paId : paIds){
            	 // With srcSpIds the search runs per (channel, sp id) pair and the hash field uses
            	 // that sp id; otherwise one search per channel, optionally narrowed by spId, with
            	 // the suffix taken from each row's own spId.
            	 if(backCode.getSrcSpIds() != null && backCode.getSrcSpIds().length > 0){
            		String[] sp_ids = backCode.getSrcSpIds();
            		for(String spid: sp_ids){
            			BackCodeQueryVO backCodeQueryVO = new BackCodeQueryVO();
            			// Each sp id is parsed with Integer.valueOf, so a non-numeric entry throws
            			// and stops the batch partway.
            			backCodeQueryVO.setSpId(Integer.valueOf(spid));
            	        backCodeQueryVO.setChannelId(paId);
            	        List<BackCodeDO> bcs = strategyService.listPageBackCode(backCodeQueryVO);
            	        if(bcs != null){
            	        	editSize = editSize + bcs.size();
            	        }
            	        for(BackCodeDO back:bcs){
            	        	// Example: a row with channel 5, code E1, type 2 and sp 3 moved to g12
            	        	// has field 5_E1_2_3 deleted and its JSON, with pa_id set to g12,
            	        	// stored under g12_E1_2_3.
            	        	String matchKey = back.getChannelId() +"_"+ back.getBackCode() + "_" + back.getCodeType()+ "_" +spid;
            	        	Object json = redisTemplate.opsForHash().get(redisCodeKey, matchKey);
            	        	BackCodeSaveReqVO backCodeSaveReqVO =new BackCodeSaveReqVO();
            	        	backCodeSaveReqVO.setId(back.getId());
            	        	backCodeSaveReqVO.setPaId(new_paId);
            	        	// The database row is updated even when no hash entry exists, as for
            	        	// configs saved with a status other than 1.
            	        	strategyService.updateSrcChanneleById(backCodeSaveReqVO);
            	        	if(json != null){
            	        		redisTemplate.opsForHash().delete(redisCodeKey, matchKey);
                	        	JSONObject jo = JSONObject.parseObject(json.toString());
            					jo.put("pa_id", new_paId);
            					matchKey =new_paId+ "_" + back.getBackCode() + "_" + back.getCodeType()+ "_" +spid;
            					redisTemplate.opsForHash().put(redisCodeKey, matchKey, jo.toString());
            	        	}
            	        }
            		}
            	 }else{
            		BackCodeQueryVO backCodeQueryVO = new BackCodeQueryVO();
            	    backCodeQueryVO.setChannelId(paId);
       	            // An optional single spId narrows the per-channel search.
       	            if(backCode.getSpId() != null && !backCode.getSpId().isEmpty()) {
       		        	backCodeQueryVO.setSpId(Integer.valueOf(backCode.getSpId()));
       		        }
            	    List<BackCodeDO> bcs = strategyService.listPageBackCode(backCodeQueryVO);
            	    if(bcs != null){
            	    	editSize = editSize + bcs.size();
            	    }
            	    for(BackCodeDO back:bcs){
           	    		// The suffix follows the row's own spId, matching the name
           	    		// saveRedisBackCode used.
           	    		String matchKey = back.getChannelId() +"_"+ back.getBackCode() + "_" + back.getCodeType() + (back.getSpId() != null ? "_" + back.getSpId() : "");
            		    Object json = redisTemplate.opsForHash().get(redisCodeKey, matchKey);
            		    BackCodeSaveReqVO backCodeSaveReqVO =new BackCodeSaveReqVO();
            		    backCodeSaveReqVO.setId(back.getId());
            		    backCodeSaveReqVO.setPaId(new_paId);
            		    strategyService.updateSrcChanneleById(backCodeSaveReqVO);
            		    if(json != null){
            		    	redisTemplate.opsForHash().delete(redisCodeKey, matchKey);
                			JSONObject jo = JSONObject.parseObject(json.toString());
        					jo.put("pa_id", new_paId);
        					matchKey =new_paId+ "_" + back.getBackCode() + "_" + back.getCodeType() + (back.getSpId() != null ? "_" + back.getSpId() : "");
        					redisTemplate.opsForHash().put(redisCodeKey, matchKey, jo.toString());
            	    	}
            		}
            	 }
             }	
		}
		if(editSize == 0){
			code = "1";
		}
    	// The response is true whether or not any row matched.
    	return CommonResult.success(true);
    }
    
    
    /**
     * Replaces a resend channel across matching back-code configs: rows are found by resend
     * channel, and in each row whichever of resendPa, mobilePa, unicomPa and telecomPa equals the
     * source channel switches to the new paId while the others are copied back unchanged.
     */
    @PostMapping("/backcode/editReSendChannel")
    @Operation(summary = "批量修改补发通道配置")
    @PreAuthorize("@ss.hasPermission('system:backcode:edit')")
    public CommonResult<Boolean> editReSendChannel(@Valid @RequestBody BackCodeSaveReqVO backCode) {
    	logger.info("====editReSendChannel===" + backCode);
    	String code = "0";
    	Integer editSize = 0;
    	String new_paId = backCode.getPaId();
		if(backCode.getSrcPaIds() != null && backCode.getSrcPaIds().length > 0){
			String[] paIds = backCode.getSrcPaIds();
			for(String paId : paIds){
            	 if(backCode.getSrcSpIds() != null && backCode.getSrcSpIds().length > 0){
            		String[] sp_ids = backCode.getSrcSpIds();
            		for(String spid: sp_ids){
            			BackCodeQueryVO backCodeQueryVO = new BackCodeQueryVO();
            			backCodeQueryVO.setSpId(Integer.valueOf(spid));
            	        backCodeQueryVO.setResendChannelId(paId);
            	        List<BackCodeDO> bcs = strategyService.listPageBackCode(backCodeQueryVO);
            	        if(bcs != null){
            	        	editSize = editSize + bcs.size();
            	        }
            	        for(BackCodeDO back:bcs){
            	        	String matchKey =  back.getChannelId() +"_"+ back.getBackCode() + "_" + back.getCodeType()+ "_" +spid;
            	        	// The field name keeps its source-channel prefix here, so only the
            	        	// JSON values are patched and written back under the same field.
            	        	String json = (String) redisTemplate.opsForHash().get(redisCodeKey, matchKey);
            	        	JSONObject jo = null;
            	        	if(json != null){
            	        		jo = JSONObject.parseObject(json);
            	        	}
            	        	BackCodeSaveReqVO backCodeSaveReqVO =new BackCodeSaveReqVO();
            	        	// Example: source 7, new 9; a row with resendPa 7, mobilePa 7,
            	        	// unicomPa 8 ends with resendPa 9, mobilePa 9, unicomPa 8, and the
            	        	// matching JSON keys are patched alike.
            	        	if(paId.equals(back.getResendPa())){
            	        		backCodeSaveReqVO.setResendPa(new_paId);
            	        		if(jo != null){
            	        			jo.put("resend_pa", new_paId);
            	        		}
            	        	}else{
            	        		backCodeSaveReqVO.setResendPa(back.getResendPa());
            	        	}
            	        	if(paId.equals(back.getMobilePa())){
            	        		backCodeSaveReqVO.setMobilePa(new_paId);
            	        		if(jo != null){
            	        			jo.put("mobile_pa", new_paId);
            	        		}
            	        	}else{
            	        		backCodeSaveReqVO.setMobilePa(back.getMobilePa());
            	        	}
            	        	if(paId.equals(back.getUnicomPa())){
            	        		backCodeSaveReqVO.setUnicomPa(new_paId);
            	        		if(jo != null){
            	        			jo.put("unicom_pa", new_paId);
            	        		}
            	        	}else{
            	        		backCodeSaveReqVO.setUnicomPa(back.getUnicomPa());
            	        	}
            	        	if(paId.equals(back.getTelecomPa())){
            	        		backCodeSaveReqVO.setTelecomPa(new_paId);
            	        		if(jo != null){
            	        			jo.put("telecom_pa", new_paId);
            	        		}
            	        	}else{
            	        		backCodeSaveReqVO.setTelecomPa(back.getTelecomPa());
            	        	}
            	        	backCodeSaveReqVO.setId(back.getId());
            	        	// Every matched row is updated, even one where none of the four fields
            	        	// equalled paId; its values are then written back unchanged.
            	        	strategyService.updateReSendChanneleById(backCodeSaveReqVO);
            	        	
            	        	// The hash is rewritten only when an entry existed; no entry is
            	        	// created for configs absent from Redis.
            	        	if(jo != null){
            	        		redisTemplate.opsForHash().put(redisCodeKey, matchKey, jo.toString());	
            	        	}
            	        	
            	        }
            		}
            	 }else{
            		BackCodeQueryVO backCodeQueryVO = new BackCodeQueryVO();
            	    backCodeQueryVO.setResendChannelId(paId);
       	            if(backCode.getSpId() != null && !backCode.getSpId().isEmpty()) {
       		        	backCodeQueryVO.setSpId(Integer.valueOf(backCode.getSpId()));
       		        }
            	    List<BackCodeDO> bcs = strategyService.listPageBackCode(backCodeQueryVO);
            	    if(bcs != null){
            	    	editSize = editSize + bcs.size();
            	    }
            	    for(BackCodeDO back:bcs){
            	    	// Without srcSpIds the suffix comes from the row's own spId, the same rule
            	    	// saveRedisBackCode follows.
            	    	String matchKey =  back.getChannelId() +"_"+ back.getBackCode() + "_" + back.getCodeType() + (back.getSpId() != null ? "_" + back.getSpId() : "");
            	    	String json = (String) redisTemplate.opsForHash().get(redisCodeKey, matchKey);
            	    	JSONObject jo = null;
        	        	if(json != null){
        	        		jo = JSONObject.parseObject(json);
        	        	}
        	        	BackCodeSaveReqVO backCodeSaveReqVO =new BackCodeSaveReqVO();
        	        	if(paId.equals(back.getResendPa())){
        	        		backCodeSaveReqVO.setResendPa(new_paId);
        	        		if(jo != null){
        	        			jo.put("resend_pa", new_paId);
        	        		}
        	        	}else{
        	        		backCodeSaveReqVO.setResendPa(back.getResendPa());
        	        	}
        	        	if(paId.equals(back.getMobilePa())){
        	        		backCodeSaveReqVO.setMobilePa(new_paId);
        	        		if(jo != null){
        	        			jo.put("mobile_pa", new_paId);
        	        		}
        	        	}else{
        	        		backCodeSaveReqVO.setMobilePa(back.getMobilePa());
        	        	}
        	        	if(paId.equals(back.getUnicomPa())){
        	        		backCodeSaveReqVO.setUnicomPa(new_paId);
        	        		if(jo != null){
        	        			jo.put("unicom_pa", new_paId);
        	        		}
        	        	}else{
        	        		backCodeSaveReqVO.setUnicomPa(back.getUnicomPa());
        	        	}
        	        	if(paId.equals(back.getTelecomPa())){
        	        		backCodeSaveReqVO.setTelecomPa(new_paId);
        	        		if(jo != null){
        	        			jo.put("telecom_pa", new_paId);
        	        		}
        	        	}else{
        	        		backCodeSaveReqVO.setTelecomPa(back.getTelecomPa());
        	        	}
        	        	backCodeSaveReqVO.setId(back.getId());
        	        	strategyService.updateReSendChanneleById(backCodeSaveReqVO);
        	        	
        	        	if(jo != null){
        	        		redisTemplate.opsForHash().put(redisCodeKey, matchKey, jo.toString());	
        	        	}
            		}
				}
           }	
		}
		if(editSize == 0){
			code = "1";
		}
    	// The response is true whether or not any row matched.
    	return CommonResult.success(true);
    }

    @DeleteMapping("/backcode/deleteMul")
    @Operation(summary = "删除补发配置")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('system:backcode:delete')")
    public CommonResult<Boolean> deleteBackCodeMul(@RequestParam("ids") String ids) {
        logger.info("====deleteBackCode===" + ids);
        if (ids != null && !ids.isEmpty()) {
        	List<String> idList = StrUtil.split(ids, ',', true, true);
        	for (String id : idList) {
        		// Long.valueOf throws on a non-numeric id, ending the loop after earlier
        		// deletions.
        		BackCodeDO backCodeOld = strategyService.findBackCodeId(Long.valueOf(id));
                if (backCodeOld != null ) {
                	strategyService.deleteBackCodeById(Long.valueOf(id));
                	// The hash field is rebuilt from the stored row before its entry is removed.
                	String matchKey = backCodeOld.getChannelId() +"_"+ backCodeOld.getBackCode() + "_" + backCodeOld.getCodeType() + (backCodeOld.getSpId() != null ? "_" + backCodeOld.getSpId() : "");
        			redisTemplate.opsForHash().delete(redisCodeKey, matchKey);
                }
        	}
        }
        return CommonResult.success(true);
    }
    
    
    
    
    @GetMapping("/backcode/detail")
    @Operation(summary = "查看补发配置")
    @Parameter(name = "id", description = "编号", required = true, example = "1024")
    @PreAuthorize("@ss.hasPermission('system:backcode:detail')")
    public CommonResult<?> getBackCode(@RequestParam("id") Long id) {
    	BackCodeDO bCode = null;
    	// Id 0 returns a blank config for a new record; other ids are loaded.
    	if (id != null && id != 0) {
    		//查询
    		bCode = strategyService.findBackCodeId(id);
    	} else {
    		//新增
    		bCode = new BackCodeDO();
    		// New configs default to status 1, the value saveRedisBackCode requires, and code type
    		// "2".
    		bCode.setStatus(1);
    		bCode.setCodeType("2");
    	}
        return CommonResult.success(bCode);
    }
    
    @GetMapping("/backcode/list")
    @Operation(summary = "获取补发配置列表")
    @PreAuthorize("@ss.hasPermission('strategy:backcode:list')")
    public CommonResult<?> backCodeList(BackCodeQueryVO queryVO) {
    	logger.info("====backCodeList===" + queryVO);
    	// Display names are filled into the page's records in place before conversion.
    	Page<BackCodeDO> listBack = strategyService.listPageBackCode(null,queryVO);
        //填充通道名称和补发通道名称
        for(int i=0; i < listBack.getRecords().size(); i ++) {
        	BackCodeDO b = listBack.getRecords().get(i);
        	String resendPa = b.getResendPa();
        	String paId = b.getChannelId();
        	
        	Integer is_triple = b.getIsTriple();
        	
        	// The channel prefix picks the lookup: "g" is a channel group shown as "id name(组)",
        	// "p" a province group shown as "id name", and any other value a numeric channel id
        	// whose first match from paDayCountService gives the name; "all", empty or null leave
        	// the name unset.
        	if(paId != null && !paId.isEmpty() && !"all".equals(paId)) {
        		//查询通道信息
        		if(paId.startsWith("g")) {
					 String groupId = paId.substring(1);
					 ChannelGroupDO paGroup = strategyService.getPaGroupConfigById(Integer.valueOf(groupId));
					 if(paGroup != null) {
						 b.setChannelName(groupId +" "+paGroup.getName()+"(组)");
					 }
				 } else if (paId.startsWith("p")) {
					 String groupId = paId.substring(1);
					 SmsProvinceGroupDO proGroup = strategyService.getProvinceGroupById(Integer.valueOf(groupId));
					 if(proGroup != null) {
						 b.setChannelName(groupId +" "+proGroup.getName());
					 }
				 }else {
					 PaConfigDO paConfigDO = new PaConfigDO();
					 paConfigDO.setId(Integer.valueOf(paId));
					 //查询通道信息
					 List<ChannelInfoQueryVO> channellist = this.paDayCountService.getPaConfigByBusiness(paConfigDO);
					 if(channellist!=null && !channellist.isEmpty()) {
						 ChannelInfoQueryVO db_paConfig = channellist.get(0);
						 if(db_paConfig != null) {
							 b.setChannelName(db_paConfig.getChannelName());
						 }
					 }
				}
			}
        	
        	// Triple configs show three resend names in mobile, unicom, telecom order, each
        	// labelled; otherwise the single resendPa name is used when present.
        	if(is_triple != null && is_triple == 1){
        		String moPa = b.getMobilePa();
        		String tePa = b.getTelecomPa();
        		String unPa = b.getUnicomPa();
        		b.setResendPaName("移动："+getResendPaName(moPa) + ",联通：" + getResendPaName(unPa) + ",电信：" + getResendPaName(tePa));
        	}else if(resendPa != null && !resendPa.isEmpty() ){
        		b.setResendPaName(getResendPaName(resendPa));
        	}
        }
        return CommonResult.success(PageUtil.covertPageResult(listBack));
    }
    
    /**
     * Resolves a resend target to a display name: a "g" id gives the group name plus "(组)",
     * another non-empty id is parsed as a numeric channel id and gives the first match's channel
     * name, and null, empty or unknown ids give an empty string.
     */
    public String getResendPaName(String resendPa){
    	if(resendPa!= null && resendPa.startsWith("g")){
    		String groupId = resendPa.substring(1);
			ChannelGroupDO paGroup = strategyService.getPaGroupConfigById(Integer.valueOf(groupId));
			logger.info("groupId:" + groupId + ",paGroup:" + paGroup);
			if(paGroup != null) {
				return paGroup.getName()+"(组)";
			 }
    	}else if(resendPa!= null && !resendPa.isEmpty() ){
    		PaConfigDO paConfig = new PaConfigDO();
			paConfig.setId(Integer.valueOf(resendPa));
			//查询通道信息
			List<ChannelInfoQueryVO> channellist = this.paDayCountService.getPaConfigByBusiness(paConfig);
			if(channellist!=null && !channellist.isEmpty()) {
				ChannelInfoQueryVO db_paConfig = channellist.get(0);
				if(db_paConfig != null){
					return db_paConfig.getChannelName();
				}
			}
    	}
    	return "";
    }
    
	/**
	 * Constructor injection for the four final dependencies; the Redis template alone is
	 * field-injected by bean name.
	 */
	public StrategyController(StrategyService strategyService, PaDayCountService paDayCountService,
			DownloadCenterService downLoadCenterService, MdnRegexUtil mdnRegexUtil) {
		this.strategyService = strategyService;
		this.paDayCountService = paDayCountService;
		this.downLoadCenterService = downLoadCenterService;
		this.mdnRegexUtil = mdnRegexUtil;
	}
    

}
