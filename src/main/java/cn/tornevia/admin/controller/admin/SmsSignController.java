/*
 * Serves the admin REST endpoints for SMS signatures, signature groups, and the accounts linked to
 * groups. Every endpoint is permission-checked and passes its request data to SmsSignService, with
 * StrategyService supplying the full account list. Account–group membership is kept on each
 * account as a comma-separated list of group ids in the option's title, so the group endpoints
 * rewrite that string instead of touching link rows. Import and export are handed to
 * SpSigntureImportThread and SigntrueExportThread. The export task also gets the download-center
 * service and the Redis template.
 */
package cn.tornevia.admin.controller.admin;

import cn.hutool.core.io.file.FileNameUtil;
import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.apilog.core.annotation.ApiAccessLog;
import cn.iocoder.yudao.framework.apilog.core.enums.OperateTypeEnum;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.controller.vo.BatchUpdateTypeSpSaveVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignBatchOperateVO;
import cn.tornevia.admin.controller.vo.SmsSpSignGroupSaveVO;
import cn.tornevia.admin.controller.vo.SmsSpSigntureQueryVO;
import cn.tornevia.admin.controller.vo.SmsSpSigntureSaveVO;
import cn.tornevia.admin.controller.vo.TransferSelectOptionsVO;
import cn.tornevia.admin.dto.SmsSpSigntureListDO;
import cn.tornevia.admin.dto.TransferSelectOptionsDO;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.SmsSignService;
import cn.tornevia.admin.service.StrategyService;
import cn.tornevia.admin.task.SigntrueExportThread;
import cn.tornevia.admin.task.SpSigntureImportThread;
import cn.tornevia.admin.util.EncodingDetectUtil;
import cn.tornevia.admin.util.PageUtil;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpSession;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import static cn.iocoder.yudao.framework.common.pojo.CommonResult.success;

@RestController
@RequestMapping("/sms/sign")
@Tag(name = "管理端 - 短信签名")
public class SmsSignController {

    private static final Logger logger = LoggerFactory.getLogger(StrategyController.class);

	/**
	 * Set once by the constructor and used by nearly every endpoint for reads and writes.
	 */
	private final SmsSignService smsSignService;

	/**
	 * Used only to list all accounts when building the account selection views.
	 */
	private final StrategyService strategyService;

	/**
	 * Only passed on to the export task.
	 */
	private final DownloadCenterService downLoadCenterService;

	/**
	 * Injected by bean name rather than through the constructor. This controller uses it only by
	 * handing it to the export task.
	 */
	@Resource(name = "redisStringTemplate")
	private RedisTemplate<String,String> redisTemplate;

    @GetMapping("/group/simple-list")
    @Operation(summary = "获取短信签名组列表")
    @PreAuthorize("@ss.hasPermission('sms:sign:list')")
    public CommonResult<?> getSmsSignGroupOptionList() {
    	return success(smsSignService.querySignGroupOptionsList());
    }
    
    @GetMapping("/can_send/list")
    @Operation(summary = "获取可发签名列表")
	@PreAuthorize("@ss.hasPermission('sms:sign:list')")
    public CommonResult<?> getSmsSignList(@Validated SmsSpSigntureQueryVO smsSpSigntureQueryVO) {
	   logger.info("===="
				+ "getSmsSignList===" + smsSpSigntureQueryVO);
	   // A null first argument is passed together with the query filters. The service's paged
	   // result is converted to the common page shape before it is returned.
	   Page<SmsSpSigntureListDO> pageResult = smsSignService.listPageQuerySpSignList(null,smsSpSigntureQueryVO);
	   return success(PageUtil.covertPageResult(pageResult));
    }

    @GetMapping("/group/list")
    @Operation(summary = "获取短信签名组列表")
	@PreAuthorize("@ss.hasPermission('sms:sign:group:list')")
    public CommonResult<?> getSmsSignGroupList(@Validated SmsSpSigntureQueryVO smsSpSigntureQueryVO) {
 	   logger.info("===="
 				+ "getSmsSignGroupList===" + smsSpSigntureQueryVO);
 	   Page<SmsSpSigntureListDO> pageResult = smsSignService.listPageQuerySignGroupList(null,smsSpSigntureQueryVO);
 	   return success(PageUtil.covertPageResult(pageResult));
     }
    
