/*
 * Seeds accounts, channels and daily summary rows for the report tests, and fetches file exports
 * through MockMvc as the admin. The ids returned by sp and channel are passed to day and become
 * request parameters in the tests. uniq supplies a name suffix, so a test can filter on its own
 * rows.
 */
package cn.tornevia.admin.report;

import cn.tornevia.admin.ApiTestSupport;

import java.nio.charset.StandardCharsets;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

/** Accounts and statistic rows the report jobs read. */
final class ReportData {

    private ReportData() {
    }

    /** an account of dept 100 (the admin's) unless dept says otherwise */
    static int sp(JdbcTemplate jdbc, String name, int spType, long dept) {
        // Every account gets the same saler, billing flags and IP list; the long id from insert is
        // narrowed to int.
        return (int) ApiTestSupport.insert(jdbc, "INSERT INTO sms_sp_info (sp_name, sp_type, sp_saler, dept_id, is_api_billing, noprofit, ip)"
                + " VALUES (?, ?, 'g5saler', ?, 1, 1, '127.0.0.21,127.0.0.22')", name, spType, dept);
    }

    static long channel(JdbcTemplate jdbc, String name) {
        return ApiTestSupport.insert(jdbc, "INSERT INTO sms_send_channel_info (channel_name, status) VALUES (?, '1')", name);
    }

    /** a day row of sms_sp_summary or mms_sp_summary (template id "T" + otype) */
    static void day(JdbcTemplate jdbc, String table, int sp, long ch, String province, int otype, String sign, String day,
                    int all, int succ, int fail, int rs, int rf) {
        // The table is chosen by its name prefix: an "mms" table gets an extra temp_id, so otype 2
        // writes 'T2'. client_id is "c" plus the account id (account 42 gives "c42"), and the day
        // string is bound to createtime.
        boolean mms = table.startsWith("mms");
        jdbc.update("INSERT INTO " + table + " (sp_id, channel_id, client_id, province, otype, sign, allnumber, succ, fail,"
                + " report_succ, report_fail, createtime" + (mms ? ", temp_id" : "") + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?"
                + (mms ? ", 'T" + otype + "'" : "") + ")", sp, ch, "c" + sp, province, otype, sign, all, succ, fail, rs, rf, day);
    }

    static String uniq() {
        // The remainder modulo 10^11 keeps the suffix to at most eleven digits.
        return Long.toString(System.nanoTime() % 100_000_000_000L);
    }

    /** a file export as the admin: HTTP 200 and the body as text */
    static String export(MockMvc mvc, String url, Object... kv) throws Exception {
        MockHttpServletRequestBuilder request = get(url).header("Authorization", "Bearer test-admin-token");
        // Arguments are read as name, value pairs; an unpaired last element is skipped by the i +
        // 1 bound, so ("a", 1, "b") sends only a=1.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            request.param(String.valueOf(kv[i]), String.valueOf(kv[i + 1]));
        }
        // The body is decoded as UTF-8 whatever charset the response declares.
        return mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }
}
