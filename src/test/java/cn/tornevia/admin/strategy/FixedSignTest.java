/*
 * Checks the fixed-sign rules, each a sign plus an optional extension on one channel. A bare sign
 * is stored wrapped in 【】, and saving the same sign and extension twice on a channel gives EXISTS.
 * The file-import tests write a file under base_resource_path and pass its relative path. The
 * import then runs in the background, so await polls the table until the expected count appears.
 */
package cn.tornevia.admin.strategy;

import cn.hutool.core.io.FileUtil;
import cn.tornevia.admin.ApiTestSupport;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** /fixedSign/oneCustomerOneSign: one sign (+ extension) per channel, its class groups, file imports and matching. */
class FixedSignTest extends ApiTestSupport {

    private static final String F = "/admin-api/fixedSign/oneCustomerOneSign";
    /**
     * Error code returned when the channel already holds the same sign and extension.
     */
    private static final int EXISTS = 1001004004;

    private int n(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    /**
     * The unique prefix keeps runs from overwriting each other's files; the endpoints take the
     * returned path relative to base_resource_path.
     */
    private String file(String name, String text) {
        String rel = "g3test/" + StrategyData.uniq() + "_" + name;
        FileUtil.writeString(text, new File(SystemConfigPropertiesUtil.getString("base_resource_path"), rel), StandardCharsets.UTF_8);
        return rel;
    }

    /**
     * Polls for up to 100 × 100 ms, then asserts once more, so a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * extend is left out when null, because Map.of rejects null values.
     */
    private Map<String, Object> sign(String sign, long ch, Integer extend) {
        return extend == null ? Map.of("sign", sign, "status", 1, "channelId", ch, "fixedSuffix", 0, "reportStatus", 0)
                : Map.of("sign", sign, "status", 1, "channelId", ch, "extend", extend, "fixedSuffix", 0, "reportStatus", 0);
    }

    @Test
    void saveRefusesTheSameSignAndExtensionOnAChannel() throws Exception {
        String u = StrategyData.uniq();
        long ch = StrategyData.channel(jdbc, "fs-" + u);
        assertEquals(0, postJson(F + "/save", sign("s" + u, ch, 11)).getIntValue("code"));
        assertEquals(0, postJson(F + "/save", sign("【s" + u + "】", ch, 12)).getIntValue("code"));
        assertEquals(EXISTS, postJson(F + "/save", sign("s" + u, ch, 11)).getIntValue("code"));
        // The row is found by its bracketed sign and mobile_suffix '11', which shows how the save
        // stored it.
        int id = n("SELECT id FROM sms_sign_bypass WHERE sign = ? AND mobile_suffix = '11'", "【s" + u + "】");
        // The map is copied into a HashMap because Map.of maps are immutable. Saving with the
        // row's own id and unchanged sign and extension succeeds.
        Map<String, Object> again = new java.util.HashMap<>(sign("s" + u, ch, 11));
        again.put("id", id);
        again.put("domain", "d.example");
        assertEquals(0, postJson(F + "/save", again).getIntValue("code"));

        JSONObject page = getJson(F + "/list", "channelId", ch).getJSONObject("data");
        assertEquals(2, page.getIntValue("total"));
        assertEquals("fs-" + u, page.getJSONArray("list").getJSONObject(0).getString("channelName"));
        JSONObject detail = getJson(F + "/detail", "id", id).getJSONObject("data");
        assertEquals("d.example", detail.getString("domain"));
        // The raw MockMvc call checks HTTP 200; this export's parameter is exportType, not
        // exportFileType.
        String csv = mvc.perform(get(F + "/export").param("channelId", "" + ch).param("exportType", "csv").header("Authorization", TOKEN))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertTrue(csv.contains("【s" + u + "】") && csv.contains("已生效"), csv);

        assertEquals(0, postForm(F + "/updateStatus", "id", id, "status", 0).getIntValue("code"));
        assertEquals(0, n("SELECT status FROM sms_sign_bypass WHERE id = ?", id));
        int other = n("SELECT id FROM sms_sign_bypass WHERE sign = ? AND mobile_suffix = '12'", "【s" + u + "】");
        postJson(F + "/batchUpdateStatus", Map.of("ids", List.of(id, other), "status", 1));
        // channel_id is compared as text, and a sum of 2 means both rows are back to status 1.
        assertEquals(2, n("SELECT SUM(status) FROM sms_sign_bypass WHERE channel_id = ?", "" + ch));
        assertEquals("拉黑成功1个", postJson(F + "/blacklistSignSubcode", Map.of("ids", List.of(other))).getString("msg"));
        // After the blacklist call, the row's reporting_status is "8".
        assertEquals("8", jdbc.queryForObject("SELECT reporting_status FROM sms_sign_bypass WHERE id = ?", String.class, other));
        call(delete(F + "/delete").param("id", "" + id));
        assertEquals("批量删除成功1个", postJson(F + "/batchDelete", Map.of("ids", List.of(other))).getString("msg"));
        assertEquals(0, n("SELECT COUNT(*) FROM sms_sign_bypass WHERE channel_id = ?", "" + ch));
    }

    @Test
    void classGroups() throws Exception {
        String u = StrategyData.uniq();
        // The name is trimmed before it is stored, and a blank name gives 400.
        postJson(F + "/class-group/save", Map.of("name", " cg-" + u + " "));
        int id = n("SELECT id FROM sms_sign_bypass_class_group WHERE name = ?", "cg-" + u);
        postJson(F + "/class-group/save", Map.of("id", id, "name", "cg2-" + u));
        assertEquals("cg2-" + u, getJson(F + "/class-group/detail", "id", id).getJSONObject("data").getString("name"));
        assertEquals(1, getJson(F + "/class-group/list", "name", "cg2-" + u).getJSONObject("data").getIntValue("total"));
        assertTrue(getJson(F + "/class-group/options").getJSONArray("data").stream().anyMatch(o -> ((JSONObject) o).getIntValue("value") == id));
        assertEquals(400, postJson(F + "/class-group/save", Map.of("name", " ")).getIntValue("code"));
        call(delete(F + "/class-group/delete").param("id", "" + id));
        assertEquals(0, n("SELECT COUNT(*) FROM sms_sign_bypass_class_group WHERE id = ?", id));
    }

    @Test
    void fileImportsReportDeleteAndSearchDelete() throws Exception {
        String u = StrategyData.uniq();
        String ch = "" + StrategyData.channel(jdbc, "imp-" + u);
        // There is a header line and four rows, the last repeating the first, so only 3 are
        // stored. All three share one batch_no.
        String add = file("add.csv", "签名,扩展号\na" + u + ",1\n【b" + u + "】,2\nc" + u + ",3\na" + u + ",1\n");
        postJson(F + "/importAdd", Map.of("file", add, "status", 1, "channelId", ch, "fixedSuffix", 0, "reportStatus", 0));
        await(() -> n("SELECT COUNT(*) FROM sms_sign_bypass WHERE channel_id = ?", ch) == 3);
        String batch = jdbc.queryForObject("SELECT batch_no FROM sms_sign_bypass WHERE sign = ?", String.class, "【a" + u + "】");
        assertEquals(3, getJson(F + "/list", "batchId", batch).getJSONObject("data").getIntValue("total"));

        // Only a and b are marked reporting_status '1', and one operate-log row is keyed by the
        // given batchId.
        postJson(F + "/importReportSign", Map.of("file", file("rep.csv", "签名\na" + u + "\nb" + u + "\n"), "channelId", ch, "reportStatus", 1,
                "batchId", "B" + u));
        await(() -> n("SELECT COUNT(*) FROM sms_sign_bypass WHERE channel_id = ? AND reporting_status = '1'", ch) == 2);
        assertEquals(1, n("SELECT COUNT(*) FROM system_operate_log WHERE sub_type = '导入已报备签名' AND biz_id = ?", "B" + u));

        // Deleting by sign removes a; deleting by extension "2" removes b, so only c is left.
        postJson(F + "/importDelete", Map.of("file", file("del.txt", "a" + u + "\n"), "channelId", ch, "deleteType", "sign"));
        await(() -> n("SELECT COUNT(*) FROM sms_sign_bypass WHERE channel_id = ?", ch) == 2);
        postJson(F + "/importDelete", Map.of("file", file("del2.txt", "2\n"), "channelId", ch, "deleteType", "extend"));
        await(() -> n("SELECT COUNT(*) FROM sms_sign_bypass WHERE channel_id = ?", ch) == 1);
        // An unknown deleteType gives 1001004002, and searchDelete with no criteria gives
        // 1001004001.
        assertEquals(1001004002, postJson(F + "/importDelete", Map.of("file", "x.txt", "deleteType", "other")).getIntValue("code"));

        assertEquals(1001004001, postJson(F + "/searchDelete", Map.of()).getIntValue("code"));
        assertEquals("删除成功1个", postJson(F + "/searchDelete", Map.of("channelId", Integer.valueOf(ch), "sign", "c" + u)).getString("msg"));
    }

    @Test
    void matchRepeatSignsFromAnExcelFile() throws Exception {
        String u = StrategyData.uniq();
        long ch = StrategyData.channel(jdbc, "m-" + u);
        postJson(F + "/save", sign("dup" + u, ch, null));
        String rel = "g3test/" + u + "_match.xlsx";
        File xlsx = new File(SystemConfigPropertiesUtil.getString("base_resource_path"), rel);
        xlsx.getParentFile().mkdirs();
        // A header row and two signs: dup already exists on the channel and new does not.
        EasyExcel.write(xlsx).sheet("s").doWrite(List.of(List.of("签名"), List.of("dup" + u), List.of("new" + u)));
        int before = n("SELECT IFNULL(MAX(id), 0) FROM sms_excel_file");
        assertEquals(0, postJson(F + "/importMatchRepeatSign", Map.of("file", rel, "channelId", "" + ch)).getIntValue("code"));
        await(() -> n("SELECT COUNT(*) FROM sms_excel_file WHERE id > ? AND status = 1 AND path LIKE 'matchRepeatSignResult_%'", before) == 1);
        String path = jdbc.queryForObject("SELECT path FROM sms_excel_file WHERE id > ? AND path LIKE 'matchRepeatSignResult_%'", String.class, before);
        // The batch is the path without its prefix and its last four characters.
        String batch = path.substring("matchRepeatSignResult_".length(), path.length() - 4);
        File dir = new File(SystemConfigPropertiesUtil.getString("excelFilePath"), "matchFixedSignResult");
        // Each result file holds its sign in bracketed form: the repeated one in one file, the new
        // one in the other.
        assertEquals("【dup" + u + "】", FileUtil.readUtf8String(new File(dir, batch + "_重复签名结果.txt")).trim());
        assertEquals("【new" + u + "】", FileUtil.readUtf8String(new File(dir, batch + "_不重复签名结果.txt")).trim());
    }
}