    @GetMapping("/group/detail")
    @Operation(summary = "获取短信签名组详情")
	@PreAuthorize("@ss.hasPermission('sms:sign:group:list')")
    public CommonResult<?> getSmsSignGroupDetail(@RequestParam("id")Integer id) {
 	   // Reuses the paged group-list query with status 0 and a single id as filters. The caller
 	   // therefore gets a page structure, not a single record.
 	   SmsSpSigntureQueryVO reqVO = new SmsSpSigntureQueryVO();
 	   reqVO.setStatus(0);
 	   reqVO.setId(id);
 	   Page<SmsSpSigntureListDO> pageResult = smsSignService.listPageQuerySignGroupList(null,reqVO);
 	   return success(PageUtil.covertPageResult(pageResult));
     }
    
    //短信签名管理处理
    @PostMapping("/sp/create")
    @Operation(summary = "新增短信签名")
	@PreAuthorize("@ss.hasPermission('sms:sign:sp:create')")
    public CommonResult<?> addSmsSignSp(@Valid @RequestBody SmsSpSigntureSaveVO smsSpSigntureSaveVO) {
    	logger.info("===="
				+ "addSmsSignSp===" + smsSpSigntureSaveVO);
    	Integer id = smsSpSigntureSaveVO.getId();
    	String sign = smsSpSigntureSaveVO.getSign();
    	// Wraps the signature in full-width brackets, adding only the sides that are missing. For
    	// example, "abc" becomes "【abc】", "【abc" becomes "【abc】", and "【abc】" is left as it is.
    	if(!sign.startsWith("【")){
    		sign = '【' + sign;
    	}
    	if(!sign.endsWith("】")){
    		sign += '】';
    	}
    	smsSpSigntureSaveVO.setSign(sign);
    	// A positive id means the signature is updated. A null, zero or negative id means it is
    	// inserted, and new signatures always start with status 1.
    	if(id != null && id > 0){
    		smsSignService.updateSpSigntureInfo(smsSpSigntureSaveVO);
    	}else {
    		smsSpSigntureSaveVO.setStatus(1);
    		smsSignService.insertSpSignture(smsSpSigntureSaveVO);
    	}
 	    return success(0);
    }
    
    @DeleteMapping("/sp/delete")
	@Operation(summary = "短信签名删除")
	@PreAuthorize("@ss.hasPermission('sms:sign:sp:delete')")
	public CommonResult<?> deleteSmsSpSign(@RequestParam("id")Integer id,HttpSession session) {
		logger.info("===="
				+ "deleteSmsSpSign===" + id);

		// Ids of zero or below are ignored, but the call still reports success.
		if(id>0) {
			smsSignService.deleteSpSignture(id);
		}
		return success(0);
	}

    @DeleteMapping("/sp/deleteMul")
	@Operation(summary = "短信签名删除")
	@Parameter(name = "id", description = "编号", required = true, example = "1024")
	@PreAuthorize("@ss.hasPermission('sms:sign:sp:delete')")
	public CommonResult<Boolean> deleteSmsSpSignMul(@RequestParam("ids") String ids) {
		logger.info("===="
				+ "deleteSmsSpSignMul===" + ids);
		if (ids!=null && !ids.isEmpty()) {
			// Splitting trims each part and drops empty parts, so "1, 2,,3" deletes 1, 2 and 3.
			// Deletes run one by one. A non-numeric entry throws when it is reached, after the
			// earlier ids have already been deleted.
			List<String> idList = StrUtil.split(ids, ',', true, true);
			for (String id : idList) {
				smsSignService.deleteSpSignture(Integer.parseInt(id));
			}
		}
		return success(true);
	}

