/*
 * Tests the delay, per-minute, error-code and finance summaries against hand-built rows. The seed
 * step creates two fresh accounts and two channels under a unique prefix before every test, and
 * each test adds its own summary rows with fixed past dates. Expected values are worked out from
 * those rows, so changing a seeded number means recomputing the assertions that depend on it.
 */
package cn.tornevia.admin.report;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** /summary/sp/delay, /sp/min/total, error-code and resend statistics, finance report and detail. */
class DelayErrFinanceTest extends ApiTestSupport {

    /**
     * Prefix and ids created afresh for each test by seed, so tests never see each other's rows.
     */
    private String u;
    private int a;
    private int b;
    private long c1;
    private long c2;

    /**
     * Runs before every test; a is created with type 1 and b with type 2 through the shared data
     * helper.
     */
    @BeforeEach
    void seed() {
        u = "g5d-" + ReportData.uniq();
        a = ReportData.sp(jdbc, u + "-a", 1, 100);
        b = ReportData.sp(jdbc, u + "-b", 2, 100);
        c1 = ReportData.channel(jdbc, u + "-c1");
        c2 = ReportData.channel(jdbc, u + "-c2");
    }

    /**
     * Sets submit_succ to all, submit_fail to 0 and ten_less to rs + rf - five, so the five- and
     * ten-minute counts together cover every report.
     */
    private void delay(int sp, long ch, int all, int rs, int rf, int five, String time) {
        jdbc.update("INSERT INTO sms_sp_delay_summary (sp_id, channel_id, allnumber, submit_succ, submit_fail, report_succ,"
                + " report_fail, five_less, ten_less, createtime) VALUES (?, ?, ?, ?, 0, ?, ?, ?, ?, ?)",
                sp, ch, all, all, rs, rf, five, rs + rf - five, time);
    }

    @Test
    void delayListTotalExportAndTimeBuckets() throws Exception {
        // Account a: 100 sent on c1 at 09:30 and 40 on c2 at 10:10; b: 10 on c1 on the next day.
        delay(a, c1, 100, 90, 2, 46, "2001-03-01 09:30:00");
        delay(a, c2, 40, 30, 5, 35, "2001-03-01 10:10:00");
        delay(b, c1, 10, 8, 0, 8, "2001-03-02 10:12:00");
        String p = "/admin-api/summary/sp/";
        JSONArray rows = getJson(p + "delay", "spName", u, "startTime", "2001-03-01 00:00", "groupBy", "bySp")
                .getJSONObject("data").getJSONArray("list");
        assertEquals(2, rows.size());
        JSONObject ra = rows.getJSONObject(0).getIntValue("spId") == a ? rows.getJSONObject(0) : rows.getJSONObject(1);
        assertEquals(140, ra.getIntValue("allnumber"));
        // fiveLess is (46 + 35) / (92 + 35) = 81 / 127 = 63.78%; dividing by allnumber 140 would
        // give 57.86%.
        assertEquals("63.78%", ra.getString("fiveLess"));
        // The three account/channel pairs have report_succ out of allnumber of 90/100, 30/40 and
        // 8/10, and one row survives the 85 threshold.
        assertEquals(1, getJson(p + "delay", "spName", u, "startTime", "2001-03-01 00:00", "groupBy", "bySpChannel",
                "largeRate", 85).getJSONObject("data").getJSONArray("list").size(), "only a/c1 reaches 85%");
        // With no end time, every row from the start on counts: 100 + 40 + 10 = 150.
        assertEquals(150, getJson(p + "delay/total", "spName", u, "startTime", "2001-03-01 00:00")
                .getJSONObject("data").getIntValue("allnumber"));
        // The channel-grouped export names the channel and has no "账号名称" (account name) column.
        String csv = ReportData.export(mvc, p + "delay/export", "spName", u, "startTime", "2001-03-01 00:00", "groupBy", "byChannel");
        assertTrue(csv.contains(u + "-c1") && !csv.contains("账号名称"), csv);

        // Hourly buckets from 09:25 to 10:25 give 09 with 100 and 10 with 40, including the bucket
        // that holds the end time.
        JSONObject hours = getJson(p + "min/total", "spName", u, "typeName", "hour",
                "startTime", "2001-03-01 09:25", "endTime", "2001-03-01 10:25").getJSONObject("data");
        assertEquals(List.of("2001-03-01 09", "2001-03-01 10"), hours.getJSONArray("timeList").toJavaList(String.class),
                "the bucket holding the end is shown");
        assertEquals(List.of(100L, 40L), hours.getJSONArray("total").toJavaList(Long.class));
        // A window starting on 02-28 lists only 03-01 and 03-02, so a day with no rows gives no
        // bucket.
        JSONObject days = getJson(p + "min/total", "spName", u, "typeName", "day",
                "startTime", "2001-02-28 13:00", "endTime", "2001-03-02 11:00").getJSONObject("data");
        assertEquals(List.of("2001-03-01", "2001-03-02"), days.getJSONArray("timeList").toJavaList(String.class));
        JSONObject mins = getJson(p + "min/total", "spName", u, "typeName", "min10",
                "startTime", "2001-03-01 09:25", "endTime", "2001-03-01 10:25").getJSONObject("data");
        assertEquals(List.of("09:30", "10:10"), mins.getJSONArray("timeList").toJavaList(String.class),
                "the start bucket 09:20 holds no data, so the first point keeps its own time");
    }

