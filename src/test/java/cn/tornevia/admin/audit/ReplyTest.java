/*
 * Integration tests of the reply-record endpoints: list filters, repush, moving a reply to another
 * account, soft delete, export and transfer rules. setUp creates a fresh account and a channel
 * that supports all three operators. reply inserts a record for that account and channel with a
 * fixed callmdn, reply time and region. statuses reads the status of every non-deleted record in
 * id order, so a test sees how repush changed them.
 */
package cn.tornevia.admin.audit;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;

/** /sms/reply: replies (status 0 waits for the push service), re-push, export and transfer rules. */
class ReplyTest extends ApiTestSupport {

    private static final String Y = "/admin-api/sms/reply";

    private int sp;
    /**
     * The channel every reply in the test is tied to; its id and name form channelName in the
     * list.
     */
    private long channel;

    @BeforeEach
    void setUp() {
        sp = AuditData.sp(jdbc, "re-" + AuditData.uniq());
        channel = AuditData.channel(jdbc, "rc-" + AuditData.uniq(), 1, 1, 1);
    }

    private long reply(String mobile, String content, int status) {
        // The region column is what the province filter matches.
        return insert(jdbc, "INSERT INTO sms_reply_record (callmdn, mobile, content, reply_time, sp_id, status, channelid, region)"
                + " VALUES ('106501', ?, ?, '20260101120000', ?, ?, ?, '广东深圳')", mobile, content, sp, status, channel);
    }

    private List<Integer> statuses() {
        // Records with is_del 1 are left out, so soft-deleted replies drop from the result.
        return jdbc.queryForList("SELECT status FROM sms_reply_record WHERE sp_id = ? AND is_del = 0 ORDER BY id", Integer.class, sp);
    }

    @Test
    void listRepushEditAndDelete() throws Exception {
        long a = reply("13800001111", "TD", 1), b = reply("13800002222", "好的", 1), c = reply("13800003333", "退订", 1);
        JSONObject page = getJson(Y + "/list", "spId", sp).getJSONObject("data");
        assertEquals(3, page.getIntValue("total"));
        // channelName starts with the channel id, a space, then its name.
        assertTrue(page.getJSONArray("list").getJSONObject(0).getString("channelName").startsWith(channel + " rc-"));
        // The content and province filters together match only the third reply.
        assertEquals(1, getJson(Y + "/list", "spId", sp, "replyContent", "退", "province", "广东").getJSONObject("data").getIntValue("total"));

        assertEquals(0, getJson(Y + "/repush", "id", a).getIntValue("code"));
        // After repushing a, the statuses of the three replies in id order are expected to read 1,
        // 1, 0.
        assertEquals(List.of(1, 1, 0), statuses());
        // Repushing the same reply again returns 201.
        assertEquals(201, getJson(Y + "/repush", "id", a).getIntValue("code"));
        assertEquals(0, getJson(Y + "/editSp", "id", b, "spId", 7).getIntValue("code"));
        assertEquals(7, jdbc.queryForObject("SELECT sp_id FROM sms_reply_record WHERE id = ?", Integer.class, b));
        // Without spId the move is refused with 400.
        assertEquals(400, getJson(Y + "/editSp", "id", b).getIntValue("code"));
        call(delete(Y + "/delete").param("id", "" + c));
        // Delete is soft: the row stays with is_del 1.
        assertEquals(1, jdbc.queryForObject("SELECT is_del FROM sms_reply_record WHERE id = ?", Integer.class, c));
        // b now belongs to account 7 and c is soft-deleted, so one reply remains under this
        // account.
        assertEquals(1, getJson(Y + "/list", "spId", sp).getJSONObject("data").getIntValue("total"));
    }

    @Test
    void searchRepushCopiesOnlyMatchingReplies() throws Exception {
        reply("13800001111", "一", 1);
        reply("13800002222", "二", 1);
        assertEquals(0, getJson(Y + "/searchRepushReply", "spId", sp, "mdn", "13800002222").getIntValue("code"));
        assertEquals(List.of(1, 0), statuses());
        // A number with no reply returns 201.
        assertEquals(201, getJson(Y + "/searchRepushReply", "spId", sp, "mdn", "13900000000").getIntValue("code"));
    }

    @Test
    void exportIsLabelledAsReplies() throws Exception {
        reply("13800001111", "导出一", 1);
        // One reply has status 0, and the CSV must still hold both, so the export does not filter
        // on status.
        reply("13800002222", "导出二", 0);
        getJson(Y + "/export", "spId", sp, "exportFileType", "csv");
        // The export runs asynchronously; its condition text carries the account id.
        Map<String, Object> rec = AuditData.export(jdbc, "账号ID:" + sp);
        assertEquals("上行回复导出", rec.get("operate_type"));
        String csv = AuditData.zipText(rec.get("path"));
        assertTrue(csv.contains("导出一") && csv.contains("导出二"), csv);
    }

    @Test
    void transferRulesCanBeSavedListedAndRemoved() throws Exception {
        int target = AuditData.sp(jdbc, "rt-" + AuditData.uniq());
        // A rule from this account to the target account on the channel, with a daily limit of
        // 100.
        postJson(Y + "/transfer-save", Map.of("sid", "" + sp, "tid", "" + target, "channelId", channel, "dayLimit", 100));
        // Without tid the save fails validation with 10003.
        assertEquals(10003, postJson(Y + "/transfer-save", Map.of("sid", "" + sp, "channelId", channel, "dayLimit", 1)).getIntValue("code"));
        JSONArray list = getJson(Y + "/transfer-list", "sid", sp).getJSONObject("data").getJSONArray("list");
        JSONObject rule = list.getJSONObject(0);
        // tname is resolved from the target account's name.
        assertTrue(rule.getString("tname").startsWith("rt-"));
        int id = rule.getIntValue("id");
        // Saving with an id updates that rule's daily limit instead of adding a rule.
        postJson(Y + "/transfer-save", Map.of("id", id, "channelId", channel, "dayLimit", 5));
        assertEquals(5, getJson(Y + "/transfer-detail", "id", id).getJSONObject("data").getIntValue("dayLimit"));
        assertEquals(0, postForm(Y + "/transfer-remove", "id", id).getIntValue("code"));
        // Removing the same rule twice returns 10004 the second time.
        assertEquals(10004, postForm(Y + "/transfer-remove", "id", id).getIntValue("code"));
    }
}
