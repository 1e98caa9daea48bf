/*
 * Exposes the admin REST endpoints under /sp for enterprise sending accounts: listing and paging,
 * the three-step account creation and its summary, editing, locking, copying and deleting, price
 * listing, export and price-change tasks, priority batch updates and attribute batch updates. Most
 * handlers forward their parameters to SpService and wrap the result in CommonResult. The
 * history-price export writes its file straight into the servlet response, and the account-list
 * export hands the work to a background thread. Several write endpoints carry @LogRecord templates
 * that read fields of the request object, so renaming those fields also changes what gets logged.
 */
package cn.tornevia.admin.controller.admin;

import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.iocoder.yudao.framework.common.util.object.BeanUtils;
import cn.iocoder.yudao.framework.excel.core.util.ExcelUtils;
import cn.iocoder.yudao.module.infra.enums.ErrorCodeConstants;
import cn.tornevia.admin.controller.vo.CreateSpTemp2VO;
import cn.tornevia.admin.controller.vo.CreateSpTemp3VO;
import cn.tornevia.admin.controller.vo.SaveSpPushConfigVO;
import cn.tornevia.admin.controller.vo.SaveSpRemarkVO;
import cn.tornevia.admin.controller.vo.SpHistoryPriceExportVO;
import cn.tornevia.admin.controller.vo.SpLevelBatchUpdateQueryVO;
import cn.tornevia.admin.controller.vo.SpLevelBatchUpdateSaveVO;
import cn.tornevia.admin.controller.vo.SpListQueryVO;
import cn.tornevia.admin.controller.vo.SpPriceListVO;
import cn.tornevia.admin.controller.vo.TransferBatchUpdateVO;
import cn.tornevia.admin.controller.vo.UpdateSpIsLockVO;
import cn.tornevia.admin.dto.SmsSpInfoDO;
import cn.tornevia.admin.dto.SpPriceListDO;
import cn.tornevia.admin.entity.SpPriceUpdateVO;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.SpService;
import cn.tornevia.admin.task.SpInfoListExportTaskThread;
import cn.tornevia.admin.util.PageUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mzt.logapi.starter.annotation.LogRecord;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "管理后台 - 企业")
@RestController("adminSpController")
@RequestMapping("/sp")
public class SpController {

    /**
     * Set once through the constructor; every endpoint relies on it, either directly or by handing
     * it to the export task.
     */
    private final SpService spService;

    /**
     * Used only by the account-list export, which passes it on to the background task.
     */
    private final DownloadCenterService downloadCenterService;

    /**
     * Injected by bean name rather than through the constructor, so it is set after construction
     * but before any request is handled; only the account-list export uses it, handing it to the
     * background task.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redisTemplate;

    /**
     * Query parameters bind from the URL into SpListQueryVO, not from a JSON body, and the
     * MyBatis-Plus Page from the service is reshaped by PageUtil into the response page form.
     */
    @GetMapping("/spList")
    @Operation(summary = "获取企业账号列表")
    public CommonResult<?> spList(SpListQueryVO queryVO) {
        Page<SmsSpInfoDO> spList = spService.getSpList(null, queryVO);
        return CommonResult.success(PageUtil.covertPageResult(spList));
    }

    @GetMapping("/user/get")
    @Operation(summary = "获取企业账号详细信息")
    public CommonResult<?> getSpInfo(@RequestParam Integer id) {
        return CommonResult.success(spService.getEditSpInfoById(id));
    }

    @GetMapping("/pre-load-sp-edit-selector")
    @Operation(summary = "获取企业账号修改时预加载数据")
    public CommonResult<?> preLoadSpEditSelector() {
        return CommonResult.success(spService.getPreLoadSpEditSelector());
    }

    @GetMapping("/batch-update-sp-info-keys")
    @Operation(summary = "获取企业批量修改的所有键")
    public CommonResult<?> getBatchUpdateSpInfoKeys() {
        return CommonResult.success(spService.getBatchUpdateSpInfoKeys());
    }

    /**
     * Loads the transfer-box values for the attribute named by key; batchUpdateSpInfoValuesSave is
     * the matching endpoint that saves changes for a key.
     */
    @GetMapping("/batch-update-sp-info-values")
    @Operation(summary = "获取企业批量修改键的穿梭框值")
    public CommonResult<?> getBatchUpdateSpInfoValues(@RequestParam String key) {
        return CommonResult.success(spService.getBatchUpdateSpInfoValues(key));
    }

