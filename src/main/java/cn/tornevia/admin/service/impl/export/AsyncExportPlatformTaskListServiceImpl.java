/*
 * Exports platform task records in batches, filling in values the list query does not return.
 * queryDataFromDataBase loads one batch through the task-record mapper, filtered by the request VO
 * kept from construction. For each row it runs a separate statistics query for arrival counts,
 * then derives the unreceived count from them. buildAsyncExportParams builds the export's
 * description (type, condition text, account id, serial number). It also sets the column keys and
 * header labels, which line up by position. The request VO is only read here, never changed.
 */
package cn.tornevia.admin.service.impl.export;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.controller.vo.CrontabApiSendDetailVO;
import cn.tornevia.admin.controller.vo.PlatformTaskRecordListReqVO;
import cn.tornevia.admin.dto.PlatformTaskRecordDO;
import cn.tornevia.admin.entity.AsyncExportParams;
import cn.tornevia.admin.mapper.PlatformTaskRecordMapper;
import cn.tornevia.admin.mapper.SendTaskMapper;
import cn.tornevia.admin.service.AbstractAsyncExportFileTemplateService;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.util.SequeuesHandlerUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.data.redis.core.RedisTemplate;

public class AsyncExportPlatformTaskListServiceImpl extends AbstractAsyncExportFileTemplateService<PlatformTaskRecordDO> {


    private final PlatformTaskRecordListReqVO platformTaskRecordListReqVO;

    private final PlatformTaskRecordMapper platformTaskRecordMapper;

    private final SendTaskMapper sendTaskMapper;

    public AsyncExportPlatformTaskListServiceImpl(DownloadCenterService downloadCenterService, RedisTemplate<String, String> redisTemplate, PlatformTaskRecordListReqVO platformTaskRecordListReqVO, PlatformTaskRecordMapper platformTaskRecordMapper, SendTaskMapper sendTaskMapper) {
        // The export type is read from the request VO while calling super, before any field is
        // assigned, so a null VO fails right here.
        super(platformTaskRecordListReqVO.getExportType(), downloadCenterService, redisTemplate);

        this.platformTaskRecordListReqVO = platformTaskRecordListReqVO;
        this.platformTaskRecordMapper = platformTaskRecordMapper;
        this.sendTaskMapper = sendTaskMapper;
    }

    @Override
    protected String getEndIdFileName() {
        // Returns the row field name "id", the key the batch methods use as the position to
        // continue from.
        return "id";
    }

    /**
     * 客户自定义的批量查询
     *
     * @param size
     * @param nextStartId 上一批次获取到的最大 id
     * @return
     */
    @Override
    protected List<PlatformTaskRecordDO> queryDataFromDataBase(Integer size, Object nextStartId) {

        // The mapper gets the whole request VO along with the batch size and the start id, so
        // every filter in the request applies to each batch.
        List<PlatformTaskRecordDO> list = platformTaskRecordMapper.selectExportPlatformTaskRecordList(platformTaskRecordListReqVO, size, nextStartId);

            if (CollectionUtil.isNotEmpty(list)) {
                list.forEach(e -> {
                    // A blank task name is replaced with "无" so the exported cell is never empty.
                    if (StrUtil.isBlank(e.getTaskName())){
                        e.setTaskName("无");
                    }
                    CrontabApiSendDetailVO queryVO = new CrontabApiSendDetailVO();
                    queryVO.setTaskId(String.valueOf(e.getId()));
                    queryVO.setStartTime(platformTaskRecordListReqVO.getStartTime());
                    queryVO.setEndTime(platformTaskRecordListReqVO.getEndTime());
                    // Runs one statistics query per row, limited to the request's start and end
                    // time. Each returned record's count goes to success when resResult is 0 and to
                    // fail otherwise, as on the list page.
                    List<CrontabApiSendDetailVO> taskSumFromArrive = sendTaskMapper.getTaskSumFromArrive(queryVO);
                    for (CrontabApiSendDetailVO arriveCountDetail : taskSumFromArrive){
                        Integer resResult = arriveCountDetail.getResResult();
                        // The count is narrowed with intValue() and then widened back to long.
                        long num = arriveCountDetail.getNum().intValue();

                        if (0 == resResult){
                            e.setArriveSuccess(num);
                        }else {
                            e.setArriveFail(num);
                        }
                    }

                    // This must run after the loop above, because it reads the arrival counts that
                    // the loop has just set on the row.
                    Long unRecMsgNum = getUnRecMsgNum(e);
                    e.setUnRecMsgNum(unRecMsgNum);
                });

            }
            return list;
    }