    @Test
    void errorCodeAndResendStatistics() throws Exception {
        // Province, sign and date are fixed, so only account, channel, code, count and resend flag
        // differ between rows.
        String sql = "INSERT INTO sms_sp_errcode_summary (sp_id, channel_id, province, sign, err_code, allnumber, resend, createtime)"
                + " VALUES (?, ?, '上海', '【甲】', ?, ?, ?, '2001-03-01')";
        jdbc.update(sql, a, c1, "G5:01", 30, 0);
        jdbc.update(sql, a, c1, "blackG5", 10, 0);
        jdbc.update(sql, b, c1, "G5:01", 20, 0);
        jdbc.update(sql, a, c1, "G5:09", 5, 1);
        // Replaces any earlier description so the export shows "关机" for G5:01.
        jdbc.update("DELETE FROM error_code_solve WHERE code = 'G5:01'");
        jdbc.update("INSERT INTO error_code_solve (code, `desc`, solve) VALUES ('G5:01', '关机', '重发')");
        String p = "/admin-api/summary/";
        // Grouped by account there are 3 groups, (a, G5:01), (a, blackG5) and (b, G5:01); the
        // resend row G5:09 is left out.
        assertEquals(3, getJson(p + "sp/errcode", "spName", u, "bySp", true).getJSONObject("data").getIntValue("total"));
        JSONArray codes = getJson(p + "sp/errcode", "spName", u).getJSONObject("data").getJSONArray("list");
        assertEquals(2, codes.size());
        // The total 30 + 10 + 20 = 60 also leaves out the resend row.
        assertEquals(60, getJson(p + "sp/errcode/total", "spName", u).getJSONObject("data").getIntValue("allnumber"));
        String csv = ReportData.export(mvc, p + "sp/errcode/export", "spName", u, "exportFileType", "csv");
        // Shares are taken of 60: blackG5 10 / 60 = 16.67% and G5:01 (30 + 20) 50 / 60 = 83.33%.
        assertTrue(csv.contains("blackG5,黑名单,10,16.67%") && csv.contains("G5:01,关机,50,83.33%"), csv);

        // Only the resend row appears here, with no description, so its 5 make up 100.00%.
        JSONArray resend = getJson(p + "resend/errcode", "spName", u).getJSONObject("data").getJSONArray("list");
        assertEquals("G5:09", resend.getJSONObject(0).getString("errCode"));
        assertEquals(5, getJson(p + "resend/errcode/total", "spName", u).getJSONObject("data").getIntValue("allnumber"));
        assertTrue(ReportData.export(mvc, p + "resend/errcode/export", "spName", u).contains("G5:09,,5,100.00%"));
    }

