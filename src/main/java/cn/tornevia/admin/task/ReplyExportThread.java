/*
 * Runs one asynchronous export of SMS reply records on its own thread, as xlsx when the requested
 * type is "xls" and as UTF-8 CSV otherwise. The constructor starts the thread; run() inserts a
 * download-center task, pages through ReplyService.exportReply using the last row's id as the next
 * endId, writes each page, adds to a Redis progress counter, and finally zips the file and updates
 * the task's status and size. The caller's query object is changed during the export: its limit is
 * set first and its endId after each page.
 */
package cn.tornevia.admin.task;

import cn.hutool.core.util.ZipUtil;
import cn.iocoder.yudao.framework.excel.core.handler.SelectSheetWriteHandler;
import cn.tornevia.admin.controller.vo.ReplyListReqVO;
import cn.tornevia.admin.dto.SmsReplyRecordDO;
import cn.tornevia.admin.entity.AsyncExportParams;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.ReplyService;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.converters.longconverter.LongStringConverter;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.excel.write.style.column.LongestMatchColumnWidthStyleStrategy;
import com.fhs.common.utils.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

public class ReplyExportThread extends Thread {

	private final Logger logger = LoggerFactory.getLogger(ReplyExportThread.class);
	private DownloadCenterService downLoadCenterService = null;
	private ReplyService replyService = null;
	private ReplyListReqVO replyListReqVO = null;
	
	private static final FastDateFormat FAST_DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
	/**
	 * Concatenated directly with the file names, so the configured directory needs a trailing
	 * separator.
	 */
	public static  String excelFilePath = SystemConfigPropertiesUtil.getString("excelFilePath");
	private final RedisTemplate<String, String> redisTemplate;

	/**
	 * Starts the thread before returning, so the caller must not call start() again.
	 */
	public ReplyExportThread( DownloadCenterService downLoadCenterService, ReplyService replyService, ReplyListReqVO replyListReqVO,RedisTemplate<String, String> redisTemplate) {
		this.downLoadCenterService = downLoadCenterService;
		this.replyService = replyService;
		this.replyListReqVO = replyListReqVO;
		this.redisTemplate = redisTemplate;
		start();
	}