    /**
     * Treats a null in any of the three counts as zero and subtracts. For example, allNumber 100,
     * arriveSuccess 90 and arriveFail 4 give 6, while a row with no statistics records gives back
     * allNumber unchanged.
     */
    private static Long getUnRecMsgNum(PlatformTaskRecordDO e) {
        // 未收回执数据 = 提交条数 - 到达成功 - 到达失败

        Long allNumber = e.getAllNumber();
        if (allNumber==null) {
            allNumber = 0L;
        }
        Long arriveSuccess = e.getArriveSuccess();
        if (arriveSuccess==null){
            arriveSuccess = 0L;
        }
        Long arriveFail = e.getArriveFail();
        if (arriveFail==null){
            arriveFail = 0L;
        }
        return allNumber - arriveFail - arriveSuccess;
    }

    @Override
    protected AsyncExportParams buildAsyncExportParams() {
        AsyncExportParams asyncExportParams = new AsyncExportParams();
        // Fixed task-type and export-type labels identify this export wherever the parameters are
        // stored.
        asyncExportParams.setTaskType("短信业务 -> 平台任务记录");
        asyncExportParams.setExportType("platformTask");
        asyncExportParams.setCreateTime(DateUtil.now());

        List<String> conditions = new ArrayList<>();
        if (platformTaskRecordListReqVO.getSpId() != null){
            conditions.add("账号ID:" + platformTaskRecordListReqVO.getSpId());
        }
        if (StrUtil.isNotBlank(platformTaskRecordListReqVO.getSpName())){
            conditions.add("账号名称:" + platformTaskRecordListReqVO.getSpName());
        }
        if (StrUtil.isNotBlank(platformTaskRecordListReqVO.getTaskId())){
            conditions.add("任务编号:" + platformTaskRecordListReqVO.getTaskId());
        }
        String sendType = platformTaskRecordListReqVO.getSendType();
        if (StrUtil.isNotBlank(sendType)){
            // Known send-type codes map to readable names. Any other non-blank code is shown as
            // "全部", and a blank send type adds no condition.
            switch (sendType){
                case "10000":
                    conditions.add("发送类型:" + "平台短信");
                    break;
                case "20000":
                    conditions.add("发送类型:" + "平台彩信");
                    break;
                case "40000":
                    conditions.add("发送类型:" + "平台国际");
                    break;
                default:
                    conditions.add("发送类型:" + "全部");
            }
        }
        if (StrUtil.isNotBlank(platformTaskRecordListReqVO.getContent())){
            conditions.add("发送内容:" + platformTaskRecordListReqVO.getContent());
        }
        if (StrUtil.isNotBlank(platformTaskRecordListReqVO.getCustomName())){
            conditions.add("自定义任务名称:" + platformTaskRecordListReqVO.getCustomName());
        }
        if (StrUtil.isNotBlank(platformTaskRecordListReqVO.getStartTime())){
            conditions.add("开始时间:" + platformTaskRecordListReqVO.getStartTime());
        }
        if (StrUtil.isNotBlank(platformTaskRecordListReqVO.getEndTime())){
            conditions.add("结束时间:" + platformTaskRecordListReqVO.getEndTime());
        }

        // Conditions are joined with commas after the prefix. With no filters the text is only the
        // prefix, and with spId 12 and sendType "20000" it is "导出条件:账号ID:12,发送类型:平台彩信".
        String condition = "导出条件:" + CollectionUtil.join(conditions, ",");
        asyncExportParams.setCondition(condition);
        // A blank spId becomes null. Otherwise the text is parsed to Integer, and a non-numeric id
        // makes Integer.valueOf throw NumberFormatException.
        asyncExportParams.setSpId(StrUtil.isBlank(platformTaskRecordListReqVO.getSpId()) ? null : Integer.valueOf(platformTaskRecordListReqVO.getSpId()));
        // Each call to this method takes a new serial number for the export record.
        String serialNumber = SequeuesHandlerUtil.nextId();
        asyncExportParams.setSerialNumber(serialNumber);

        // Labels are the header texts and values are the row field keys; the two lists pair by
        // index, 14 entries each. Adding or moving a column means changing both lists at the same
        // position.
        List<String> labels = ListUtil.of("企业编号", "任务编号", "任务自定义名称", "企业名称", "发送内容", "总条数", "总人数", "提交成功数", "提交失败数","到达成功数", "到达失败数", "未收回执数", "提交时间", "完成时间");
        List<String> values = ListUtil.of("spId", "id", "taskName", "spName", "content","allNumber", "total", "success", "fail", "arriveSuccess", "arriveFail", "unRecMsgNum","createTime", "endTime");

        setHeaderName(values);
        setHeaderLabel(labels);

        return asyncExportParams;
    }

    /**
     * 初始化获取的数据,如 redis等查询的数据，这里不需要
     */
    @Override
    protected void initData() {

    }
}
