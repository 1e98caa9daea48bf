/*
 * Admin HTTP endpoints for one-customer-one-sign records and their class groups, each handing its
 * work to FixedSignService and wrapping the outcome in CommonResult. The controller does little
 * work of its own. It checks a few parameters, builds success messages from the counts the service
 * returns, and maps DTOs into export rows. The write endpoints carry @SerialNumber and @LogRecord.
 * Their log templates read request objects by parameter name, such as #importAddVO or
 * #importDeleteVO, so renaming a parameter breaks the matching template.
 */
package cn.tornevia.admin.controller.admin;

import cn.hutool.core.util.StrUtil;
import cn.iocoder.yudao.framework.common.exception.ServiceException;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.config.annotations.SerialNumber;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignBatchIdsVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignBatchOperateVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignExportVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportAddVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportDeleteVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportMatchVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignImportReportVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignReqVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignSaveVO;
import cn.tornevia.admin.controller.vo.OneCustomerOneSignSearchDeleteVO;
import cn.tornevia.admin.controller.vo.SignBypassClassGroupPageReqVO;
import cn.tornevia.admin.controller.vo.SignBypassClassGroupSaveReqVO;
import cn.tornevia.admin.dto.SmsSignBypassListPageDTO;
import cn.tornevia.admin.service.FixedSignService;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mzt.logapi.starter.annotation.LogRecord;

import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 固签通道api
 */
@Tag(name = "管理后台 - 固签通道api")
@RestController
@RequestMapping("/fixedSign")
@RequiredArgsConstructor
public class FixedSignController {
	
	private final FixedSignService fixedSignService;
	
	/**
	 * 一客一签分页查询
	 */
	@GetMapping("/oneCustomerOneSign/list")
	public CommonResult<?> fetchOneCustomerOneSignPageList(@Validated OneCustomerOneSignReqVO oneSignReqVO) {
		// The service returns a MyBatis-Plus Page. PageUtil.covertPageResult turns it into the
		// page result that gets wrapped; the class-group list endpoint does the same.
		Page<SmsSignBypassListPageDTO> pageResult = fixedSignService.fetchOneCustomerOneSignPageList(null, oneSignReqVO);
		return CommonResult.success(PageUtil.covertPageResult(pageResult));
	}
	
	/**
	 * 详情
	 */
	@GetMapping("/oneCustomerOneSign/detail")
	public CommonResult<?> fetchOneCustomerOneSignDetail(@RequestParam Integer id) {
		return CommonResult.success(fixedSignService.fetchOneCustomerOneSignDetail(id));
	}
	
	@GetMapping("/oneCustomerOneSign/class-group/options")
	public CommonResult<?> listSignBypassClassGroupOptions() {
		return CommonResult.success(fixedSignService.listSignBypassClassGroupOptions());
	}
	
	@GetMapping("/oneCustomerOneSign/class-group/list")
	public CommonResult<?> listSignBypassClassGroup(@Validated SignBypassClassGroupPageReqVO reqVO) {
		return CommonResult.success(PageUtil.covertPageResult(fixedSignService.fetchSignBypassClassGroupPageList(null, reqVO)));
	}
	
	@GetMapping("/oneCustomerOneSign/class-group/detail")
	public CommonResult<?> getSignBypassClassGroupDetail(@RequestParam Integer id) {
		return CommonResult.success(fixedSignService.getSignBypassClassGroupDetail(id));
	}
	
	@PostMapping("/oneCustomerOneSign/class-group/save")
	public CommonResult<?> saveSignBypassClassGroup(@RequestBody @Validated SignBypassClassGroupSaveReqVO reqVO) {
		fixedSignService.saveSignBypassClassGroup(reqVO);
		// The message is picked from reqVO's id, read after the save: a null id gives "新增" and any
		// id gives "修改".
		return CommonResult.success((reqVO.getId() == null ? "新增" : "修改") + "一客一签分类组成功", null);
	}
	
	@DeleteMapping("/oneCustomerOneSign/class-group/delete")
	public CommonResult<?> deleteSignBypassClassGroup(@RequestParam Integer id) {
		fixedSignService.deleteSignBypassClassGroup(id);
		return CommonResult.success("删除一客一签分类组成功", null);
	}
	
	/**
	 * 新增/更新
	 */
	@SerialNumber
	@LogRecord(
      type = "一客一签",
      subType = "{{#smsSignBypassListPageDTO.id == null ? '新增一客一签签名' : '更新一客一签签名'}}",
      bizNo = "{{#smsSignBypassListPageDTO.serialNumber}}",
      success = "保存一客一签签名成功",
      fail = "保存一客一签签名失败",
      extra = "{{T(cn.tornevia.admin.util.CommonUtil).params2Json(#smsSignBypassListPageDTO)}}")
	@PostMapping("/oneCustomerOneSign/save")
	public CommonResult<?> saveOneCustomerOneSign(@RequestBody @Validated OneCustomerOneSignSaveVO smsSignBypassListPageDTO) {
		// The log template reads this argument by the name smsSignBypassListPageDTO even though
		// its type is OneCustomerOneSignSaveVO. Its subType uses the "new" wording when id is null
		// and the "update" wording otherwise.
		fixedSignService.saveOneCustomerOneSign(smsSignBypassListPageDTO);
		return CommonResult.success("保存成功", null);
	}
	