	@GetMapping("/sp/deleteBySearch")
	@Operation(summary = "短信签名删除")
	@PreAuthorize("@ss.hasPermission('sms:sign:sp:delete')")
	public CommonResult<Boolean> deleteBySearch(@Validated SmsSpSigntureQueryVO smsSpSigntureQueryVO) {
		logger.info("===="
				+ "deleteBySearch===" + smsSpSigntureQueryVO);
		// Deletes whatever matches the same filters the list view uses. Empty filters are not
		// rejected here.
		smsSignService.batchDeleteBySearch(smsSpSigntureQueryVO);
		return success(true);
	}

	@PostMapping("/sp/import")
	@Operation(summary = "导入可发签名")
	@PreAuthorize("@ss.hasPermission('sms:sign:sp:create')")
	public CommonResult<Integer> importSmsSpSignture(@RequestParam(name = "file")MultipartFile file,
													 SmsSpSigntureSaveVO smsSpSigntureSaveVO
	) throws Exception {
		logger.info("===="
				+ "importSmsSpSignture===" + smsSpSigntureSaveVO);
		// Files are checked in three steps: empty content, a missing extension, then an extension
		// outside csv, txt, xls and xlsx. Each failure returns code 201 with a matching message.
		if (file.isEmpty()) {
			logger.info("文件或文件名为空,无法导入");
			return CommonResult.error(201, "导入文件不能为空");
		}
		//拿到文件名,获取文件后缀,结合IbssImport文件夹路径创建相对应的文件
		String fileName = file.getOriginalFilename();
		logger.info("fileName:" + fileName);
		String suffixName = FileNameUtil.getSuffix(fileName);
		if (suffixName == null || suffixName.isEmpty()) {
			logger.info("文件后缀名为空,无法导入");
			return CommonResult.error(201, "导入文件后缀名不能为空");
		}
		// Lowercasing makes the check case-insensitive, so "SIGNS.XLSX" is accepted and "xlsx" is
		// what gets passed on to the import task.
		suffixName = suffixName.toLowerCase();
		if (!suffixName.equals("csv") && !suffixName.equals("txt") && !suffixName.equals("xls") && !suffixName.equals("xlsx")) {
			logger.info("文件后缀名不符合,无法导入");
			return CommonResult.error(201, "导入文件后缀名不符合");
		}
		System.currentTimeMillis();
		// 以时间戳加原文件名(去掉路径部分)命名
		String NewfileName = System.currentTimeMillis() + "_" + FileNameUtil.getName(file.getOriginalFilename());
		// 获得保存路径
		String path = SystemConfigPropertiesUtil.getString("upload_file_path")+ "IbssImport/";
		// 指定文件目录，如果文件夹不存在则创建
		File newFile = new File(path + NewfileName);
		// The import folder is created on first use, so transferTo has a directory to write into.
		File parentDir = newFile.getParentFile();
		if (!parentDir.exists()) {
			parentDir.mkdirs();// 创建目录
		}
		//将文件拷贝到指定目录，并重新命名
		file.transferTo(newFile);

		// Encoding detection reads the saved copy from disk, so it must run after transferTo. The
		// detected encoding and the lowercase suffix tell the import task how to read the file.
		String fileEncode = EncodingDetectUtil.getJavaEncode(path+NewfileName);
		logger.info("fileName:" + fileName + ",fileEncode:" + fileEncode);
		// The request returns 0 right after the import task is built. Parsing and saving the rows
		// are left to SpSigntureImportThread, so the response does not report how many rows were
		// imported.
		new SpSigntureImportThread(smsSignService,newFile,smsSpSigntureSaveVO,fileEncode,suffixName);
		return CommonResult.success(0);
	}