    /**
     * Success is answered only when the service returns 1, and any other integer yields
     * DATA_BASE_SAVE_FAIL. The log record counts as successful only when the returned code is 0,
     * so a failed save is logged with the fail template, which lists the key and the accounts
     * switched on and off.
     */
    @PostMapping("/batchUpdateSpInfoValuesSave")
    @Operation(summary = "保存企业批量修改键的穿梭框值")
    @LogRecord(type = "发送账号属性穿梭框批量更新", success = "批量更新企业发送账号属性成功,更新key:{{#transferBatchUpdateVO.key}},开启变化的账号:{{#transferBatchUpdateVO.openValues}},关闭变化的账号:{{#transferBatchUpdateVO.closeValues}}", fail = "批量更新企业发送账号属性失败,更新key:{{#transferBatchUpdateVO.key}},开启变化的账号:{{#transferBatchUpdateVO.openValues}},关闭变化的账号:{{#transferBatchUpdateVO.closeValues}}",bizNo = "1",successCondition = "{{#_ret.code == 0}}")
    public CommonResult<?> batchUpdateSpInfoValuesSave(@RequestBody @Validated TransferBatchUpdateVO transferBatchUpdateVO) {
        Integer state = spService.batchUpdateSpInfoValuesSave(transferBatchUpdateVO);
        return state == 1 ? CommonResult.success("数据保存成功", "") :
                CommonResult.error(ErrorCodeConstants.DATA_BASE_SAVE_FAIL);
    }

    @GetMapping("/business/list")
    @Operation(summary = "获取业务类型列表数据")
    public CommonResult<?> getBusinessList() {
        return CommonResult.success(spService.getBusinessList());
    }

    @GetMapping("/simple-list/options")
    @Operation(summary = "获取企业账号列表下拉选项")
    public CommonResult<?> getSimpleListOptions() {
        return CommonResult.success(spService.getSimpleListOptions());
    }

    @PostMapping("/user/add-step1")
    @Operation(summary = "创建企业账号 - 第一步")
    public CommonResult<?> createSpTemp1(@RequestBody SmsSpInfoDO smsSpInfoDO) {
        String spId = spService.addSpTemp1(smsSpInfoDO);
        return CommonResult.success("创建企业账号第一步成功", spId);
    }

    /**
     * Unlike step one, steps two and three validate their request bodies and return only a
     * message, with no data.
     */
    @PostMapping("/user/add-step2")
    @Operation(summary = "创建企业账号 - 第二步")
    public CommonResult<?> createSpTemp2(@RequestBody @Validated CreateSpTemp2VO createSpTemp2Params) {
        spService.addSpTemp2(createSpTemp2Params);
        return CommonResult.success("创建企业账号第二步成功");
    }

    @PostMapping("/user/add-step3")
    @Operation(summary = "创建企业账号 - 第三步")
    public CommonResult<?> createSpTemp3(@RequestBody @Validated CreateSpTemp3VO createSpTemp3Params) {
        spService.addSpTemp3(createSpTemp3Params);
        return CommonResult.success("创建企业账号第三步成功");
    }

    @GetMapping("/user/open-summary")
    @Operation(summary = "创建企业账号 - 完成页信息")
    public CommonResult<?> getCreateSpFinishInfo(@RequestParam Integer spId) {
        return CommonResult.success(spService.getCreateSpFinishInfo(spId));
    }

    @PostMapping("/api-setting/savePushUrlConfig")
    @Operation(summary = "保存推送地址配置")
    public CommonResult<?> savePushUrlConfig(@RequestBody @Validated SaveSpPushConfigVO saveSpPushConfigVO) {
        spService.updateApiSettingPushConfig(saveSpPushConfigVO);
        return CommonResult.success("保存推送地址配置成功");
    }

    @PostMapping("/user/updateIsLock")
    @Operation(summary = "修改企业账号是否锁定状态")
    public CommonResult<?> updateIsLock(@RequestBody @Validated UpdateSpIsLockVO updateSpIsLockVO) {
        spService.updateSpInfoIsLock(updateSpIsLockVO);
        return CommonResult.success("修改企业账号是否锁定状态成功");
    }