	public void run() {
		String exportFileType=replyListReqVO.getExportFileType();
		AsyncExportParams excelPathStatus = new AsyncExportParams();
		String filename = "reply_" + System.currentTimeMillis()+ ".xlsx";
		// Any type other than "xls", including null, selects CSV; "xls" still produces an .xlsx
		// file name.
		if(!"xls".equals(exportFileType)) {
			filename = "reply_" + System.currentTimeMillis()+ ".csv";
		} 
		logger.info("start create excel:" + filename);
		// 创建本地文件
		File dir = new File(excelFilePath);
		// 如果文件夹不存在，则创建新的的文件夹
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// Uses a separate timestamp, so the zip and data file names may differ; only the zip name
		// is recorded.
		String zipFileName = "reply_" + System.currentTimeMillis() + ".zip";
		String zipFile = excelFilePath + zipFileName;
		String absoluteFilePath = excelFilePath + filename;

		excelPathStatus.setSpId(0);
		excelPathStatus.setFilePath(zipFileName);
		excelPathStatus.setCreateTime(FAST_DATE_FORMAT.format(new Date()));
		excelPathStatus.setCompleteTime(FAST_DATE_FORMAT.format(new Date()));
		excelPathStatus.setStatus(0);// 导出中
		excelPathStatus.setTaskType("上行回复导出");

		// The first three filters end with a comma and the last four do not, so only a trailing
		// comma left by the first three is trimmed; taskId 7 with channelId 3 gives
		// "任务ID：7,通道ID：3".
		StringBuilder exportCondition = new StringBuilder();
		if (!StringUtil.isEmpty(replyListReqVO.getMdn())) {
			exportCondition.append("手机号码：").append(replyListReqVO.getMdn()).append(",");
		}
		if (replyListReqVO.getSpId() != null) {
			exportCondition.append("账号ID:").append(replyListReqVO.getSpId()).append(",");
		}
		if (replyListReqVO.getTaskId() != null) {
			exportCondition.append("任务ID：").append(replyListReqVO.getTaskId()).append(",");
		}
		if (replyListReqVO.getChannelId() != null) {
			exportCondition.append("通道ID：").append(replyListReqVO.getChannelId());
		}
		if (replyListReqVO.getReplyContent() != null) {
			exportCondition.append("内容：").append(replyListReqVO.getReplyContent());
		}
		if (replyListReqVO.getStartTime() != null) {
			exportCondition.append("开始时间:").append(replyListReqVO.getStartTime());
		}
		if (replyListReqVO.getEndTime() != null) {
			exportCondition.append("结束时间:").append(replyListReqVO.getEndTime());
		}
		String condition = exportCondition.toString();
		if (condition.endsWith(",")) {
			condition = condition.substring(0, condition.length() - 1);
		}
		
		excelPathStatus.setCondition(condition);

		// The task is recorded as running (status 0) before any rows are fetched.
		downLoadCenterService.insertExportTask(excelPathStatus);// 新增文件下载记录

		// 每页导出条数配置
		int exportExcelSize = SystemConfigPropertiesUtil.getInteger("exportExcelSize");
		// Caps each exportReply call at the configured page size.
		replyListReqVO.setLimit(exportExcelSize);
		// Stays null if building the writer throws, which the finally block checks before calling
		// finish().
		ExcelWriter writer = null;
		boolean failed = false;
		try {
			
			int count =0;
			
			if("xls".equals(exportFileType)) {
				 // The xlsx writer adds dropdowns through SelectSheetWriteHandler and writes Long
				 // fields as text through LongStringConverter.
				 writer = EasyExcel.write(absoluteFilePath, SmsReplyRecordDO.class)
							.registerWriteHandler(new LongestMatchColumnWidthStyleStrategy())
							.registerWriteHandler(new SelectSheetWriteHandler(SmsReplyRecordDO.class))//设置下拉框  	   	      
							 .registerConverter(new LongStringConverter()) 
							.build();
				 
				 WriteSheet sheet = EasyExcel.writerSheet("上行回复").build();
				 int sheetCount=0;
				 int sheetNum=0;
				 List<SmsReplyRecordDO> list =  replyService.exportReply(replyListReqVO);			 
				 int totalCount = list.size() ;
				 while(totalCount>0 ) {
					 		count +=totalCount;
							sheetCount +=totalCount;
							// A new sheet starts once the running row count reaches 900000; with
							// pages of 300000 the third page opens "上行回复1" and that sheet's count
							// restarts at 300000.
							if( sheetCount >=900000) {
								sheetNum++;
								sheetCount=totalCount;
								sheet =  EasyExcel.writerSheet("上行回复"+sheetNum).build();
							}
							writer.write(list, sheet);
							// Adds this page's size to the task's progress counter and renews its
							// 24-hour expiry on every page.
							redisTemplate.opsForValue().increment("export_progress_" + excelPathStatus.getId(), list.size());
							redisTemplate.expire("export_progress_" + excelPathStatus.getId(), 24 * 60 * 60, TimeUnit.SECONDS); // 设置过期时间为24小时
							// 以本页最后一条的id作为下一页的起点
							Long endId =  Long.valueOf(String.valueOf(list.get(totalCount-1).getId()));
							replyListReqVO.setEndId(endId);
							list =  replyService.exportReply(replyListReqVO);
							totalCount = list.size() ;						 
					}
				
			}else {
				// The CSV branch writes everything to a single sheet with no row-count split,
				// because a CSV file has no sheets.
				writer = EasyExcel.write(new FileOutputStream(absoluteFilePath), SmsReplyRecordDO.class).excelType(ExcelTypeEnum.CSV)
						.charset(StandardCharsets.UTF_8).build();
				 WriteSheet sheet = EasyExcel.writerSheet("上行回复").build();
				 List<SmsReplyRecordDO> list =  replyService.exportReply(replyListReqVO);
				 
				 int totalCount = list.size() ;
				 while(totalCount>0 ) {
					  	count +=totalCount;
					    // Here the progress counter is raised before the page is written, unlike
					    // the xlsx branch, which raises it after writing.
					    redisTemplate.opsForValue().increment("export_progress_" + excelPathStatus.getId(), list.size());
						redisTemplate.expire("export_progress_" + excelPathStatus.getId(), 24 * 60 * 60, TimeUnit.SECONDS); // 设置过期时间为24小时
						writer.write(list, sheet);
						// 以本页最后一条的id作为下一页的起点
						Long endId =  Long.valueOf(String.valueOf(list.get(totalCount-1).getId()));
						replyListReqVO.setEndId(endId);
						list =  replyService.exportReply(replyListReqVO);
						totalCount = list.size() ;						 
				}			
			}
			// Set only after all pages succeed; a failed export keeps no count.
			excelPathStatus.setCount(Long.valueOf(count));
		} catch (Exception e) {
			logger.error("上行回复异步导出异常:" + e.getMessage(), e);
			failed = true;
		}finally {
			// Runs after success or failure, so a partial file is still zipped, but a failed
			// export gets status 2.
			try {
				// Finishing the writer flushes and closes the file before it is zipped; if the
				// writer was never built, the zip step still runs on whatever path exists.
				if (writer != null) {
					writer.finish();
				}
				ZipUtil.zip(absoluteFilePath, zipFile);
				// Status 1 marks success and 2 marks failure; a partial file is zipped either way.
				excelPathStatus.setStatus(failed ? 2 : 1);// 导出完成
				File zipFile2 = new File(zipFile);
				if (zipFile2.isFile() && zipFile2.exists()) {
					long size = zipFile2.length();
					String sizess = "";
					// Picks a unit by size: 800 bytes gives "800 字节", 5000 bytes gives "4 KB" by
					// integer division, and 2147483648 bytes gives "2.00 GB".
					if (size < 1024L) { // 小于1KB则转化成B
						sizess = size + " 字节";
					} else if (size >= 1024L && size < (1024L * 1024L)) { // 大于等于1KB同时小于1MB
						long kbsize = size / 1024L;
						sizess = kbsize + " KB";// 转换为KB
					} else if (size >= (1024L * 1024L) && size < (1024L * 1024L * 1024L)) { // 大于等于1MB同时小于1GB
						DecimalFormat format = new DecimalFormat("0.0");
						String str = String.valueOf(size);
						Double kbsize = Double.valueOf(str) / 1024 / 1024;
						sizess = format.format(kbsize) + " MB";// 转换成MB
					} else if (size >= (1024L * 1024L * 1024L)) { // 大于等于1GB
						DecimalFormat format = new DecimalFormat("0.00");
						String str = String.valueOf(size);
						Double kbsize = Double.valueOf(str) / 1024 / 1024 / 1024;
						sizess = format.format(kbsize) + " GB";// 转换成GB
					}
					excelPathStatus.setFileSize(sizess);
				}
				// Unlike the creation time, the completion time set at the start is not refreshed
				// before this update.
				downLoadCenterService.updateExportTask(excelPathStatus);// 更新导出状态
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
