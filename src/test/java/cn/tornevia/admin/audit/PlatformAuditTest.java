/*
 * Integration tests of the platform audit endpoints, checked through the database, Redis and
 * files. Each test gets a fresh account in setUp and creates tasks with task, which writes an
 * audit row and a send task under the same id. Endpoints are called through the ApiTestSupport
 * helpers, and rows(id) tells whether a pass or reject removed the audit row. The reject test
 * writes a send file under sendobject_path and then polls submit_fail_path for the fail record.
 */
package cn.tornevia.admin.audit;

import cn.tornevia.admin.ApiTestSupport;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** /audit/platform: console send tasks waiting in sms_send_audit_task, passed or rejected through the reserve stand-in. */
class PlatformAuditTest extends ApiTestSupport {

    private static final String P = "/admin-api/audit/platform";

    /**
     * String-typed template used to read the sms_audit_num list and the cancel_task_ flag keys.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redis;

    /**
     * A new account per test, so queries filtered by spId see only this test's tasks.
     */
    private int sp;

    @BeforeEach
    void setUp() {
        sp = AuditData.sp(jdbc, "pa-" + AuditData.uniq());
    }

    private long task(int otype, String content, int total) {
        long id = AuditData.taskId();
        auditRow(id, otype, content, total);
        // The send task is status 1 with send_type '10000', matching the audit row's send_type.
        jdbc.update("INSERT INTO sms_send_task (id, sp_id, content, total, allnumber, status, send_type, createid, sign)"
                + " VALUES (?, ?, ?, ?, ?, 1, '10000', 1, '【甲】')", id, sp, content, total, total);
        return id;
    }

    private void auditRow(long id, int otype, String content, int total) {
        // Per-operator counts follow otype as in AuditData.apiTask: otype 2 with total 3 gives
        // mobilenumber 3, and otype 0 leaves all three at 0.
        jdbc.update("INSERT INTO sms_send_audit_task (id, otype, sp_id, content, total, allnumber, unicomnumber, mobilenumber,"
                + " telecomnumber, task_type, status, send_type, user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 1, 1, 10000, 1)",
                id, otype, sp, content, total, total, otype == 1 ? total : 0, otype == 2 ? total : 0, otype == 3 ? total : 0);
    }

    private int rows(long id) {
        // 0 once a full pass or a reject has deleted the audit row.
        return jdbc.queryForObject("SELECT COUNT(*) FROM sms_send_audit_task WHERE id = ?", Integer.class, id);
    }

    @Test
    void listMasksCodesAndModalKeepsOperatorsApart() throws Exception {
        long id = task(0, "验证码ABCDEFG123请查收", 2);
        JSONObject row = getJson(P + "/auditList", "spId", sp).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(id, row.getLongValue("id"));
        // The list must not show the code from the content unmasked.
        assertFalse(row.getString("content").contains("ABCDEFG123"));
        assertEquals("1", row.getString("spAuditType"));

        long mobileOnly = AuditData.channel(jdbc, "m-" + AuditData.uniq(), 1, 0, 0);
        long unicomOnly = AuditData.channel(jdbc, "u-" + AuditData.uniq(), 0, 1, 0);
        // otype 2 maps to the mobile-only channel; otypes 1 and 3 map to the unicom-only one.
        for (int otype = 1; otype <= 3; otype++) {
            jdbc.update("INSERT INTO sms_channel_config (opertor_type, channelid, sp_id) VALUES (?, ?, ?)", otype, otype == 2 ? mobileOnly : unicomOnly, sp);
        }
        // For otype 0 the modal must keep each operator's channel list apart: the mobile-only
        // channel never appears among unicom channels.
        JSONObject d = postJson(P + "/auditPassModal", Map.of("taskId", "" + id, "spId", sp, "otype", 0)).getJSONObject("data");
        List<String> unicom = ids(d.getJSONArray("unicomChannelList"));
        assertTrue(unicom.contains("" + unicomOnly));
        assertFalse(unicom.contains("" + mobileOnly));
        assertTrue(ids(d.getJSONArray("mobileChannelList")).contains("" + mobileOnly));
        assertEquals("" + mobileOnly, d.getString("mobileChannelId"));
        // The telecom prefix comes from the account (10603), not the channel (1067).
        assertEquals("10603", d.getString("telecomChannelPrefix"));
        JSONObject ch = (JSONObject) d.getJSONArray("unicomChannelList").stream()
                .filter(o -> ((JSONObject) o).getString("channelId").equals("" + unicomOnly)).findFirst().get();
        // A channel entry shows that channel's own unicom prefix, 1066.
        assertEquals("1066", ch.getString("channelPrefix"));

        // a word with number places is found in a message of two lines
        String word = "验证码${num}${num}" + AuditData.uniq();
        // The stored word keeps both ${num} placeholders; the task content replaces each with 7,
        // on its second line.
        long wordId = insert(jdbc, "INSERT INTO sms_sensitive_word (content, type) VALUES (?, 1)", word);
        try {
            long worded = task(0, "第一行\n" + word.replace("${num}", "7"), 2);
            assertTrue(postJson(P + "/auditPassModal", Map.of("taskId", "" + worded, "spId", sp, "otype", 0))
                    .getJSONObject("data").getString("sensitiveWord").contains(word));
        } finally {
            // Deleted in finally so the word cannot flag tasks of other tests, even when an
            // assertion fails.
            jdbc.update("DELETE FROM sms_sensitive_word WHERE id = ?", wordId);
        }
    }