	/**
	 * The log record for this import uses the request's serialNumber as its bizNo.
	 */
	@SerialNumber
	@LogRecord(
      type = "一客一签",
      subType = "导入一客一签签名",
      bizNo = "{{#importAddVO.serialNumber}}",
      success = "导入一客一签签名成功",
      fail = "导入一客一签签名失败",
      extra = "{{T(cn.tornevia.admin.util.CommonUtil).params2Json(#importAddVO)}}")
	@PostMapping("/oneCustomerOneSign/importAdd")
	public CommonResult<?> importAdd(@RequestBody @Validated OneCustomerOneSignImportAddVO importAddVO) {
		fixedSignService.importAddSign(importAddVO);
		return CommonResult.success("导入成功", null);
	}
	
	@SerialNumber
	@LogRecord(
      type = "一客一签",
      subType = "导入已报备签名",
      bizNo = "{{#importReport.batchId}}",
      success = "导入已报备签名成功",
      fail = "导入已报备签名失败",
      extra = "{{T(cn.tornevia.admin.util.CommonUtil).params2Json(#importReport)}}")
	@PostMapping("/oneCustomerOneSign/importReportSign")
	public CommonResult<?> importReportSign(@RequestBody @Validated OneCustomerOneSignImportReportVO importReport) {
		// Unlike the other import endpoints, this log record takes its bizNo from batchId rather
		// than serialNumber.
		fixedSignService.importReportSign(importReport);
		return CommonResult.success("导入成功", null);
	}
	
	@SerialNumber
	@LogRecord(
      type = "一客一签",
      subType = "导入删除{{#importDeleteVO.deleteType}}",
      bizNo = "{{#importDeleteVO.serialNumber}}",
      success = "导入删除成功",
      fail = "导入删除失败",
      extra = "{{T(cn.tornevia.admin.util.CommonUtil).params2Json(#importDeleteVO)}}")
	@PostMapping("/oneCustomerOneSign/importDelete")
	public CommonResult<?> importDelete(@RequestBody @Validated OneCustomerOneSignImportDeleteVO importDeleteVO) {
		// Only "sign" or "extend" is accepted. Any other value, including null (since
		// "sign".equals(null) is false), fails with DELETE_TYPE_NOT_FOUND before the service is
		// reached. The same value also appears in the log subType.
		if (!"sign".equals(importDeleteVO.getDeleteType()) && !"extend".equals(importDeleteVO.getDeleteType())) {
			throw new ServiceException(ErrorCodeConstants.DELETE_TYPE_NOT_FOUND);
		}
		fixedSignService.importDeleteSign(importDeleteVO);
		return CommonResult.success("导入删除成功", null);
	}
	
	@SerialNumber
	@LogRecord(
      type = "一客一签",
      subType = "搜索删除",
      bizNo = "{{#importDeleteVO.serialNumber}}",
      success = "搜索删除成功",
      fail = "搜索删除失败",
      extra = "{{T(cn.tornevia.admin.util.CommonUtil).params2Json(#importDeleteVO)}}")
	@PostMapping("/oneCustomerOneSign/searchDelete")
	public CommonResult<?> searchDelete(@RequestBody @Validated OneCustomerOneSignSearchDeleteVO importDeleteVO) {
		// This rejects a request that gives no criterion at all. isAllBlank treats null, empty and
		// whitespace-only strings as blank. For example, a request with only channelId=5 passes,
		// while one with sign "  " and no channelId is refused.
		if (StrUtil.isAllBlank(importDeleteVO.getSign(), importDeleteVO.getExtend(), importDeleteVO.getBatchNo()) && importDeleteVO.getChannelId() == null) {
			throw new ServiceException(ErrorCodeConstants.REQUEST_PARAMS_INVALID);
		}
		Integer num = fixedSignService.searchDeleteSign(importDeleteVO);
		// The count from the service goes into the message, so 3 deleted rows reads "删除成功3个".
		return CommonResult.success("删除成功" + num + "个", null);
	}
	
	/**
	 * 删除数据
	 */
	@DeleteMapping("/oneCustomerOneSign/delete")
	public CommonResult<?> deleteOneCustomerOneSign(@RequestParam Integer id) {
		fixedSignService.deleteOneCustomerOneSign(id);
		return CommonResult.success("删除成功", null);
	}
	
	@PostMapping("/oneCustomerOneSign/batchDelete")
	public CommonResult<?> batchDelete(@RequestBody @Validated OneCustomerOneSignBatchIdsVO reqVO){
		Integer num = fixedSignService.batchDeleteByIds(reqVO.getIds());
		return CommonResult.success("批量删除成功" + num + "个", null);
	}
	
