/*
 * Checks the blacklist numbers and blacklist groups. Created or deleted numbers go into
 * sms_black_object, and an insert or delete message is appended to the Redis list
 * updateBlackPhone. Imports and exports run in the background, so the tests poll the database
 * until the rows appear. Group tests check the comma-separated group ids that
 * /blackPhoneType/sp/update writes into each account's grade.
 */
package cn.tornevia.admin.strategy;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

/** /strategy/blackObject and /strategy/blackPhoneType: numbers (pushed to Redis updateBlackPhone), groups, SP assignment. */
class BlackListTest extends ApiTestSupport {

    private static final String S = "/admin-api/strategy";

    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redis;

    /**
     * Reads list positions 0 to 200 inclusive and keeps the entries containing the number;
     * messages past position 200 are not seen.
     */
    private List<String> pushed(String mdn) {
        return redis.opsForList().range("updateBlackPhone", 0, 200).stream().filter(s -> s.contains(mdn)).toList();
    }

    /**
     * Also used to fetch a single id as an int.
     */
    private int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    @Test
    void numbersCreateListDeleteAndPushToRedis() throws Exception {
        String u = StrategyData.uniq();
        int sp = StrategyData.sp(jdbc, "black-" + u);
        // Each number is a three-digit prefix followed by the last eight characters of u, so runs
        // with different u values don't collide.
        String m1 = "139" + u.substring(u.length() - 8), m2 = "138" + u.substring(u.length() - 8);
        JSONObject r = postJson(S + "/blackObject/create", Map.of("mdn", m1 + "," + m2, "spId", sp, "grade", "1", "descption", "t" + u));
        assertEquals(0, r.getIntValue("code"));
        // data is the id of the last number in the list, m2.
        assertEquals(count("SELECT id FROM sms_black_object WHERE mdn = ?", m2), r.getIntValue("data"));
        assertEquals(Map.of("opt", "insert", "spid", "" + sp, "mdn", m1, "type", "1"), JSONObject.parseObject(pushed(m1).get(0)));
        // Re-creating a stored number gives 201.
        assertEquals(201, postJson(S + "/blackObject/create", Map.of("mdn", m1, "spId", sp, "grade", "1")).getIntValue("code"));
        // a list that ends with a stored number stores and pushes none of it
        String m3 = "137" + u.substring(u.length() - 8);
        assertEquals(201, postJson(S + "/blackObject/create", Map.of("mdn", m3 + "," + m1, "spId", sp, "grade", "1")).getIntValue("code"));
        // m3 came first in the list, yet it is neither stored nor pushed.
        assertEquals(0, count("SELECT COUNT(*) FROM sms_black_object WHERE mdn = ?", m3));
        assertTrue(pushed(m3).isEmpty());

        JSONObject page = getJson(S + "/blackObject/list", "spId", sp, "pageNo", 1, "pageSize", 10).getJSONObject("data");
        assertEquals(2, page.getIntValue("total"));
        int id1 = count("SELECT id FROM sms_black_object WHERE mdn = ?", m1);
        int id2 = count("SELECT id FROM sms_black_object WHERE mdn = ?", m2);
        call(delete(S + "/blackObject/delete").param("id", "" + id1));
        call(delete(S + "/blackObject/deleteMul").param("ids", "" + id2));
        assertEquals(0, count("SELECT COUNT(*) FROM sms_black_object WHERE sp_id = ?", sp));
        // The first matching entry found for m2 must be the delete message.
        assertTrue(pushed(m2).get(0).contains("\"opt\":\"del\""));
    }

    @Test
    void importReadsValidNumbersAndExportFillsTheDownloadCentre() throws Exception {
        String u = StrategyData.uniq();
        int sp = StrategyData.sp(jdbc, "imp-" + u);
        String tail = u.substring(u.length() - 8);
        // The file is GBK-encoded: a number with an extra column, a quoted number and a non-number
        // line. Only the two numbers should be stored, with grade 2 from the parameter.
        String csv = "137" + tail + ",甲\n\"136" + tail + "\"\nnot-a-number\n";
        JSONObject r = call(multipart(S + "/blackObject/import")
                .file(new MockMultipartFile("file", "black.csv", "text/csv", csv.getBytes(Charset.forName("GBK"))))
                .param("spId", "" + sp).param("grade", "2"));
        assertEquals(0, r.getIntValue("code"));
        // The import finishes in the background; this waits up to 50 × 100 ms for both rows.
        for (int i = 0; i < 50 && count("SELECT COUNT(*) FROM sms_black_object WHERE sp_id = ?", sp) < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, count("SELECT COUNT(*) FROM sms_black_object WHERE sp_id = ? AND grade = '2'", sp));
        // With no spId and a one-byte file, the import gives 201.
        assertEquals(201, call(multipart(S + "/blackObject/import")
                .file(new MockMultipartFile("file", "black.xlsx", "text/plain", new byte[]{1}))).getIntValue("code"));

        // Only rows above the current maximum id are searched, so older export rows are ignored.
        // IFNULL turns an empty table into 0.
        int before = count("SELECT IFNULL(MAX(id), 0) FROM sms_excel_file");
        assertEquals(0, getJson(S + "/blackObject/export", "spId", sp).getIntValue("code"));
        Map<String, Object> task = null;
        // Waits up to 10 s for a finished row whose condition begins with this account's id.
        for (int i = 0; i < 100; i++) {
            List<Map<String, Object>> rows = jdbc.queryForList(
                    "SELECT * FROM sms_excel_file WHERE id > ? AND operate_type = '黑名单导出' AND status = 1"
                            + " AND export_condition LIKE ?", before, "生效企业:" + sp + "%");
            if (!rows.isEmpty()) {
                task = rows.get(0);
                break;
            }
            Thread.sleep(100);
        }
        assertNotNull(task);
        assertEquals(2, ((Number) task.get("count")).intValue());
        assertNotNull(task.get("result_time"));
        // The progress key for the task id is expected to hold the count, "2".
        assertEquals("2", redis.opsForValue().get("export_progress_" + task.get("id")));
    }