    private static List<String> ids(JSONArray list) {
        // Keeps the list order; channelId is read as a string.
        return list.stream().map(o -> ((JSONObject) o).getString("channelId")).toList();
    }

    @Test
    void fullPassRemovesTheRowOfItsOperator() throws Exception {
        long id = task(2, "通过内容", 3);
        // A full pass on otype 2 carries the chosen mobile channel id 9 into
        // sms_change_channel_task.
        JSONObject r = postJson(P + "/auditPass", Map.of("taskId", "" + id, "spId", sp, "otype", 2, "mobilePaId", "9", "mobileCallMdn", "1065"));
        assertEquals(0, r.getIntValue("code"));
        assertEquals(0, rows(id));
        assertEquals("9", jdbc.queryForObject("SELECT mobile_pa_id FROM sms_change_channel_task WHERE task_id = ?", String.class, id));
        assertEquals("审核成功", jdbc.queryForObject("SELECT audit_desc FROM sms_audit_result WHERE task_id = ?", String.class, "" + id));
        // With the row gone, a second pass of the same task returns 500.
        assertEquals(500, postJson(P + "/auditPass", Map.of("taskId", "" + id, "spId", sp, "otype", 2)).getIntValue("code"));
    }

    @Test
    void partialPassQueuesTheCountAndKeepsTheRest() throws Exception {
        long id = task(1, "分批", 5);
        // Passing 2 of 5 keeps the row and lowers total and unicomnumber by 2, to 3.
        postJson(P + "/auditPass", Map.of("taskId", "" + id, "spId", sp, "otype", 1, "successNum", 2));
        Map<String, Object> left = jdbc.queryForMap("SELECT total, unicomnumber FROM sms_send_audit_task WHERE id = ?", id);
        assertEquals(3, left.get("total"));
        assertEquals(3, left.get("unicomnumber"));
        // Index 0 is read, so the test expects the new message at the head of the list.
        JSONObject msg = JSONObject.parseObject(redis.opsForList().index("sms_audit_num", 0));
        assertEquals("" + id, msg.getString("taskid"));
        assertEquals(2, msg.getIntValue("succesNum"));
        // The test expects a further partial pass of the same task to return 500.
        assertEquals(500, postJson(P + "/auditPass", Map.of("taskId", "" + id, "spId", sp, "otype", 1, "successNum", 1)).getIntValue("code"));
    }

