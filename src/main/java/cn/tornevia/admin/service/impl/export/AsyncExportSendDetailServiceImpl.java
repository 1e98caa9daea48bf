/*
 * Exports SMS send-detail rows in batches, choosing the query and post-processing from the
 * request's filters. queryDataFromDataBase writes the batch start id into the shared request VO
 * and turns '*' in the phone number into a wildcard. It then picks one of three mapper queries by
 * resResult and statDesc, and the matching converter fills result text, arrival or submit details
 * and escaped content. Two converters read headerName, set in buildAsyncExportParams from the
 * request's columns, to decide whether per-row lookups and time formatting run. The request VO is
 * changed between batches (endId, mdn, exportSize) and passed whole to every mapper call.
 */
package cn.tornevia.admin.service.impl.export;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.tornevia.admin.controller.vo.ExportSendRecordVO;
import cn.tornevia.admin.dto.SmsSendRecordDetailDO;
import cn.tornevia.admin.dto.SmsSendSubmitRecordDO;
import cn.tornevia.admin.entity.AsyncExportParams;
import cn.tornevia.admin.mapper.SendTaskMapper;
import cn.tornevia.admin.service.AbstractAsyncExportFileTemplateService;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.util.SequeuesHandlerUtil;

import java.util.Iterator;
import java.util.List;

import org.springframework.data.redis.core.RedisTemplate;

public class AsyncExportSendDetailServiceImpl extends AbstractAsyncExportFileTemplateService<ExportSendRecordVO> {

    /**
     * The request VO is both the filter set and mutable state. Each batch overwrites its endId,
     * and the first batch may rewrite its mdn.
     */
    private final ExportSendRecordVO exportSendRecordVO;

    private final SendTaskMapper sendTaskMapper;

    /**
     * 构造函数,将导出类型和实际实现的服务保存后期使用
     *
     * @param downloadCenterService
     * @param redisTemplate
     */
    public AsyncExportSendDetailServiceImpl(DownloadCenterService downloadCenterService, RedisTemplate<String, String> redisTemplate, ExportSendRecordVO exportSendRecordVO, SendTaskMapper sendTaskMapper) {
        // 导出类型设置
        super(exportSendRecordVO.getExportType(), downloadCenterService, redisTemplate);
        this.exportSendRecordVO = exportSendRecordVO;
        this.sendTaskMapper = sendTaskMapper;
    }

    @Override
    protected String getEndIdFileName() {
        // Returns the row field name "id", the key used as the position to continue from.
        return "id";
    }

    /**
     * 客户自定义的批量查询
     *
     *
     *
     * @param size
     * @param nextStartId 上一批次获取到的最大 id
     * @return
     */
    @Override
    protected List<ExportSendRecordVO> queryDataFromDataBase(Integer size, Object nextStartId) {
        // 设置最大偏移量
        exportSendRecordVO.setEndId(nextStartId);
        // Every '*' becomes '_', so "138****1234" becomes "138____1234". After the first batch no
        // '*' remains, so later batches skip this step.
        if (StrUtil.isNotBlank(exportSendRecordVO.getMdn()) && exportSendRecordVO.getMdn().contains("*")){
            // 手机号中出现*的号码，在查询中无法索引到，替换为单字符通配符
            exportSendRecordVO.setMdn(exportSendRecordVO.getMdn().replace("*", "_"));
        }
        List<ExportSendRecordVO> resultList = null;
        String resResult = exportSendRecordVO.getResResult();
        String statDesc = exportSendRecordVO.getStatDesc();
        // The order of checks decides the query. resResult "4" always uses the no-report query,
        // even when statDesc is set. "2", "3" or any non-blank statDesc use the status query.
        // Everything else, including a null resResult, uses the full query.
        if ("4".equals(resResult)){

            List<ExportSendRecordVO> list = sendTaskMapper.exportTaskNoReportDetailList(exportSendRecordVO);
            // Each converter edits the returned list in place, and the status converter can also
            // remove rows, so a batch can end up shorter than the mapper returned.
            taskDetailByNoReportConverter(list);
            resultList = list;

        }else if("2".equals(resResult) || "3".equals(resResult) || StrUtil.isNotBlank(statDesc)){

            List<ExportSendRecordVO> list = sendTaskMapper.exportTaskDetailByStatDescList(exportSendRecordVO);
            taskDetailByStatConverter(list);
            resultList = list;
        }else {

            List<ExportSendRecordVO> list = sendTaskMapper.exportTaskDetailByAllList(exportSendRecordVO);
            taskDetailByAllConverter(list);
            resultList = list;
        }
        return resultList;
    }