    @Test
    void groupsAndTheirAccounts() throws Exception {
        String u = StrategyData.uniq();
        // The first group has type 1 and a price, the second type 2 without one; the repeated name
        // gives 201.
        assertEquals(0, postJson(S + "/blackPhoneType/create", Map.of("blacklistGroupName", "on-" + u, "type", 1, "price", "0.5")).getIntValue("code"));
        assertEquals(0, postJson(S + "/blackPhoneType/create", Map.of("blacklistGroupName", "off-" + u, "type", 2)).getIntValue("code"));
        assertEquals(201, postJson(S + "/blackPhoneType/create", Map.of("blacklistGroupName", "on-" + u, "type", 1)).getIntValue("code"));
        int on = count("SELECT id FROM sms_black_phone_type WHERE blacklist_group_name = ?", "on-" + u);
        int off = count("SELECT id FROM sms_black_phone_type WHERE blacklist_group_name = ?", "off-" + u);

        JSONArray online = getJson(S + "/blackPhoneType/list").getJSONArray("data");
        assertTrue(online.stream().anyMatch(o -> ((JSONObject) o).getIntValue("id") == on));
        assertTrue(online.stream().noneMatch(o -> ((JSONObject) o).getIntValue("id") == off));
        assertTrue(getJson(S + "/blackPhoneType/page/list", "blacklistGroupName", u).getJSONObject("data").getIntValue("total") >= 2);
        // Posting with an id renames the existing group instead of adding one.
        postJson(S + "/blackPhoneType/create", Map.of("id", off, "blacklistGroupName", "off2-" + u, "type", 2));
        assertEquals("off2-" + u, getJson(S + "/blackPhoneType/detail", "id", off).getJSONObject("data").getString("blacklistGroupName"));

        int sp1 = StrategyData.sp(jdbc, "g1-" + u), sp2 = StrategyData.sp(jdbc, "g2-" + u);
        // Before the update, sp2's grade already holds off's id.
        jdbc.update("UPDATE sms_sp_info SET grade = ? WHERE id = ?", String.valueOf(off), sp2);
        // The update adds on: sp1 becomes "on" and sp2 becomes "off,on". The transfer view then
        // lists both accounts as targetKeys.
        postJson(S + "/blackPhoneType/sp/update", Map.of("id", on, "spIds", List.of("" + sp1, "" + sp2)));
        assertEquals(String.valueOf(on), jdbc.queryForObject("SELECT grade FROM sms_sp_info WHERE id = ?", String.class, sp1));
        assertEquals(off + "," + on, jdbc.queryForObject("SELECT grade FROM sms_sp_info WHERE id = ?", String.class, sp2));
        JSONObject transfer = getJson(S + "/blackPhoneType/sp", "id", on).getJSONObject("data");
        assertEquals(List.of("" + sp1, "" + sp2), transfer.getJSONArray("targetKeys").toJavaList(String.class));
        // Leaving sp2 out of the list removes only on from its grade, so off is left.
        postJson(S + "/blackPhoneType/sp/update", Map.of("id", on, "spIds", List.of("" + sp1)));
        assertEquals(String.valueOf(off), jdbc.queryForObject("SELECT grade FROM sms_sp_info WHERE id = ?", String.class, sp2));

        call(delete(S + "/blackPhoneType/delete").param("id", "" + on));
        call(delete(S + "/blackPhoneType/delete").param("id", "" + off));
        assertEquals(0, count("SELECT COUNT(*) FROM sms_black_phone_type WHERE blacklist_group_name LIKE ?", "%" + u));
        assertEquals(0, getJson(S + "/blackPhoneType/template/list").getIntValue("code"));
    }
}