	@GetMapping("/sp/export")
	@Operation(summary = "导出可发签名")
	@PreAuthorize("@ss.hasPermission('strategy:blackObject:export')")
	@ApiAccessLog(operateType = OperateTypeEnum.EXPORT)
	public CommonResult<String> exportSignSp(SmsSpSigntureQueryVO queryVO, HttpSession session) throws IOException {
		logger.info("===="
				+ "exportBlackObjectList===" + queryVO);
		try{
			logger.info("用户:执行导出黑名单");
			// The response only confirms that the export task was submitted. The generated file is
			// picked up later from the download center.
			new SigntrueExportThread(downLoadCenterService,smsSignService,queryVO,redisTemplate);
			return CommonResult.success("提交导出在线黑名单任务成功,请稍后前往下载中心下载");
		}catch(Exception e){
			logger.error("提交导出在线黑名单任务异常:"+e.getMessage(),e);
			return CommonResult.error(201, "导入文件后缀名不符合");
		}
	}

    @PostMapping("/group/create")
    @Operation(summary = "新增短信签名组")
	@PreAuthorize("@ss.hasPermission('sms:sign:group:create')")
    public CommonResult<?> addSmsSignGroup(@Valid @RequestBody SmsSpSignGroupSaveVO smsSpSignGroupSaveVO) {
    	logger.info("===="
				+ "addSmsSignGroup===" + smsSpSignGroupSaveVO);
    	Integer id = smsSpSignGroupSaveVO.getId();
    	// Uses the same create-or-update rule as signatures: a positive id updates the group,
    	// anything else inserts it.
    	if(id != null && id > 0){
    		smsSignService.updateSignGroup(smsSpSignGroupSaveVO);
    	}else {
    		smsSignService.insertSpSignGroup(smsSpSignGroupSaveVO);
    	}
 	    return success(0);
    }
    
    @DeleteMapping("/group/delete")
	@Operation(summary = "短信签名组删除")
	@PreAuthorize("@ss.hasPermission('sms:sign:group:delete')")
	public CommonResult<?> deleteSmsSignGroup(@RequestParam("id")Integer id,HttpSession session) {
		logger.info("===="
				+ "deleteSmsSignGroup===" + id);

		if(id>0) {
			// Signatures in the group are removed before the group itself. After that, the group
			// id is removed from every account that still lists it.
			smsSignService.delSignByGid(id);
			smsSignService.delSignGroup(id);
			List<TransferSelectOptionsVO> spInfos = smsSignService.getSpInfoListBySignGid(id + "");
			for (TransferSelectOptionsVO spInfo : spInfos) {
				String signGid = spInfo.getTitle();
				String newSignGid = "";
				// Blank parts are dropped, and every part equal to the deleted id is skipped. For
				// example, deleting group 7 turns "3,7,12" into "3,12", and turns "7" into an
				// empty string.
				List<String> split = Arrays.asList(signGid.split(",")).stream().filter(StringUtils::isNotBlank).collect(Collectors.toList());
				for(String s:split){
					if (s.equals(id + "")) {
						continue;
					}
					newSignGid = newSignGid + s + ",";
				}
				// Removes the trailing comma left by the join loop. "3,12," becomes "3,12".
				if(newSignGid.endsWith(",")){
					newSignGid = newSignGid.substring(0,newSignGid.length()-1);
				}
				spInfo.setTitle(newSignGid);
				smsSignService.updateSpInfoSignIdByIds(spInfo);
			}

			logger.info("--->deleteSmsSignGroup:" + id);
		}
		return success(0);
	}
	
    @DeleteMapping("/group/updateStatus")
    @Operation(summary = "短信签名组更新状态")
	@PreAuthorize("@ss.hasPermission('sms:sign:group:updateStatus')")
	public CommonResult<?> updateSmsSignGroupStatus(@RequestParam("id")Integer id, 
													@RequestParam("status")Integer status,HttpSession session) {
		logger.info("===="
				+ "updateSmsSignGroupStatus===" + id + ",status:" + status);

		if(id>0){
			// The row count returned by the service is only logged. The response is 0 whether or
			// not any row changed.
			int result = smsSignService.updateSignGroupStatus(id,status);
			logger.info("--->updateSmsSignGroupStatus:" + id + ",status:" + status + ",result:" + result);
		}
		return success(0);
	}

