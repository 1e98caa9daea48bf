/*
 * Runs one asynchronous export of keyword shunt rules on its own thread. The constructor stores
 * the services and query and starts the thread; run() registers a download-center task, pages
 * through StrategyService.exportBypassKeyword, writes the rows to an xlsx file, zips it and
 * updates the task record. Channel and channel-group ids in each row are replaced by names from a
 * map built once before paging. Progress is added to a Redis counter after each page, and the
 * caller's query object is changed between pages (limit, then endId).
 */
package cn.tornevia.admin.task;

import cn.hutool.core.util.ZipUtil;
import cn.tornevia.admin.controller.vo.ChannelInfoQueryVO;
import cn.tornevia.admin.controller.vo.KeyWordShuntReqVO;
import cn.tornevia.admin.dto.ChannelGroupDO;
import cn.tornevia.admin.dto.KeyWordShuntDO;
import cn.tornevia.admin.entity.AsyncExportParams;
import cn.tornevia.admin.service.DownloadCenterService;
import cn.tornevia.admin.service.StrategyService;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.excel.write.style.column.LongestMatchColumnWidthStyleStrategy;
import com.fhs.common.utils.StringUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

public class KeywordShuntExportThread  extends Thread {

	private final Logger logger = LoggerFactory.getLogger(KeywordShuntExportThread.class);
	private DownloadCenterService downLoadCenterService = null;
	private StrategyService strategyService=null;
	private KeyWordShuntReqVO keyWordShuntReqVO = null;
	private static final FastDateFormat FAST_DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
	/**
	 * The directory and file name are joined with plain string concatenation, so the configured
	 * value needs a trailing separator for the files to land inside the directory that run()
	 * creates.
	 */
	public static  String excelFilePath = SystemConfigPropertiesUtil.getString("excelFilePath");	
	private final RedisTemplate<String, String> redisTemplate;
	
	/**
	 * Calls start() itself, so constructing the object launches the export; calling start() again
	 * on the instance would throw IllegalThreadStateException.
	 */
	public KeywordShuntExportThread( DownloadCenterService downLoadCenterService,StrategyService strategyService, KeyWordShuntReqVO keyWordShuntReqVO,RedisTemplate<String, String> redisTemplate) {
		this.downLoadCenterService = downLoadCenterService;
		this.strategyService = strategyService;
		this.keyWordShuntReqVO = keyWordShuntReqVO;
		this.redisTemplate = redisTemplate;
		start();
	}


