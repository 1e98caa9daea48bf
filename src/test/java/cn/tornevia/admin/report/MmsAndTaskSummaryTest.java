/*
 * Checks the MMS send summaries and the platform task statistics against seeded rows. The MMS test
 * seeds one day row each for two accounts on one new MMS channel, then reads the list, province,
 * operator, channel and sign/template views with their totals and exports. The task test seeds two
 * task ids on separate days with error-code rows for one of them, then checks the task filters and
 * the sorting of error codes.
 */
package cn.tornevia.admin.report;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** /summary/mms/* (mms_sp_summary) and /sms/summary/* (platform task statistics). */
class MmsAndTaskSummaryTest extends ApiTestSupport {

    @Test
    void mmsSendMultiDimensionAndSignStatistics() throws Exception {
        String u = "g5m-" + ReportData.uniq();
        int a = ReportData.sp(jdbc, u + "-a", 1, 100), b = ReportData.sp(jdbc, u + "-b", 2, 100);
        long ch = insert(jdbc, "INSERT INTO mms_send_channel_info (channel_name) VALUES (?)", u + "-mc");
        // Two day rows go through the shared helper; the province and template checks below rely
        // on a being in 上海 and b in 广东 with different numbers.
        ReportData.day(jdbc, "mms_sp_summary", a, ch, "上海", 1, "【甲】", "2001-04-01", 30, 30, 0, 25, 1);
        ReportData.day(jdbc, "mms_sp_summary", b, ch, "广东", 3, "【乙】", "2001-04-02", 10, 8, 2, 8, 0);
        String p = "/admin-api/summary/mms/";

        assertEquals(2, getJson(p + "list", "spName", u).getJSONObject("data").getIntValue("total"));
        assertEquals(40, getJson(p + "list/total", "spName", u).getJSONObject("data").getIntValue("allnumber"));
        String csv = ReportData.export(mvc, p + "export", "spName", u, "exportFileType", "csv");
        // In a's CSV row the derived columns match 26 = 25 + 1, 4 = 30 - 26, 13.33% = 4 / 30 and
        // 83.33% = 25 / 30.
        assertTrue(csv.contains(u + "-a,30,30,0,26,25,1,4,13.33%,83.33%,83.33%"), csv);

        // An empty spName gives no data at all rather than an empty page.
        assertNull(getJson(p + "province", "spName", "").get("data"));
        // byOtype splits the two rows into two operator groups.
        JSONArray otypes = getJson(p + "province", "spName", u, "byOtype", true).getJSONObject("data").getJSONArray("list");
        assertEquals(2, otypes.size());
        assertEquals(u + "-mc", getJson(p + "province", "spName", u, "byChannel", true).getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getString("channelName"), "an MMS channel");
        assertEquals(10, getJson(p + "province/total", "spName", u, "otype", 3).getJSONObject("data").getIntValue("allnumber"));
        // b's row is exported under "电信" with its 10, 8 and 2.
        assertTrue(ReportData.export(mvc, p + "province/export", "spName", u, "byOtype", true).contains("电信,10,8,2"));

        JSONArray signs = getJson(p + "sign", "spName", u, "byTemp", true).getJSONObject("data").getJSONArray("list");
        assertEquals(2, signs.size());
        assertTrue(signs.stream().anyMatch(r -> "T3".equals(((JSONObject) r).getString("tempId"))));
        // Success rate across both rows is (25 + 8) / 40 = 82.50, formatted with two decimals.
        assertEquals("82.50", getJson(p + "sign/total", "spName", u).getJSONObject("data").getString("succRate"));
        assertTrue(ReportData.export(mvc, p + "sign/export", "spName", u, "byTemp", true).contains("T1,【甲】,30"));
    }

    @Test
    void taskSummaryAndErrorCodeLists() throws Exception {
        // The second task id is this id plus "b"; the first filter below must not pick it up.
        String t = "g5t" + ReportData.uniq();
        jdbc.update("INSERT INTO sms_task_summary (task_id, otype, channel_id, province, succ, fail, arrive_succ, arrive_fail,"
                + " stat_time) VALUES (?, 1, '7', '上海', 10, 1, 8, 1, '2001-05-01 10:00:00'), (?, 2, '8', '北京', 20, 0, 19, 0,"
                + " '2001-05-02 10:00:00')", t, t + "b");
        jdbc.update("INSERT INTO sms_task_error_code_summary (task_id, error_code, num, stat_time) VALUES"
                + " (?, 'MK:1', 1, '2001-05-01 10:00:00'), (?, 'DELIVRD', 8, '2001-05-01 10:00:00')", t, t);

        JSONObject page = getJson("/admin-api/sms/summary/task-summary/list", "taskId", t).getJSONObject("data");
        // Only one row comes back for t, so the taskId filter does not match t + "b", which starts
        // with the same text.
        assertEquals(1, page.getIntValue("total"));
        assertEquals(8, page.getJSONArray("list").getJSONObject(0).getIntValue("arriveSucc"));
        // Start and end set to the same date still include the 10:00 row, so the end date covers
        // the whole day.
        assertEquals(1, getJson("/admin-api/sms/summary/task-summary/list", "taskId", t + "b", "startTime", "2001-05-02",
                "endTime", "2001-05-02").getJSONObject("data").getIntValue("total"));
        assertEquals(0, getJson("/admin-api/sms/summary/task-summary/list", "taskId", t + "b", "endTime", "2001-05-01")
                .getJSONObject("data").getIntValue("total"));

        // Sorted by num in descending order, DELIVRD (8) comes before MK:1 (1).
        JSONArray codes = getJson("/admin-api/sms/summary/error-code/list", "taskId", t, "field", "num", "order", "descend")
                .getJSONObject("data").getJSONArray("list");
        assertEquals("DELIVRD", codes.getJSONObject(0).getString("errorCode"));
        assertEquals(2, codes.size());
    }
}