	@PostMapping("/sp/batchUpdateStatus")
    @Operation(summary = "短信签名批量上线/下线")
	@PreAuthorize("@ss.hasPermission('sms:sign:sp:create')")
	public CommonResult<?> batchUpdateSmsSignStatus(@RequestBody @Validated OneCustomerOneSignBatchOperateVO reqVO) {
		int result = smsSignService.batchUpdateSpSignStatus(reqVO.getIds(), reqVO.getStatus());
		// Status 1 is reported as going online and any other status as going offline. The message
		// includes the number of rows the service changed.
		return success("批量" + (reqVO.getStatus() == 1 ? "上线" : "下线") + "成功，共"+result+"条", null);
	}

    @GetMapping("/group/spOnOff")
    @Operation(summary = "获取签名库开启账号")
	@Parameter(name = "id", description = "编号", required = true, example = "1024")
	@PreAuthorize("@ss.hasPermission('sms:sign:group:sp')")
    public CommonResult<?> getSpInfoListBySignOnOff() {
		logger.info("===="
				+ "getSpInfoListBySignOnOff===");
		// Builds the data for a two-sided picker: all accounts as options, and the keys of
		// accounts already enabled for signatures as the selected set.
		List<String> spIds = smsSignService.getSpInfoBySignture().stream().map(TransferSelectOptionsVO::getKey).collect(Collectors.toList());
		List<TransferSelectOptionsVO> allSplist = strategyService.listAllSpInfo();
		return CommonResult.success(new TransferSelectOptionsDO(allSplist, spIds));
    }

	@GetMapping("/group/sp")
    @Operation(summary = "短信签名组配置账号")
	@Parameter(name = "id", description = "编号", required = true, example = "1024")
	@PreAuthorize("@ss.hasPermission('sms:sign:group:sp')")
    public CommonResult<?> getSpInfoListBySignGid(@RequestParam("id") Integer id) {
		logger.info("===="
				+ "getSpInfoListBySignGid===" + id);
		// Does the same as the on/off view, but the selected keys are the accounts whose group
		// list contains this group id.
		List<String> spIds = smsSignService.getSpInfoListBySignGid(String.valueOf(id)).stream().map(TransferSelectOptionsVO::getKey).collect(Collectors.toList());
		List<TransferSelectOptionsVO> allSplist = strategyService.listAllSpInfo();
 	    return CommonResult.success(new TransferSelectOptionsDO(allSplist, spIds));
    }

	@PostMapping("/group/sp/update")
    @Operation(summary = "更新短信签名组配置账号")
	@PreAuthorize("@ss.hasPermission('sms:sign:group:sp')")
    public CommonResult<?> doUpdateSpSignGroup(@Valid @RequestBody BatchUpdateTypeSpSaveVO spReq) {
 		logger.info("===="
 				+ "doUpdateSpSignGroup===" + spReq);

		// Compares the group's current accounts with the requested ones. For example, if the
		// current accounts are A and B and the request is B and C, then C is added and A is
		// removed.
		List<TransferSelectOptionsVO> spInfos = smsSignService.getSpInfoListBySignGid(String.valueOf(spReq.getId()));

		List<String> addSpins = new ArrayList<>();
		List<String> oldSpids = new ArrayList<>();
		for(int i=0;i<spInfos.size();i++){
			oldSpids.add(String.valueOf(spInfos.get(i).getKey()));
		}
 		List<TransferSelectOptionsVO> newSpInfos;
		// A null or empty spIds array leaves nothing to add and treats every current account as
		// removed, which clears the group.
		if (spReq.getSpIds() != null && spReq.getSpIds().length > 0) {
			List<String> list = Arrays.asList(spReq.getSpIds()).stream().filter(StringUtils::isNotBlank).collect(Collectors.toList());
			//添加渠道
			addSpins = list.stream().filter(t -> !spInfos.contains(t)).filter(t -> !oldSpids.contains(t)).collect(Collectors.toList());
			//移除渠道
			newSpInfos = spInfos.stream().filter(t -> !list.contains(String.valueOf(t.getKey()))).collect(Collectors.toList());
		}else {newSpInfos = spInfos;}

		addSpins.forEach(t -> {
			// The account is looked up by its key. The group id is appended to the account's
			// existing list: "3" becomes "3,5" when adding group 5, and an empty list becomes just
			// "5".
			TransferSelectOptionsVO spDescById = smsSignService.getSpSignGroupById(Integer.valueOf(t));
			String grade = String.valueOf(spReq.getId());
			if (StringUtils.isNotBlank(spDescById.getTitle())) {
				List<String> split = Arrays.asList(spDescById.getTitle().split(",")).stream().filter(StringUtils::isNotBlank).collect(Collectors.toList());
				if (!split.contains(String.valueOf(spReq.getId()))) {
					grade = spDescById.getTitle().concat("," + spReq.getId());
				}
			}
			spDescById.setTitle(grade);
			smsSignService.updateSpInfoSignIdByIds(spDescById);
		});

		for (TransferSelectOptionsVO t : newSpInfos) {
			// Rebuilds the list without this group id, so removing group 5 turns "3,5,9" into
			// "3,9". The result is saved with the same update call that is used for adding.
			List<String> list = Arrays.asList(t.getTitle().split(","));
			String grade = list.stream().filter(s -> !s.equals(String.valueOf(spReq.getId()))).collect(Collectors.joining(","));
			t.setTitle(grade);
			smsSignService.updateSpInfoSignIdByIds(t);
		}
		return success(0);
    }
    