    @Test
    void rejectWritesFailRecordsFromTheSendFile() throws Exception {
        long id = task(3, "驳回", 1);
        Path dir = Path.of(SystemConfigPropertiesUtil.getString("sendobject_path"), "sendObject", "" + sp);
        Files.createDirectories(dir);
        // File name task_<sp>_<id>_<otype>; each line holds tab-separated KEY=value fields.
        Files.writeString(dir.resolve("task_" + sp + "_" + id + "_3"), "COUNT=驳回\tMDN=13300001111\tPRICE=5\n", StandardCharsets.UTF_8);
        assertEquals(0, postJson(P + "/auditReject", Map.of("taskId", "" + id, "spId", sp, "otype", 3)).getIntValue("code"));
        assertEquals(0, rows(id));
        // A reject sets cancel_task_<id>_<otype> to "1" and records audit_result 2.
        assertEquals("1", redis.opsForValue().get("cancel_task_" + id + "_3"));
        assertEquals(2, jdbc.queryForObject("SELECT audit_result FROM sms_audit_result WHERE task_id = ?", Integer.class, "" + id));
        // Polled rather than read once; the text ends in a tab so a longer id with the same prefix
        // does not match.
        assertTrue(failRecordWritten("TASKID=" + id + "\t"), "submit fail record of " + id);
        JSONArray preview = getJson(P + "/reviewContent", "spId", sp, "taskId", id, "otype", 3).getJSONArray("data");
        // The preview reads the same send file, taking mdn from its MDN field.
        assertEquals("13300001111", preview.getJSONObject(0).getString("mdn"));
    }

    private static boolean failRecordWritten(String text) throws Exception {
        Path dir = Path.of(SystemConfigPropertiesUtil.getString("submit_fail_path"));
        // Every file in the folder is scanned in each of up to 25 rounds 200 ms apart, about 5
        // seconds; on false the assertion fails with the task id.
        for (int i = 0; i < 25; i++) {
            try (java.util.stream.Stream<Path> files = Files.list(dir)) {
                for (Path f : files.toList()) {
                    if (Files.readString(f, StandardCharsets.UTF_8).contains(text)) {
                        return true;
                    }
                }
            }
            Thread.sleep(200);
        }
        return false;
    }

    @Test
    void searchAndBatchAudits() throws Exception {
        // Only s1's content includes the account id, so the content search can match just that one
        // task.
        long s1 = task(2, "搜索" + sp, 1), s2 = task(2, "其他", 1), b1 = task(2, "批", 1), b2 = task(1, "批", 1);
        assertEquals("搜索通过成功,共计1条", postJson(P + "/searchAuditPass", Map.of("spId", "" + sp, "content", "搜索" + sp)).getString("msg"));
        // Search pass leaves the row in place with status 2 and "admin" in audit_reason.
        assertEquals(2, jdbc.queryForObject("SELECT status FROM sms_send_audit_task WHERE id = ?", Integer.class, s1));
        assertEquals("admin", jdbc.queryForObject("SELECT audit_reason FROM sms_send_audit_task WHERE id = ?", String.class, s1));
        assertEquals("搜索驳回成功,共计1条", postJson(P + "/searchAuditReject", Map.of("taskId", "" + s2)).getString("msg"));
        // A search reject with no conditions at all returns 500.
        assertEquals(500, postJson(P + "/searchAuditReject", Map.of()).getIntValue("code"));

        // Each entry is <id>%;%<otype>; b1 is otype 2 and b2 otype 1.
        assertEquals("成功任务1个,失败任务0个", postForm(P + "/batchAuditPass", "taskIds", b1 + "%;%2").getString("data"));
        // The trailing ",bad" entry is counted neither as success nor as failure.
        assertEquals("成功任务1个,失败任务0个", postForm(P + "/batchAuditReject", "taskIds", b2 + "%;%1,bad").getString("data"));
        assertEquals(0, rows(b1) + rows(b2));
    }

    @Test
    void templatesAndEditedContent() throws Exception {
        String u = AuditData.uniq();
        // typeAudit 0 stores the text in sms_masterplate, checked by exact content.
        postJson(P + "/addAuditTemplate", Map.of("typeAudit", 0, "spId", "" + sp, "content", "平台模板" + u));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM sms_masterplate WHERE content = ?", Integer.class, "平台模板" + u));
        long id = task(2, "原内容", 1);
        postJson(P + "/editSmsContent", Map.of("taskId", id, "spId", "" + sp, "otype", 2, "srcContent", "原内容", "mobileContent", "改后"));
        Map<String, Object> m = jdbc.queryForMap("SELECT * FROM sms_audit_content_modify WHERE task_id = ?", id);
        assertEquals("admin", m.get("username"));
        // The edit is logged with username "admin" and source_type "1", and the per-operator text
        // goes to mobile_content.
        assertEquals("1", m.get("source_type"));
        assertEquals("改后", m.get("mobile_content"));
        // Without taskId and content fields the edit returns 400.
        assertEquals(400, postJson(P + "/editSmsContent", Map.of("spId", "" + sp)).getIntValue("code"));
    }
}
