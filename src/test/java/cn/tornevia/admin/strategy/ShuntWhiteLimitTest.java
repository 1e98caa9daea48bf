/*
 * Tests phone shunts, keyword shunts, the white list and per-account send limits through the
 * /admin-api/strategy endpoints. Each test makes its own account rows with StrategyData and checks
 * the results by SQL. Most also delete their rows through the API. The keyword-shunt export runs
 * in the background: the test notes the highest sms_excel_file id, then polls for a newer finished
 * task and checks its row count.
 */
package cn.tornevia.admin.strategy;

import cn.tornevia.admin.ApiTestSupport;
import cn.tornevia.admin.util.MdnRegexUtil;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** Phone and keyword shunts, the white list, SP send limits and their day-limit alarm. */
class ShuntWhiteLimitTest extends ApiTestSupport {

    /**
     * Shared path prefix of every endpoint called here.
     */
    private static final String S = "/admin-api/strategy";

    /**
     * Bean whose process() is run before phone shunts are created.
     */
    @Resource
    private MdnRegexUtil mdnRegexUtil;

    /**
     * queryForObject fails unless exactly one row comes back, so each call also asserts
     * uniqueness.
     */
    private int n(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    @Test
    void phoneShuntSetsTheCarrierOfTheNumber() throws Exception {
        // Run first because the oldtype asserts below depend on the carrier derived from each
        // number.
        mdnRegexUtil.process();
        String u = StrategyData.uniq();
        int sp = StrategyData.sp(jdbc, "ps-" + u);
        postJson(S + "/phoneShunt/create", Map.of("mdn", "13012345678", "spId", sp, "channel", "5", "newtype", "2", "status", 1));
        postJson(S + "/phoneShunt/create", Map.of("mdn", "13912345678", "spId", sp, "channel", "5", "newtype", "1", "status", 1));
        // oldtype comes from the number, not from newtype: 130… gives 1 although newtype was 2,
        // and 139… gives 3.
        assertEquals(1, n("SELECT oldtype FROM sms_phone_channel WHERE sp_id = ? AND mdn = '13012345678'", sp));
        assertEquals(3, n("SELECT oldtype FROM sms_phone_channel WHERE sp_id = ? AND mdn = '13912345678'", sp));
        int id = n("SELECT id FROM sms_phone_channel WHERE sp_id = ? AND mdn = '13912345678'", sp);
        // Editing to 133… makes the stored oldtype 2, so the carrier is derived again on edit.
        postJson(S + "/phoneShunt/create", Map.of("id", id, "mdn", "13312345678", "spId", sp, "channel", "6", "status", 0));
        assertEquals(2, n("SELECT oldtype FROM sms_phone_channel WHERE id = ?", id));
        assertEquals(2, getJson(S + "/phoneShunt/list", "spId", sp).getJSONObject("data").getIntValue("total"));
        call(delete(S + "/phoneShunt/delete").param("id", "" + id));
        // Only one row is left for this account, so the bulk delete gets a single id.
        call(delete(S + "/phoneShunt/deleteMul").param("ids", "" + n("SELECT id FROM sms_phone_channel WHERE sp_id = ?", sp)));
        assertEquals(0, n("SELECT COUNT(*) FROM sms_phone_channel WHERE sp_id = ?", sp));
    }

    @Test
    void keywordShuntCreateImportExport() throws Exception {
        String u = StrategyData.uniq();
        int sp1 = StrategyData.sp(jdbc, "k1-" + u), sp2 = StrategyData.sp(jdbc, "k2-" + u);
        long ch = StrategyData.channel(jdbc, "kc-" + u);
        long grp = StrategyData.group(jdbc, "kg-" + u, "" + ch);
        // Two comma-separated keywords for two accounts give 2 × 2 = 4 rows; the unicom channel is
        // a group referenced as "g" plus its id.
        postJson(S + "/keyWordShunt/create", Map.of("keyword", "a" + u + ",b" + u, "spIds", List.of("" + sp1, "" + sp2),
                "mobilechannel", "" + ch, "unicomchannel", "g" + grp, "status", 1));
        // This keyword and account pair already exists, so the count stays at 4.
        postJson(S + "/keyWordShunt/create", Map.of("keyword", "a" + u, "spIds", List.of("" + sp1)));
        assertEquals(4, n("SELECT COUNT(*) FROM sms_bypass_keyword WHERE keyword LIKE ?", "%" + u));
        int a1 = n("SELECT id FROM sms_bypass_keyword WHERE keyword = ? AND sp_id = ?", "a" + u, sp1);
        postJson(S + "/keyWordShunt/create", Map.of("id", a1, "keyword", "c" + u, "spIds", List.of("" + sp1)));
        assertEquals(0, n("SELECT COUNT(*) FROM sms_bypass_keyword WHERE id = ?", a1));
        assertEquals(1, n("SELECT COUNT(*) FROM sms_bypass_keyword WHERE keyword = ? AND sp_id = ?", "c" + u, sp1));

        // The first line carries three extra columns; the blank line between the two keywords must
        // not become a row.
        String csv = "d" + u + ",101,102,103\n\ne" + u + "\n";
        JSONObject r = call(multipart(S + "/keyWordShunt/import")
                .file(new MockMultipartFile("file", "kw.csv", "text/csv", csv.getBytes(StandardCharsets.UTF_8)))
                .param("spIds", "" + sp2).param("mobilechannel", "" + ch));
        assertEquals(0, r.getIntValue("code"));
        // The last of the three extra columns lands in telecom_suffix.
        assertEquals("103", jdbc.queryForObject("SELECT telecom_suffix FROM sms_bypass_keyword WHERE keyword = ?", String.class, "d" + u));
        // Account sp2 has a and b from the create plus d and e from the import, 4 in all; a row
        // from the blank line would make 5.
        assertEquals(4, getJson(S + "/keyWordShunt/list", "spId", sp2).getJSONObject("data").getIntValue("total"));

        // Export tasks are found by id greater than this mark, so older task rows are ignored.
        int before = n("SELECT IFNULL(MAX(id), 0) FROM sms_excel_file");
        assertEquals(0, getJson(S + "/keyWordShunt/export", "spId", sp2).getIntValue("code"));
        Map<String, Object> task = null;
        for (int i = 0; i < 100 && task == null; i++) {
            List<Map<String, Object>> rows = jdbc.queryForList(
                    "SELECT * FROM sms_excel_file WHERE id > ? AND operate_type = '关键字分流导出' AND status = 1", before);
            task = rows.isEmpty() ? null : rows.get(0);
            Thread.sleep(100);
        }
        assertEquals(4, ((Number) task.get("count")).intValue());

        call(delete(S + "/keyWordShunt/deleteMul").param("ids", "" + n("SELECT id FROM sms_bypass_keyword WHERE keyword = ?", "d" + u)));
        call(delete(S + "/keyWordShunt/delete").param("id", "" + n("SELECT id FROM sms_bypass_keyword WHERE keyword = ?", "e" + u)));
        // Left are a for sp2, b for both accounts and c for sp1: 4 rows.
        assertEquals(4, n("SELECT COUNT(*) FROM sms_bypass_keyword WHERE keyword LIKE ?", "%" + u));
    }

    @Test
    void whiteListReturnsTheNewIdAndRefusesDuplicates() throws Exception {
        String u = StrategyData.uniq();
        int sp = StrategyData.sp(jdbc, "w-" + u);
        // Two comma-separated numbers make two rows; data is expected to be the id of the last
        // one, 13500000002.
        JSONObject r = postJson(S + "/whitePhone/create", Map.of("mdn", "13500000001,13500000002", "spId", sp, "descption", u));
        assertEquals(n("SELECT id FROM sms_white_object WHERE sp_id = ? AND mdn = '13500000002'", sp), r.getIntValue("data"));
        // Adding a number already listed for the account answers 201.
        assertEquals(201, postJson(S + "/whitePhone/create", Map.of("mdn", "13500000001", "spId", sp)).getIntValue("code"));
        assertEquals(2, getJson(S + "/whitePhone/list", "spId", sp).getJSONObject("data").getIntValue("total"));
        String csv = mvc.perform(get(S + "/whitePhone/export").param("spId", "" + sp).header("Authorization", TOKEN))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertTrue(csv.contains("13500000002"), csv);
        call(delete(S + "/whitePhone/delete").param("id", "" + r.getIntValue("data")));
        call(delete(S + "/whitePhone/deleteMul").param("ids", "" + n("SELECT id FROM sms_white_object WHERE sp_id = ?", sp)));
        assertEquals(0, n("SELECT COUNT(*) FROM sms_white_object WHERE sp_id = ?", sp));
    }

    @Test
    void sendLimitsAndDayLimitAlarm() throws Exception {
        String u = StrategyData.uniq();
        int sp = StrategyData.sp(jdbc, "lim-" + u);
        // Numeric limits are sent here as strings ("9", "30") as well as numbers.
        postJson(S + "/sendLimit/sendPhoneNum/update", Map.of("id", sp, "samemdnOneday", 5, "samemdnmaxnum", "9"));
        postJson(S + "/sendLimit/spAuditStrategy/update", Map.of("id", sp, "auditType", 2, "spAuditNumber", "30"));
        postJson(S + "/sendLimit/spSendTimeLimit/update", Map.of("id", sp, "beginSendTime", "08:00", "endSendTime", "20:00",
                "dayLimit", 1000, "alarmFlag", 1, "phone", "13800000000", "email", "a@b.c", "alarmContent", "limit"));
        JSONObject d = getJson(S + "/sendLimit/detail", "id", sp).getJSONObject("data");
        assertEquals(5, d.getIntValue("samemdnOneday"));
        assertEquals(2, d.getIntValue("auditType"));
        assertEquals("08:00", d.getString("beginSendTime"));
        assertEquals(1000, d.getIntValue("dayLimit"));
        // With alarmFlag 1 and both phone and email set, the alarm row holds "1,2".
        assertEquals("1,2", jdbc.queryForObject("SELECT alarm_type FROM sms_sp_alarm_day_limit WHERE sp_id = ?", String.class, sp));
        postJson(S + "/sendLimit/spSendTimeLimit/update", Map.of("id", sp, "alarmFlag", 0, "email", "x@y.z"));
        // A later update with alarmFlag 0 and only an email leaves "2".
        assertEquals("2", jdbc.queryForObject("SELECT alarm_type FROM sms_sp_alarm_day_limit WHERE sp_id = ?", String.class, sp));
        // The separate time-limit detail endpoint returns the newer email.
        assertEquals("x@y.z", getJson(S + "/spSendTimeLimit/detail", "id", sp).getJSONObject("data").getString("email"));
        JSONObject page = getJson(S + "/sendLimit/list", "spName", "lim-" + u).getJSONObject("data");
        // The account name is unique, so its row is the first in the list.
        assertEquals(sp, page.getJSONArray("list").getJSONObject(0).getIntValue("spId"));
    }
}