	@PostMapping("/group/sp/updateOnOff")
    @Operation(summary = "更新短信签名组配置账号")
	@PreAuthorize("@ss.hasPermission('sms:sign:group:sp')")
    public CommonResult<?> doUpdateSpSignGroupOnOff(@Valid @RequestBody BatchUpdateTypeSpSaveVO spReq) {
 		logger.info("===="
 				+ "doUpdateSpSignGroupOnOff===" + spReq);

		// Uses the same add/remove comparison as the group update, but the starting set is the
		// accounts currently enabled for signatures.
		List<TransferSelectOptionsVO> spInfos = smsSignService.getSpInfoBySignture();

		List<String> addSpins = new ArrayList<>();
		List<String> oldSpids = new ArrayList<>();
		for(int i=0;i<spInfos.size();i++){
			oldSpids.add(String.valueOf(spInfos.get(i).getKey()));
		}
		List<TransferSelectOptionsVO> newSpInfos;
		if (spReq.getSpIds() != null && spReq.getSpIds().length > 0) {
			List<String> list = Arrays.asList(spReq.getSpIds()).stream().filter(StringUtils::isNotBlank).collect(Collectors.toList());
			//添加渠道
			addSpins = list.stream().filter(t -> !spInfos.contains(t)).filter(t -> !oldSpids.contains(t)).collect(Collectors.toList());
			//移除渠道
			newSpInfos = spInfos.stream().filter(t -> !list.contains(String.valueOf(t.getKey()))).collect(Collectors.toList());
		}else {newSpInfos = spInfos;}

		addSpins.forEach(t -> {
			TransferSelectOptionsVO spDescById = new TransferSelectOptionsVO();
			spDescById.setKey(t);
			// Added accounts get flag 1 and removed accounts get flag 0. Both are written through
			// updateSigntureFlag, with the flag carried in the option's title.
			spDescById.setTitle(1+"");
			smsSignService.updateSigntureFlag(spDescById);
		});
		for (TransferSelectOptionsVO t : newSpInfos) {
			t.setTitle(0+"");
			smsSignService.updateSigntureFlag(t);
		}
 	    return success(0);
    }

	/**
	 * All three services are required at construction. Only the Redis template is injected
	 * separately.
	 */
	public SmsSignController(SmsSignService smsSignService, StrategyService strategyService, DownloadCenterService downLoadCenterService) {
		this.smsSignService = smsSignService;
		this.strategyService = strategyService;
		this.downLoadCenterService = downLoadCenterService;
	}
}