    /**
     * For the full query, arrival details are looked up with one extra query per row. This happens
     * only when the chosen columns include statDesc or arriveTime; content is escaped for every
     * row.
     */
    private void taskDetailByAllConverter(List<ExportSendRecordVO> resultList){
        if (CollectionUtil.isEmpty(resultList)){
            return;
        }
        resultList.forEach(item ->{
            if (headerName.contains("statDesc") || headerName.contains("arriveTime")){
                SmsSendRecordDetailDO arriveParams = new SmsSendRecordDetailDO();
                arriveParams.setTaskId(Long.valueOf(item.getTaskId()));
                arriveParams.setChannelId(item.getChannelId());
                arriveParams.setMdn(item.getMdn());
                arriveParams.setNum(item.getNum());
                SmsSendSubmitRecordDO arriveInfo = sendTaskMapper.getTaskDetailForArrive(arriveParams);
                if (arriveInfo==null){
                    // With no arrival record the row is marked as having no receipt, and statDesc
                    // and arriveTime keep whatever the list query returned.
                    item.setResult("未收到回执");
                }else {
                    // An arrival result of 0 means success; any other value means failure.
                    item.setResult(arriveInfo.getResult() == 0? "到达成功" : "到达失败");
                    item.setStatDesc(arriveInfo.getStatDesc());
                    item.setArriveTime(arriveInfo.getArriveTime());
                }
                String arriveTime = item.getArriveTime();
                if(StrUtil.isNotBlank(arriveTime)) {
                    // Converts a 14-digit yyyyMMddHHmmss string to yyyy-MM-dd HH:mm:ss. A value in
                    // another shape makes DateUtil.parse fail.
                    arriveTime = DateUtil.format(DateUtil.parse(arriveTime, "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss");
                    item.setArriveTime(arriveTime);
                }
            }
            String content = item.getContent();
            // Commas become full-width commas and each CRLF or lone CR becomes LF, via a literal
            // "\n" placeholder. Double quotes are doubled. So Hi,"A" CRLF B turns into Hi，""A"" LF
            // B.
            if (StrUtil.isNotBlank(content)) {
                // 处理换行符
                String newContent = content.replace(",", "，")
                        .replaceAll("\r\n|\r|\n|\n\r","\\\\n")
                        .replaceAll("\"", "\"\"")
                        .replaceAll("\\\\n","\n");
                // Only CSV exports wrap the text in quotes, so line breaks and quotes stay inside
                // one cell. Other types keep the doubled quotes and full-width commas but no
                // wrapping.
                if ("CSV".equals(exportSendRecordVO.getExportType())){
                    item.setContent("\"" + newContent + "\"");
                }else{
                    item.setContent(newContent);
                }
            }
        });
    }
    /**
     * Rows from the no-report query all get the "no receipt" result without any lookup; only
     * resContent is escaped, the same way as above.
     */
    private void taskDetailByNoReportConverter(List<ExportSendRecordVO> resultList){
        if (CollectionUtil.isEmpty(resultList)){
            return;
        }
        resultList.forEach(item ->{
           item.setResult("未收到回执");
            String resContent = item.getResContent();
            if (StrUtil.isNotBlank(resContent)){
                String newContent = resContent.replace(",", "，")
                        .replaceAll("\r\n|\r|\n|\n\r", "\\\\n")
                        .replaceAll("\"", "\"\"")
                        .replaceAll("\\\\n", "\n");
                if ("CSV".equals(exportSendRecordVO.getExportType())){
                    item.setResContent("\"" + newContent + "\"");
                }else{
                    item.setResContent(newContent);
                }
            }
        });
    }
    /**
     * Walks the list with an explicit iterator so that rows failing the content filter can be
     * removed during the loop.
     */
    private void taskDetailByStatConverter(List<ExportSendRecordVO> resultList){
        if (CollectionUtil.isEmpty(resultList)){
            return;
        }
        // 获取迭代器
        Iterator<ExportSendRecordVO> iterator = resultList.iterator();
        while (iterator.hasNext()){
            ExportSendRecordVO item = iterator.next();
           // A stored result of "0" reads as success; any other value, null included, reads as
           // failure.
           item.setResult("0".equals(item.getResult()) ? "到达成功" : "到达失败");

           // The content filter text comes from the request, not from the row, and is applied here
           // rather than in the query.
           String content = exportSendRecordVO.getContent();
           SmsSendRecordDetailDO arriveParams = new SmsSendRecordDetailDO();
           arriveParams.setTaskId(Long.valueOf(item.getTaskId()));
           arriveParams.setChannelId(item.getChannelId());
           arriveParams.setMdn(item.getMdn());
           arriveParams.setNum(item.getNum());
           SmsSendSubmitRecordDO submitInfo = sendTaskMapper.getTaskDetailForSubmit(arriveParams);
           if (submitInfo==null){
               // Rows with no submit record are kept with only their result text set; content,
               // resDesc, sendTime and arriveTime formatting are skipped for them.
               continue;
           }
           // 当根据内容条件查询时，删除内容不匹配的记录
           if (StrUtil.isNotBlank(content) && submitInfo.getResContent() != null && !submitInfo.getResContent().contains(content)){
               // Only rows whose submit content is non-null and lacks the search text are dropped.
               // A search for "验证码" removes a row whose content is "通知", but keeps a row with null
               // content.
               iterator.remove();
               continue;
           }
           String resContent = submitInfo.getResContent();
           if (StrUtil.isNotBlank(resContent)){
               String newContent = resContent.replace(",", "，")
                       .replaceAll("\r\n|\r|\n|\n\r", "\\\\n")
                       .replaceAll("\"", "\"\"")
                       .replaceAll("\\\\n", "\n");
               if ("CSV".equals(exportSendRecordVO.getExportType())){
                   item.setResContent("\"" + newContent + "\"");
               }else{
                   item.setResContent(newContent);
               }
           }
           // resDesc and sendTime are overwritten with the submit record's values.
           item.setResDesc(submitInfo.getResDesc());
           item.setSendTime(submitInfo.getSendTime());
            // arriveTime is reformatted only when that column is exported, from yyyyMMddHHmmss to
            // yyyy-MM-dd HH:mm:ss.
            if(headerName.contains("arriveTime")) {
                if(StrUtil.isNotBlank(item.getArriveTime())) {
                    item.setArriveTime(DateUtil.format(DateUtil.parse(item.getArriveTime(), "yyyyMMddHHmmss"), "yyyy-MM-dd HH:mm:ss"));
                }
            }

        }
    }


    @Override
    protected AsyncExportParams buildAsyncExportParams() {
        // The base class's export size is stored on the request VO, which every mapper query
        // receives whole.
        exportSendRecordVO.setExportSize(getExportExcelSize());
        AsyncExportParams asyncExportParams = new AsyncExportParams();
        asyncExportParams.setExportType("taskDetail");
        asyncExportParams.setCreateTime(DateUtil.now());
        StringBuilder condition = new StringBuilder();
        condition.append("导出类型:");
        // 导出类型
        switch (StrUtil.nullToEmpty(exportSendRecordVO.getStatus())){
            case "1":
                condition.append("提交成功");
                break;
            case "2":
                condition.append("提交失败");
                break;
            case "3":
                condition.append("到达成功");
                break;
            case "4":
                condition.append("到达失败");
                break;
            case "5":
                condition.append("未知");
                break;
            default:
                condition.append("全部");
                break;
        }
        // The type part is always first, so each later filter is added as ",label:value". For
        // example, status "3" with spId 12 gives "导出类型:到达成功,账号ID:12".
        if (exportSendRecordVO.getSpId() != null){
            condition.append(",").append("账号ID:").append(exportSendRecordVO.getSpId());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getSpName())){
            condition.append(",").append("账号名称:").append(exportSendRecordVO.getSpName());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getMdn())){
            condition.append(",").append("手机号:").append(exportSendRecordVO.getMdn());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getTaskId())){
            condition.append(",").append("任务ID:").append(exportSendRecordVO.getTaskId());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getStatDesc())){
            condition.append(",").append("回执状态:").append(exportSendRecordVO.getStatDesc());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getSign())){
            condition.append(",").append("签名:").append(exportSendRecordVO.getSign());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getCallMdn())){
            condition.append(",").append("接入号:").append(exportSendRecordVO.getCallMdn());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getResResult())){
            // The arrival status is written as the raw resResult code, not as a readable name.
            condition.append(",").append("到达状态:").append(exportSendRecordVO.getResResult());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getProvince())) {
            condition.append(",").append("省份:").append(exportSendRecordVO.getProvince());
        }
        if (exportSendRecordVO.getOtype() != null) {
            condition.append(",").append("运营商:").append(exportSendRecordVO.getOtype());
        }
        if (exportSendRecordVO.getChannelId() != null) {
            condition.append(",").append("通道ID:").append(exportSendRecordVO.getChannelId());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getContent())){
            condition.append(",").append("短信内容:").append(exportSendRecordVO.getContent());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getStartTime())){
            condition.append(",").append("开始时间:").append(exportSendRecordVO.getStartTime());
        }
        if (StrUtil.isNotBlank(exportSendRecordVO.getEndTime())){
            condition.append(",").append("结束时间:").append(exportSendRecordVO.getEndTime());
        }

        asyncExportParams.setCondition(condition.toString());
        // The account id is copied as-is from the request, so no parsing happens here.
        asyncExportParams.setSpId(exportSendRecordVO.getSpId());
        String serialNumber = SequeuesHandlerUtil.nextId();
        asyncExportParams.setSerialNumber(serialNumber);
        asyncExportParams.setTaskType("短信业务 -> 发送详情");

        // Columns and labels come from the request, so the caller picks the exported fields. The
        // columns also decide whether the converters run the per-row arrival lookups and time
        // formatting.
        setHeaderName(exportSendRecordVO.getColumns());
        setHeaderLabel(exportSendRecordVO.getLabels());

        return asyncExportParams;

    }

    /**
     * 初始化获取的数据,如 redis等查询的数据，这里不需要
     */
    @Override
    protected void initData() {

    }
}