	/**
	 * 修改签名状态
	 *
	 * @param id
	 * @param status 0:下线 1:上线
	 */
	@PostMapping("/oneCustomerOneSign/updateStatus")
	public CommonResult<?> updateStatus(@RequestParam Integer id, @RequestParam Integer status) {
		// The single id is wrapped in a one-element list so the batch status update can be reused.
		List<Integer> ids = new ArrayList<>();
		ids.add(id);
		Integer num = fixedSignService.batchUpdateSignStatus(ids, status);
		// The status is passed to the service unchanged. Only 1 is reported as "上线"; 0 and any
		// other value are reported as "下线". Because @RequestParam makes status required, it is
		// never null when unboxed here.
		return CommonResult.success((status == 1 ? "上线" : "下线") + "成功" + num + "个", null);
	}
	
	@PostMapping("/oneCustomerOneSign/batchUpdateStatus")
	public CommonResult<?> batchUpdateStatus(@RequestBody @Validated OneCustomerOneSignBatchOperateVO reqVO) {
		Integer num = fixedSignService.batchUpdateSignStatus(reqVO.getIds(), reqVO.getStatus());
		// This uses the same wording rule as the single update, with "批量" put in front: a status
		// of 1 reads as online and anything else as offline.
		return CommonResult.success("批量" + (reqVO.getStatus() == 1 ? "上线" : "下线") + "成功" + num + "个", null);
	}
	
	@SerialNumber
	@PostMapping("/oneCustomerOneSign/importMatchRepeatSign")
	public CommonResult<?> importMatchRepeatSign(@RequestBody @Validated OneCustomerOneSignImportMatchVO reqVO) {
		fixedSignService.importMatchRepeatSign(reqVO);
		// The response carries only a message pointing to the download center. No match result
		// comes back in this response.
		return CommonResult.success("匹配重复签名执行中,请稍后前往下载中心下载结果", null);
	}
	
	@PostMapping("/oneCustomerOneSign/blacklistSignSubcode")
	public CommonResult<?> blacklistSignSubcode(@RequestBody @Validated OneCustomerOneSignBatchIdsVO reqVO) {
		// The message shows how many records the service reports as blacklisted for the given ids.
		Integer num = fixedSignService.blacklistSignSubcode(reqVO.getIds());
		return CommonResult.success("拉黑成功" + num + "个", null);
	}
	
	/**
	 * 一客一签列表导出
	 */
	@GetMapping("/oneCustomerOneSign/export")
	public void exportOneCustomerOneSign(@Validated OneCustomerOneSignReqVO reqVO, @RequestParam(defaultValue = "excel") String exportType, HttpServletResponse response) throws IOException {
		// The export takes the same request VO the page query uses and calls the service's export
		// list method.
		List<SmsSignBypassListPageDTO> list = fixedSignService.exportOneCustomerOneSignList(reqVO);
		List<OneCustomerOneSignExportVO> rows = new ArrayList<>();
		for (SmsSignBypassListPageDTO item : list) {
			OneCustomerOneSignExportVO vo = new OneCustomerOneSignExportVO();
			vo.setId(item.getId());
			vo.setSign(item.getSign());
			vo.setChannelId(item.getChannelId());
			vo.setChannelName(item.getChannelName());
			vo.setClassId(item.getClassId());
			vo.setClassName(item.getClassName());
			vo.setExtendType(item.getExtendType());
			vo.setSignFlag(item.getSignFlag());
			vo.setMobileSuffix(item.getMobileSuffix());
			vo.setFixedSuffix(item.getFixedSuffix());
			vo.setDomain(item.getDomain());
			vo.setPhones(item.getPhones());
			vo.setSmsTemplate(item.getSmsTemplate());
			vo.setAutoTest(item.getAutoTest());
			vo.setReportingStatus(item.getReportingStatus());
			vo.setBatchNo(item.getBatchNo());
			vo.setCreateTime(item.getCreateTime());
			Integer status = item.getStatus();
			// The null checks guard the unboxing in each comparison. Status 1 maps to "已生效" and 0
			// to "未生效". Any other value is written as its string form, so null becomes the text
			// "null" and 2 becomes "2".
			if (status != null && status == 1) {
				vo.setStatusName("已生效");
			} else if (status != null && status == 0) {
				vo.setStatusName("未生效");
			} else {
				vo.setStatusName(String.valueOf(status));
			}
			rows.add(vo);
		}
		// exportType defaults to "excel", and "csv" writes a CSV file. Any other value only sets
		// status 400 with an empty body, after the list has already been fetched and mapped.
		if ("excel".equals(exportType)) {
			ExcelUtils.write(response, "一客一签列表.xlsx", "数据", OneCustomerOneSignExportVO.class, rows);
		} else if ("csv".equals(exportType)) {
			ExcelUtils.writeCSV(response, "一客一签列表.csv", "数据", OneCustomerOneSignExportVO.class, rows);
		} else {
			response.setStatus(HttpStatus.BAD_REQUEST.value());
		}
	}
	
}