    @Test
    void financeReportAndDetail() throws Exception {
        String sql = "INSERT INTO sms_finance_summary (sp_id, channel_id, otype, num, fail, unknown, sp_price, income, cost,"
                + " un_income, un_cost, commission_income, black_cost, adjust_price, createtime)"
                + " VALUES (?, ?, 1, ?, ?, ?, 0.05, ?, ?, ?, ?, ?, ?, ?, '2001-03-01')";
        // Values in order are num, fail, unknown, income, cost, un_income, un_cost,
        // commission_income, black_cost and adjust_price.
        jdbc.update(sql, a, c1, 1000, 50, 50, 50, 30, 2.5, 1.5, 10, 0.6, 1);
        jdbc.update(sql, a, c2, 500, 0, 0, 25, 20, 0, 0, 5, 0, 0);
        jdbc.update(sql, b, c1, 200, 10, 10, 12, 6, 0.6, 0.3, 0, 0.2, 0);
        String p = "/admin-api/summary/finance/";
        JSONArray rows = getJson(p + "list", "spName", u).getJSONObject("data").getJSONArray("list");
        JSONObject ra = rows.getJSONObject(0).getIntValue("spId") == a ? rows.getJSONObject(0) : rows.getJSONObject(1);
        assertEquals(1500, ra.getIntValue("num"));
        assertEquals(0, ra.getBigDecimal("blackCost").compareTo(new java.math.BigDecimal("0.6")));
        // Account a has income 50 + 25 = 75 and cost 30 + 20 = 50, so the profit rate is 25 / 75 =
        // 33.33.
        assertEquals("33.33", ra.getString("profitRate"));
        JSONObject total = getJson(p + "total", "spName", u).getJSONObject("data");
        assertEquals(0, total.getBigDecimal("blackCost").compareTo(new java.math.BigDecimal("0.8")));
        // Across all rows, black cost is 0.6 + 0.2 = 0.8 and profit is 87 - 56 = 31.
        assertEquals(0, total.getBigDecimal("profit").compareTo(new java.math.BigDecimal("31")));
        String csv = ReportData.export(mvc, p + "export", "spName", u, "exportFileType", "csv");
        assertTrue(csv.contains(u + "-a,1500,是,是,后付"), csv);

        // Grouping by channel gives c1 and c2; by account and channel it gives three rows.
        assertEquals(2, getJson(p + "detail/list", "spName", u, "queryType", "channel").getJSONObject("data").getIntValue("total"));
        assertEquals(3, getJson(p + "detail/list", "spName", u, "queryType", "spchannel").getJSONObject("data").getIntValue("total"));
        // unknown income counts for industry accounts only with hy, and the total follows the rows
        JSONArray sp = getJson(p + "detail/list", "spName", u, "queryType", "sp", "hy", true).getJSONObject("data").getJSONArray("list");
        double rowsUnIncome = sp.stream().mapToDouble(r -> ((JSONObject) r).getDoubleValue("unIncome")).sum();
        // The 2.5 is a's un_income; b's 0.6 is not counted in either the rows or the total.
        assertEquals(2.5, rowsUnIncome, 1e-9);
        assertEquals(2.5, getJson(p + "detail/total", "spName", u, "queryType", "sp", "hy", true)
                .getJSONObject("data").getDoubleValue("unIncome"), 1e-9);
        assertEquals(0, getJson(p + "detail/total", "spName", u, "queryType", "channel")
                .getJSONObject("data").getDoubleValue("unIncome"), 1e-9);
        // With unknownFee, both accounts' unknown income counts: 2.5 + 0.6 = 3.1; without it the
        // value is 0.
        assertEquals(3.1, getJson(p + "detail/total", "spName", u, "queryType", "channel", "unknownFee", true)
                .getJSONObject("data").getDoubleValue("unIncome"), 1e-9);
        String detail = ReportData.export(mvc, p + "detail/export", "spName", u, "queryType", "sp", "exportFileType", "csv");
        // The account-level detail export has no "通道名称" (channel name) column.
        assertTrue(detail.contains("93.75%") && !detail.contains("通道名称"), detail);
    }
}
