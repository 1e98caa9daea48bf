/*
 * Tests the complaint, interface-interception and fee-return record lists against seeded rows.
 * Each test inserts its own rows under a unique or random key and then checks list order, filters,
 * CSV output and, for complaints, deletion. The assertions depend on the exact seeded values, such
 * as send and submit times and the mobile numbers.
 */
package cn.tornevia.admin.report;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;

/** Complaint records, API interceptions and fee-return records. */
class RecordsTest extends ApiTestSupport {

    @Test
    void complaintListExportAndDelete() throws Exception {
        String u = "g5c-" + ReportData.uniq();
        int a = ReportData.sp(jdbc, u, 1, 100);
        // Both complaints share submit_time 08-01 but have different send_time, which lets the
        // time-type filter be told apart.
        String sql = "INSERT INTO sms_complaint (sp_id, task_id, mdn, callmdn, channel_id, otype, province, content, send_time,"
                + " submit_time) VALUES (?, ?, ?, '1069', '9', ?, '上海', ?, ?, '2001-08-01 09:00:00')";
        insert(jdbc, sql, a, u, "13800138000", 2, "【甲】一", "2001-08-01 10:00:00");
        // The short number "1380" is the case where the province is taken from the stored column.
        long second = insert(jdbc, sql, a, u, "1380", 1, "【甲】二", "2001-08-03 10:00:00");
        String p = "/admin-api/sms/complaint/";

        JSONArray rows = getJson(p + "list", "spId", a).getJSONObject("data").getJSONArray("list");
        assertEquals(2, rows.size());
        // The short-number complaint is listed first; its stored province is joined to an operator
        // label, while the full number's row only needs to end with "-移动".
        assertEquals("上海--联通", rows.getJSONObject(0).getString("province"), "short number: stored province");
        assertTrue(rows.getJSONObject(1).getString("province").endsWith("-移动"));
        // queryTimeType 1 with a window around 08-01 returns one row, so it filters on send_time;
        // by submit_time both rows would match.
        assertEquals(1, getJson(p + "list", "spId", a, "queryTimeType", 1, "beginTime", "2001-08-01 00:00:00",
                "endTime", "2001-08-02 00:00:00").getJSONObject("data").getIntValue("total"));
        String csv = ReportData.export(mvc, p + "export", "spId", a, "exportType", "csv");
        assertTrue(csv.contains("【甲】一") && csv.contains(u), csv);

        // Deletion is a DELETE with the id as a request parameter; code 0 means success.
        String ok = mvc.perform(delete(p + "delete").param("id", String.valueOf(second)).header("Authorization", TOKEN))
                .andReturn().getResponse().getContentAsString();
        assertEquals(0, JSONObject.parseObject(ok).getIntValue("code"));
        assertEquals(1, getJson(p + "list", "spId", a).getJSONObject("data").getIntValue("total"));
        String again = mvc.perform(delete(p + "delete").param("id", String.valueOf(second)).header("Authorization", TOKEN))
                .andReturn().getResponse().getContentAsString();
        // Deleting the same id again returns code 500.
        assertEquals(500, JSONObject.parseObject(again).getIntValue("code"));
    }

    @Test
    void interfaceInterceptionListAndExport() throws Exception {
        String u = "g5i-" + ReportData.uniq();
        String sql = "INSERT INTO sms_interface_query (spid, mdns, content, create_time) VALUES (?, ?, ?, ?)";
        jdbc.update(sql, "71", "13800000001,13800000002", u + " 内容1", "2001-08-01 10:00:00");
        jdbc.update(sql, "72", "13900000001", u + " 内容2", "2001-08-02 10:00:00");
        String p = "/admin-api/sms/interface/query/";
        // Both rows share the unique text in content, which scopes the list to this run.
        JSONArray rows = getJson(p + "list", "content", u).getJSONObject("data").getJSONArray("list");
        assertEquals(2, rows.size());
        assertEquals("72", rows.getJSONObject(0).getString("spid"), "newest first");
        // An mdns value matches one number inside the comma-separated list when combined with the
        // spid filter.
        assertEquals(1, getJson(p + "list", "content", u, "mdns", "13800000002", "spid", "71").getJSONObject("data").getIntValue("total"));
        // A single-day window on 08-02 finds only the second row.
        assertEquals(1, getJson(p + "list", "content", u, "startCreateTime", "2001-08-02", "endCreateTime", "2001-08-02")
                .getJSONObject("data").getIntValue("total"));
        // The CSV field holding commas is quoted, so the two numbers stay in one column.
        assertTrue(ReportData.export(mvc, p + "export", "content", u, "exportType", "csv").contains("\"13800000001,13800000002\""));
    }

    @Test
    void returnFeeRecordsMatchTheWholeAccountId() throws Exception {
        // A random six-digit id; sp * 10 + 1 below is a seven-digit id that begins with the same
        // digits.
        int sp = ThreadLocalRandom.current().nextInt(100_000, 900_000);
        String sql = "INSERT INTO sms_sp_return_fee (sp_id, allnumber, money, createtime, returntime, billing_mode, status)"
                + " VALUES (?, 10, 5, '2001-08-01', '2001-08-01', ?, 0)";
        jdbc.update(sql, sp, 1);
        jdbc.update(sql, sp * 10 + 1, 1);
        jdbc.update(sql, sp, 2);
        JSONObject page = getJson("/admin-api/sms/return/record/list", "spId", sp).getJSONObject("data");
        // Total 2 shows that only the exact id matches and the seven-digit neighbour is left out.
        assertEquals(2, page.getIntValue("total"));
        // billingMode 2 narrows the two exact-id rows down to one.
        assertEquals(1, getJson("/admin-api/sms/return/record/list", "spId", sp, "billingMode", 2)
                .getJSONObject("data").getIntValue("total"));
    }
}