	public void run() {
		AsyncExportParams excelPathStatus = new AsyncExportParams();
		String filename = "exportKeywordShunt_" + System.currentTimeMillis() + ".xlsx";
		logger.info("start create excel:" + filename);
		// 创建本地文件
		File dir = new File(excelFilePath);
		// 如果文件夹不存在，则创建新的的文件夹
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// Takes a second timestamp, so the zip name can differ from the xlsx name by a few
		// milliseconds; only the zip name is stored in the task record.
		String zipFileName = "exportKeywordShunt_" + System.currentTimeMillis() + ".zip";
		String zipFile = excelFilePath + zipFileName;
		String absoluteFilePath = excelFilePath + filename;

		// Status 0 marks the task as running until the finally block sets 1 or 2.
		excelPathStatus.setSpId(0);
		excelPathStatus.setFilePath(zipFileName);
		excelPathStatus.setCreateTime(FAST_DATE_FORMAT.format(new Date()));
		excelPathStatus.setCompleteTime(FAST_DATE_FORMAT.format(new Date()));
		excelPathStatus.setStatus(0);// 导出中
		excelPathStatus.setTaskType("关键字分流导出");

		// Joins only the filters that were given, each followed by a comma that is trimmed at the
		// end; keyword "abc" with spId 5 yields "关键字:abc,账号:5".
		StringBuilder exportCondition = new StringBuilder();
		if (!StringUtil.isEmpty(keyWordShuntReqVO.getKeyword())) {
			exportCondition.append("关键字:").append(keyWordShuntReqVO.getKeyword()).append(",");
		}
		if (keyWordShuntReqVO.getSpId() != null) {
			exportCondition.append("账号:").append(keyWordShuntReqVO.getSpId()).append(",");
		}
		if (!StringUtil.isEmpty(keyWordShuntReqVO.getMobilechannel())) {
			exportCondition.append("移动通道:").append(keyWordShuntReqVO.getMobilechannel()).append(",");
		}
		if (!StringUtil.isEmpty(keyWordShuntReqVO.getUnicomchannel())) {
			exportCondition.append("联通通道:").append(keyWordShuntReqVO.getUnicomchannel()).append(",");
		}
		if (!StringUtil.isEmpty(keyWordShuntReqVO.getTelecomchannel())) {
			exportCondition.append("电信通道:").append(keyWordShuntReqVO.getTelecomchannel()).append(",");
		}
		String condition = exportCondition.toString();
		if (condition.endsWith(",")) {
			condition = condition.substring(0, condition.length() - 1);
		}
		
		excelPathStatus.setCondition(condition);

		// The task record is inserted before any row is written, so the download center can list
		// it while the export is still running.
		downLoadCenterService.insertExportTask(excelPathStatus);// 新增文件下载

		// 每页导出条数配置
		int exportExcelSize = SystemConfigPropertiesUtil.getInteger("exportExcelSize");
		// Every page request returns at most this many rows.
		keyWordShuntReqVO.setLimit(exportExcelSize);
		
		ExcelWriter writer = EasyExcel.write(absoluteFilePath, KeyWordShuntDO.class)
				.registerWriteHandler(new LongestMatchColumnWidthStyleStrategy()).build();
		boolean failed = false;
		try {
			
			// Keys are channel ids as strings and channel-group ids prefixed with "g", matching
			// the values stored in each row's three channel fields.
			Map<String,String> names = new HashMap<>();
			
			List<ChannelInfoQueryVO> channellist =strategyService.listChannel();
			for (int i = 0; i < channellist.size(); i++) {
				ChannelInfoQueryVO channelInfo = channellist.get(i);
				names.put(channelInfo.getChannelId()+"", channelInfo.getChannelName());
			}
			//查询渠道组
			List<ChannelGroupDO> groups =strategyService.listPaGroupConfig(new ChannelGroupDO());
			for (int i = 0; i < groups.size(); i++) {
				ChannelGroupDO paGroupConfig = groups.get(i);
				names.put("g"+paGroupConfig.getId(), paGroupConfig.getName());
			}
			
			 WriteSheet sheet = EasyExcel.writerSheet("关键字分流").build();
			 int count=0;		//总数
			 int sheetCount=0;    //当前page的数量
			 int sheetNum=0;   // 分sheet导出
			 // The first page is fetched without an endId; the loop runs until a page comes back
			 // empty.
			 List<KeyWordShuntDO> keyWordList =  strategyService.exportBypassKeyword(keyWordShuntReqVO);
			 int totalCount = keyWordList.size() ;
			 while(totalCount>0 ) {
				 		count +=totalCount;
						sheetCount +=totalCount;
						// Starts a new sheet once the running row count reaches 900000; with pages
						// of 100000 the ninth page reaches 900000 and opens "关键字分流1", so the first
						// sheet keeps 800000 rows and the new sheet's count restarts at 100000.
						if( sheetCount >=900000) {
							sheetNum++;
							sheetCount=totalCount;
							sheet =  EasyExcel.writerSheet("关键字分流"+sheetNum).build();
						}							
						for (KeyWordShuntDO keyWordShuntDO : keyWordList) {
							// A channel value with no entry in the map becomes null, because
							// HashMap.get returns null for a missing key.
							keyWordShuntDO.setMobilechannel(names.get(keyWordShuntDO.getMobilechannel()));
							keyWordShuntDO.setUnicomchannel(names.get(keyWordShuntDO.getUnicomchannel()));
							keyWordShuntDO.setTelecomchannel(names.get(keyWordShuntDO.getTelecomchannel()));
						}
						writer.write( keyWordList, sheet);
						// Adds this page's size to the task's progress counter and resets its
						// lifetime to 24 hours after every page.
						redisTemplate.opsForValue().increment("export_progress_" + excelPathStatus.getId(), keyWordList.size());
						redisTemplate.expire("export_progress_" + excelPathStatus.getId(), 24 * 60 * 60, TimeUnit.SECONDS); // 设置过期时间为24小时
						// 以本页最后一条的id作为下一页的起点
						Long endId =  Long.valueOf(String.valueOf(keyWordList.get(totalCount-1).getId()));
						keyWordShuntReqVO.setEndId(endId);
						keyWordList =  strategyService.exportBypassKeyword(keyWordShuntReqVO);
						totalCount = keyWordList.size() ;						 
				}			
			 // The count is set only when every page succeeds; after an exception the task is
			 // updated without it.
			 excelPathStatus.setCount(Long.valueOf(count));
		
		} catch (Exception e) {
			logger.error("关键字分流异步导出异常:" + e.getMessage(), e);
			failed = true;
		}finally {
			// Runs after success or failure, so a partial file is still zipped, but a failed
			// export gets status 2.
			try {
				// finish() must run before zipping so that the xlsx file is fully written and
				// closed.
				writer.finish();
				ZipUtil.zip(absoluteFilePath, zipFile);
				excelPathStatus.setStatus(failed ? 2 : 1);// 导出完成
				File zipFile2 = new File(zipFile);
				// Formats the zip size: 1500 bytes gives 1500 / 1024 = "1 KB", and 1536000 bytes
				// gives 1.46 MB, printed as "1.5 MB".
				if (zipFile2.isFile() && zipFile2.exists()) {
					long size = zipFile2.length();
					String sizess = "";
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
				// Completion time is set only after zipping, so it covers the whole export.
				excelPathStatus.setCompleteTime(FAST_DATE_FORMAT.format(new Date()));
				downLoadCenterService.updateExportTask(excelPathStatus);// 更新导出状态
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
