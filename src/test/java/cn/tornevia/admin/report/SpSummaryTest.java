/*
 * Checks the account summary endpoints (/list, /province, /sign, each with a total and an export)
 * against rows seeded before every test. The seed makes two admin-dept accounts a and b and one
 * dept-101 account, all named with the prefix u, which spName then filters on. The counts asserted
 * below come from those rows. Every sum leaves out the dept-101 account's 999.
 */
package cn.tornevia.admin.report;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** /summary/sp/*: send, multi-dimension and sign statistics (sms_sp_summary), with the dept data rule. */
class SpSummaryTest extends ApiTestSupport {

    private static final String B = "/admin-api/summary/sp";
    /**
     * u, a and b are set again before each test, so each test sees its own new accounts and rows.
     */
    private String u;
    private int a;
    private int b;

    @BeforeEach
    void seed() {
        u = "g5s-" + ReportData.uniq();
        a = ReportData.sp(jdbc, u + "-a", 1, 100);
        b = ReportData.sp(jdbc, u + "-b", 2, 100);
        // Same name prefix but dept 101, so spName matches it and only the dept rule can exclude
        // it.
        int other = ReportData.sp(jdbc, u + "-x", 1, 101);
        long c1 = ReportData.channel(jdbc, u + "-c1"), c2 = ReportData.channel(jdbc, u + "-c2");
        // Only c1 gets the business manager u; the business filter later keeps a's 100 and b's 20,
        // which gives 120.
        jdbc.update("UPDATE sms_send_channel_info SET business_manager = ? WHERE id = ?", u, c1);
        // Account a: 150 sent, 120 reported successful, 5 reported failed; unreceived is
        // (90-80-5)+(50-40-0)=15. Account b: 20 sent, 10 and 10 reported.
        ReportData.day(jdbc, "sms_sp_summary", a, c1, "上海", 1, "【甲】", "2001-01-01", 100, 90, 10, 80, 5);
        ReportData.day(jdbc, "sms_sp_summary", a, c2, "北京", 2, "【甲】", "2001-01-02", 50, 50, 0, 40, 0);
        ReportData.day(jdbc, "sms_sp_summary", b, c1, "上海", 1, "【乙】", "2001-01-01", 20, 20, 0, 10, 10);
        ReportData.day(jdbc, "sms_sp_summary", other, c1, "上海", 1, "【丙】", "2001-01-01", 999, 999, 0, 0, 0);
        // Two audit tasks for a, expected as waitAuditCount 2; the second id adds 1 so the two
        // nanoTime ids differ.
        jdbc.update("INSERT INTO sms_send_audit_task (id, otype, sp_id, status) VALUES (?, 0, ?, 1), (?, 0, ?, 1)",
                System.nanoTime(), a, System.nanoTime() + 1, a);
        jdbc.update("INSERT INTO sms_crontab_send (sp_id, task_id, status) VALUES (?, 'g5', 0)", a);
    }

    private JSONArray list(String path, Object... kv) throws Exception {
        JSONObject data = getJson(B + path, kv).getJSONObject("data");
        return data.getJSONArray("list");
    }

    @Test
    void sendStatisticsListTotalAndExport() throws Exception {
        JSONArray rows = list("/list", "spName", u, "startTime", "2001-01-01", "endTime", "2001-01-02");
        assertEquals(2, rows.size(), "the dept-101 account is not the admin's");
        // Rows are matched by spId because their order isn't asserted.
        JSONObject ra = rows.getJSONObject(0).getIntValue("spId") == a ? rows.getJSONObject(0) : rows.getJSONObject(1);
        assertEquals(150, ra.getIntValue("allnumber"));
        assertEquals(120, ra.getIntValue("reportSucc"));
        assertEquals(15, ra.getIntValue("unRecMsgnum"));
        assertEquals(2, ra.getIntValue("waitAuditCount"));
        assertEquals(1, ra.getIntValue("crontabCount"));
        // With byDay, a has two days and b has one, so there are 3 rows.
        assertEquals(3, list("/list", "spName", u, "byDay", true).size());

        JSONObject total = getJson(B + "/list/total", "spName", u).getJSONObject("data");
        // Totals cover a and b only: 150+20=170 sent, and report_succ plus report_fail gives
        // 125+20=145.
        assertEquals(170, total.getIntValue("allnumber"));
        assertEquals(145, total.getIntValue("reportCount"));

        String csv = ReportData.export(mvc, B + "/export", "spName", u, "exportFileType", "csv");
        // "80.00%" fits a's 120 successful reports out of 150.
        assertTrue(csv.contains(u + "-a") && csv.contains("80.00%"), csv);
    }

    @Test
    void multiDimensionListTotalAndExport() throws Exception {
        // An empty spName with no grouping flag returns null data.
        assertNull(getJson(B + "/province", "spName", "").get("data"), "no grouping and no account: nothing to list");
        // Grouped by account and otype: (a,1), (a,2) and (b,1) make 3 rows. Grouped by province,
        // 上海 and 北京 make 2.
        JSONArray rows = list("/province", "spName", u, "bySp", true, "byOtype", true);
        assertEquals(3, rows.size());
        assertTrue(rows.stream().anyMatch(r -> "移动".equals(((JSONObject) r).getString("otypeName"))));
        assertEquals(2, list("/province", "spName", u, "byProvince", true).size());

        // Only 上海 rows count: a's 100 plus b's 20.
        JSONObject total = getJson(B + "/province/total", "spName", u, "province", "上海").getJSONObject("data");
        assertEquals(120, total.getIntValue("allnumber"));

        String csv = ReportData.export(mvc, B + "/province/export", "spName", u, "bySp", true, "exportFileType", "csv");
        // The header is checked: the unknown-rate column is there, and the channel-name column is
        // absent when grouping by account.
        assertTrue(csv.contains("未知率"), "the unreceived rate is exported: " + csv);
        assertFalse(csv.contains("通道名称"));
    }

    @Test
    void signStatisticsListTotalAndExport() throws Exception {
        // Only a's 【甲】 matches; its 120 of 150 gives "80.00". The keyword "甲,乙" is a
        // comma-separated list that matches both signs.
        JSONArray rows = list("/sign", "spName", u, "sign", "甲");
        assertEquals(1, rows.size());
        assertEquals("80.00", rows.getJSONObject(0).getString("succRate"));
        assertEquals(2, list("/sign", "spName", u).size());
        assertEquals(2, list("/sign", "spName", u, "keyword", "甲,乙").size());
        assertEquals(170, getJson(B + "/sign/total", "spName", u).getJSONObject("data").getIntValue("allnumber"));
        assertEquals(120, getJson(B + "/sign/total", "spName", u, "business", u).getJSONObject("data").getIntValue("allnumber"),
                "business manager of the channel");
        String csv = ReportData.export(mvc, B + "/sign/export", "spName", u, "exportFileType", "csv");
        // 【乙】 is b's sign; b has 10 successful reports of 20.
        assertTrue(csv.contains("【乙】") && csv.contains("50.00%"), csv);
    }
}