    /**
     * Takes the id as a request parameter rather than a JSON body, so callers send it as a query
     * or form field even though the method is POST.
     */
    @PostMapping("/user/delete")
    @Operation(summary = "删除企业账号")
    public CommonResult<?> deleteSp(@RequestParam Integer id) {
        spService.deleteSp(id);
        return CommonResult.success("删除企业账号成功");
    }

    @PostMapping("/user/saveRemark")
    @Operation(summary = "修改企业账号备注")
    public CommonResult<?> saveRemark(@RequestBody @Validated SaveSpRemarkVO saveSpRemarkVO) {
        spService.updateSpInfoRemark(saveSpRemarkVO);
        return CommonResult.success("修改企业账号备注成功");
    }

    @PostMapping("/user/copySp")
    @Operation(summary = "复制企业账号")
    public CommonResult<?> copySp(@RequestParam Integer spId) {
        spService.copySp(spId);
        return CommonResult.success("复制企业账号成功");
    }

    /**
     * Reuses the entity type that is also posted to step one, but here its validation constraints
     * are enforced before the service runs.
     */
    @PostMapping("/user/updateSpInfo")
    @Operation(summary = "修改企业账号信息")
    public CommonResult<?> updateSpInfo(@RequestBody @Validated SmsSpInfoDO updateSpInfoParams) {
        spService.updateSpInfo(updateSpInfoParams);
        return CommonResult.success("修改企业账号信息成功");
    }

    @GetMapping("/user/spPrice")
    @Operation(summary = "获取企业账号价格列表")
    public CommonResult<?> getSpPrice(@Validated SpPriceListVO spPriceListVO) {
        Page<SpPriceListDO> result = spService.listPageQuerySpPrice(null, spPriceListVO);
        return CommonResult.success(PageUtil.covertPageResult(result));
    }

    /**
     * Writes the file directly to the response instead of returning a CommonResult. exportType
     * must equal "excel" or "csv" exactly, including case, so a value such as "EXCEL" gets status
     * 400 with an empty body. Each row is copied by BeanUtils into SpHistoryPriceExportVO, the
     * class that is also passed to ExcelUtils to describe the columns.
     */
    @GetMapping("/historyPrice/export")
    @Operation(summary = "导出企业账号价格列表")
    public void exportSpPrice(SpPriceListVO spPriceListVO,@RequestParam String exportType, HttpServletResponse response)  throws IOException {
        List<SpPriceListDO> list = spService.exportListSpHistoryPrice(spPriceListVO);
        if("excel".equals(exportType)){
            ExcelUtils.write(response, "账号价格历史.xlsx", "数据", SpHistoryPriceExportVO.class,
                            BeanUtils.toBean(list, SpHistoryPriceExportVO.class));
        }else if ("csv".equals(exportType)){
            ExcelUtils.writeCSV(response, "账号价格历史.csv", "数据", SpHistoryPriceExportVO.class,
                    BeanUtils.toBean(list, SpHistoryPriceExportVO.class));
        }else {
            response.setStatus(HttpStatus.BAD_REQUEST.value());
        }
    }

    @GetMapping("/user/spPriceInfo")
    @Operation(summary = "获取企业账号价格详情")
    public CommonResult<?> getSpPriceInfo(@RequestParam Integer spId) {
        return CommonResult.success(spService.getSpPriceInfo(spId));
    }

    @PostMapping("/user/updateSpPrice")
    @Operation(summary = "修改企业账号价格")
    public CommonResult<?> updateSpPrice(@RequestBody @Validated SpPriceUpdateVO spPriceUpdateVO) {
        spService.updateSpPrice(spPriceUpdateVO);
        return CommonResult.success("修改企业账号价格成功");
    }

    @GetMapping("/user/updateSpPriceInfo")
    @Operation(summary = "获取企业账号价格修改详情")
    public CommonResult<?> getUpdateSpPriceInfo(@RequestParam Integer id) {
        return CommonResult.success(spService.getUpdateSpPriceInfo(id));
    }

