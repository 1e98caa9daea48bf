/*
 * Serves the SMS platform's interface document in two forms and also serves the home-page monitor
 * data. Both document endpoints ask DashboardService for an address string and a named file, then
 * put that address in place of the "${url}" placeholder. The markdown version is read whole as
 * UTF-8 and returned inside the result body. The Word version is filled in by WordReplaceTextUtil
 * and streamed straight into the servlet response. Monitor data comes from the
 * DataCardViewCacheUtil singleton, with no service call.
 */
package cn.tornevia.admin.controller.admin;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.map.MapUtil;
import cn.iocoder.yudao.framework.common.pojo.CommonResult;
import cn.tornevia.admin.service.DashboardService;
import cn.tornevia.admin.util.DataCardViewCacheUtil;
import cn.tornevia.admin.util.WordReplaceTextUtil;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/dashboard")
@RestController
@Tag(name = "管理后台 - 首页监控面板")
@RequiredArgsConstructor
@Slf4j
public class DashboardController {
	
	private final DashboardService dashboardService;
	
	@GetMapping("/preview-sms-doc")
	@Operation(description = "获取短信平台文档内容")
	public CommonResult<?> getSmsDocument() {
		String docIp = dashboardService.getSmsDocIpPort();
		// This endpoint reads "sms_doc.md" with an underscore, while the download endpoint reads
		// "sms-doc.docx" with a hyphen.
		File docFile = dashboardService.getSmsDocFile("sms_doc.md");
		String docContent = FileUtil.readString(docFile, StandardCharsets.UTF_8);
		// String.replace swaps every "${url}" in the text, not just the first one; a file with no
		// placeholder comes back unchanged.
		String newContent = docContent.replace("${url}", docIp);
		return CommonResult.success("获取接口文档成功", newContent);
	}
	
	@GetMapping("/download-sms-doc")
	@Operation(summary = "下载短信平台文档")
	public void downloadSmsDoc(HttpServletResponse response) {
		try {
			String docIp = dashboardService.getSmsDocIpPort();
			File docFile = dashboardService.getSmsDocFile("sms-doc.docx");
			HashMap<String, String> params = MapUtil.of("${url}", docIp);
			// Headers have to be set before anything is written to the output stream below. The
			// file name is URL-encoded so that characters outside ASCII can go in the header.
			response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(docFile.getName(), "UTF-8"));
			response.setContentType("application/octet-stream");
			String srcFilePath = docFile.getAbsolutePath();
			// 替换文档中的占位符后直接写入响应流
			WordReplaceTextUtil.getInstance().replaceContentText(srcFilePath, params, response.getOutputStream());
		} catch (IOException e) {
			// Before the response is committed the client gets an error status; after that the
			// exception is rethrown so the container aborts the partial download.
			log.error("download sms doc, error:{}", e.getMessage(), e);
			if (response.isCommitted()) {
				throw new UncheckedIOException(e);
			}
			// reset drops the attachment headers set above and any buffered bytes, so the 500
			// status does not reach the client as a file download.
			response.reset();
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}
	
	@GetMapping("/monitor-data")
	@Operation(summary = "获取首页监控数据")
	public CommonResult<?> getMonitorData() {
		// The cached object is returned as it stands, so the data is only as current as that
		// cache.
		return CommonResult.success("获取首页监控数据成功", DataCardViewCacheUtil.getInstance().getDataCardViewCache());
	}
	
}