    /**
     * The service signals success with null and failure with a message string, which is returned
     * as error code 500 carrying that message; this body is not validated, unlike in
     * updateSpPrice.
     */
    @PostMapping("/user/updateSpPriceTask")
    @Operation(summary = "更新企业账号价格修改任务")
    public CommonResult<?> updateSpPriceTask(@RequestBody SpPriceUpdateVO spPriceUpdateVO) {
        String result = spService.updateSpPriceTask(spPriceUpdateVO);
        if (result == null) {
            return CommonResult.success("更新企业账号价格修改任务成功","");
        }else {
            return CommonResult.error(500,result);
        }
    }

    /**
     * Audit and cancel both call the same service method, so only the status value the caller
     * sends tells the two actions apart; the log record is keyed by the task id.
     */
    @PostMapping("/user/editSpPriceAuditStatus")
    @Operation(summary = "修改企业账号价格审核状态")
    @LogRecord(type = "企业价格审核状态",bizNo = "{{#id}}",success = "审核价格修改任务成功",fail = "审核价格修改任务失败")
    public CommonResult<?> editSpPriceAuditStatus(@RequestParam Integer id,@RequestParam Integer status) {
        spService.editSpPriceAuditStatus(id,status);
        return CommonResult.success("修改企业账号价格审核状态成功");
    }
    /**
     * Shares the audit path and the log type with the endpoint above; only the log texts and the
     * response message differ.
     */
    @PostMapping("/user/editSpPriceCancelStatus")
    @Operation(summary = "修改企业账号价格取消状态")
    @LogRecord(type = "企业价格审核状态",bizNo = "{{#id}}",success = "取消价格修改任务成功",fail = "取消价格修改任务失败")
    public CommonResult<?> editSpPriceCancelStatus(@RequestParam Integer id,@RequestParam Integer status) {
        spService.editSpPriceAuditStatus(id,status);
        return CommonResult.success("修改企业账号价格取消状态成功");
    }

    @GetMapping("/spLevel/query_list")
    @Operation(summary = "获取企业发送账号优先级批量更新列表")
    public CommonResult<?> getSpLevelBatchUpdateList(SpLevelBatchUpdateQueryVO spLevelBatchUpdateQueryVO){
        return CommonResult.success(spService.getSpLevelBatchUpdateList(spLevelBatchUpdateQueryVO));
    }

    /**
     * Logged with a fixed business number of 1, so the records of different batches are told apart
     * only by the listed account ids and the target level.
     */
    @PostMapping("/spLevel/batch_update")
    @Operation(summary = "批量更新企业发送账号优先级")
    @LogRecord(type = "发送账号批量更新优先级", bizNo = "1", success = "批量更新企业发送账号优先级成功,发送账号:{{#spLevelBatchUpdateVO.updateSpIds}},更新后优先级:{{#spLevelBatchUpdateVO.updateLevel}}", fail = "批量更新企业发送账号优先级失败,发送账号:{{#spLevelBatchUpdateVO.updateSpIds}},更新后优先级:{{#spLevelBatchUpdateVO.updateLevel}}")
    public CommonResult<?> batchUpdateSpLevel(@Validated @RequestBody SpLevelBatchUpdateSaveVO spLevelBatchUpdateVO){
        spService.batchUpdateSpLevel(spLevelBatchUpdateVO);
        return CommonResult.success("批量更新企业发送账号优先级成功");
    }

    /**
     * Each call starts a new thread and answers at once, with the export type fixed to "EXCEL";
     * any failure inside the thread cannot reach this response.
     */
    @PostMapping("/spList_export")
    @Operation(summary = "导出发送账号列表")
    public CommonResult<?> exportSpList(@RequestBody SpListQueryVO queryVO){
        // The export runs in a background thread; the result is picked up from the download center
        SpInfoListExportTaskThread spInfoListExportTaskThread=new SpInfoListExportTaskThread("EXCEL",downloadCenterService,redisTemplate,queryVO,spService);
        spInfoListExportTaskThread.start();
        return CommonResult.success("导出发送账号列表请求已提交,请稍后再下载中心查看","");
    }

    /**
     * The only constructor, so Spring injects the two final dependencies through it.
     */
    public SpController(SpService spService, DownloadCenterService downloadCenterService) {
        this.spService = spService;
        this.downloadCenterService = downloadCenterService;
    }
}
