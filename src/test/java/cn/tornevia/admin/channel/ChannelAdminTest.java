/*
 * Drives the channel, summary and alarm admin endpoints through ApiTestSupport's helpers, seeding
 * rows with jdbc and Redis data directly wherever no endpoint creates them. Each test instance
 * derives a suffix u from the clock, and a channel id ch from u, so its names and ids stay apart
 * from other runs and its rows can be found by filter. Helpers insert raw channel rows, send
 * multipart uploads with one extra parameter, and fetch exports as raw body text. Asynchronous
 * shunting is awaited by polling a Redis flag, and the Redis queues and black-list rows are
 * removed at the end.
 */
package cn.tornevia.admin.channel;

import cn.tornevia.admin.ApiTestSupport;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import javax.annotation.Resource;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

/** Suppliers, signature ids, chatbots, sensitive words, MMS channels, monitor, statistics, alarms, shunting. */
class ChannelAdminTest extends ApiTestSupport {

    /**
     * The last eight digits of the nanosecond clock, kept as text and used as a suffix; under
     * JUnit's default per-method lifecycle, each test gets its own value.
     */
    private final String u = String.valueOf(System.nanoTime() % 100000000);
    /**
     * Channel id taken from the first five characters of u: u "12345678" gives 12345 % 90000 =
     * 12345 and ch 672345, so ch lies in 660000..749999.
     */
    private final int ch = 660000 + Integer.parseInt(u.substring(0, 5)) % 90000;

    /**
     * The pm_ lists of queued messages are read and written through this template, while the
     * change_pa_ flag and the black_ hashes go through redis.
     */
    @Resource(name = "redisStringTemplateDB3")
    private RedisTemplate<String, String> redisDb3;
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redis;

    /**
     * REPLACE INTO overwrites a channel left by an earlier run with the same id; the access number
     * is stored in mobile_prefix, and status is '1'.
     */
    private void channel(int id, String accessNumber, String spid) {
        jdbc.update("REPLACE INTO sms_send_channel_info(id, channel_name, status, mobile_prefix, spid) VALUES (?, ?, '1', ?, ?)",
                id, "c" + id, accessNumber, spid);
    }

    /**
     * Uploads the content as a text/plain file part named "file", together with one extra form
     * parameter.
     */
    private JSONObject upload(String url, String file, String content, String key, Object value) throws Exception {
        return call(multipart(url).file(new MockMultipartFile("file", file, "text/plain", content.getBytes(StandardCharsets.UTF_8)))
                .param(key, String.valueOf(value)));
    }

    /**
     * Export endpoints answer with file text rather than JSON, so this sends a plain GET with the
     * auth header and returns the body; kv holds name, value pairs and must have an even length.
     */
    private String csv(String url, Object... kv) throws Exception {
        MockHttpServletRequestBuilder r = get(url).header("Authorization", TOKEN);
        for (int i = 0; i < kv.length; i += 2) {
            r.param(String.valueOf(kv[i]), String.valueOf(kv[i + 1]));
        }
        return mvc.perform(r).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    @Test
    void suppliersRefuseDuplicateNames() throws Exception {
        String p = "/admin-api/channel/supplier";
        assertThat(postJson(p + "/save", Map.of("supplierName", "sup" + u, "business", "b")).getString("data")).isEqualTo("新增成功");
        // The same name padded with spaces is still refused as a duplicate, so names are compared
        // trimmed.
        assertThat(postJson(p + "/save", Map.of("supplierName", " sup" + u + " ")).getInteger("code")).isEqualTo(400);
        int id = getJson(p + "/list", "pageNo", 1, "pageSize", 5, "supplierName", "sup" + u).getJSONObject("data").getJSONArray("list").getJSONObject(0).getIntValue("id");
        // Saving with an id edits the supplier in place and answers 修改成功.
        assertThat(postJson(p + "/save", Map.of("id", id, "supplierName", "sup" + u, "business", "c")).getString("data")).isEqualTo("修改成功");
        assertThat(getJson(p + "/detail", "id", id).getJSONObject("data").getString("business")).isEqualTo("c");
        assertThat(getJson("/admin-api/channel/supplier/options").getJSONObject("data").getJSONArray("supplier").toString()).contains("sup" + u);
        deleteJson(p + "/delete?id=" + id, "{}");
        // Once deleted, the supplier's detail comes back with null data.
        assertThat(getJson(p + "/detail", "id", id).get("data")).isNull();
    }

    @Test
    void signatureIdsAreSavedImportedAndDeleted() throws Exception {
        String p = "/admin-api/channel/signatureId";
        assertThat(postJson(p + "/save", Map.of("channelid", ch, "signid", "A1", "sign", "x")).getInteger("code")).isZero();
        // channelid plus signid must be unique, so a second save of A1 is refused even with
        // another sign.
        assertThat(postJson(p + "/save", Map.of("channelid", ch, "signid", "A1", "sign", "y")).getInteger("code")).isEqualTo(400);
        // The import counts A1 as a success although it already exists, and counts the line
        // without a comma as the one failure; the list afterwards still holds just A1 and A2.
        assertThat(upload(p + "/import", "s.csv", "A2,二\nA1,一改\nbad\n", "channelid", ch).getString("data")).isEqualTo("导入成功:2条,失败:1条");
        JSONArray list = getJson(p + "/list", "pageNo", 1, "pageSize", 5, "channelid", ch).getJSONObject("data").getJSONArray("list");
        assertThat(list).hasSize(2);
        for (int i = 0; i < list.size(); i++) {
            assertThat(postForm(p + "/delete", "id", list.getJSONObject(i).getInteger("id")).getInteger("code")).isZero();
        }
        // Deleting an id that is already gone gives 400.
        assertThat(postForm(p + "/delete", "id", list.getJSONObject(0).getInteger("id")).getInteger("code")).isEqualTo(400);
    }

    @Test
    void chatbotsAreRoutedByTypeAndSyncedFromAgents() throws Exception {
        String p = "/admin-api/channel/chatbot";
        channel(ch, "1069", "ag" + u);
        // The csp and unicomCsp types are saved, and an unknown type such as x is refused.
        assertThat(postJson(p + "/save", Map.of("channelType", "csp", "channelid", ch, "sign", "s", "chatbot", "b1")).getInteger("code")).isZero();
        assertThat(postJson(p + "/save", Map.of("channelType", "unicomCsp", "channelid", ch, "chatbot", "t1")).getInteger("code")).isZero();
        assertThat(postJson(p + "/save", Map.of("channelType", "x", "channelid", ch, "chatbot", "t1")).getInteger("code")).isEqualTo(400);
        // Listing with channelType 5g finds the csp row, and the sign saved as s comes back
        // wrapped as 【s】.
        JSONObject row = getJson(p + "/list", "channelType", "5g", "channelid", ch, "pageNo", 1, "pageSize", 5).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertThat(row.getString("sign")).isEqualTo("【s】");
        assertThat(postJson(p + "/update-status", Map.of("channelType", "csp", "channelid", ch, "chatbot", "b1", "status", 1)).getInteger("code")).isZero();
        // A status change for a chatbot that does not exist on the channel gives 400.
        assertThat(postJson(p + "/update-status", Map.of("channelType", "csp", "channelid", ch, "chatbot", "none", "status", 1)).getInteger("code")).isEqualTo(400);
        // The agent rows carry the channel's spid "ag" plus u, which is how sync reaches them from
        // the channel id.
        jdbc.update("INSERT INTO sms_agent_chatbot(agent_id, type, sign, chatbot, csptoken) VALUES (?, 'csp', 'agent', 'b1', 'tk'), (?, 'csp', 'two', 'b2', 'tk2'), (?, 'telecom', 'tel', 't1', 'tt')", "ag" + u, "ag" + u, "ag" + u);
        assertThat(postJson(p + "/sync", Map.of("channelId", ch, "channelType", "csp")).getInteger("code")).isZero();
        assertThat(postJson(p + "/sync", Map.of("channelId", ch, "channelType", "telecomCsp")).getInteger("code")).isZero();
        // After the csp sync, b1 takes the agent's sign and token but keeps status 1 from the
        // earlier update, while b2 is added with status 0; the telecom row goes only to its own
        // table.
        assertThat(jdbc.queryForList("SELECT CONCAT(chatbot, sign, csptoken, status) FROM sms_channel_chatbot WHERE channelid = ? ORDER BY chatbot", String.class, ch))
                .containsExactly("b1【agent】tk1", "b2【two】tk20");
        assertThat(jdbc.queryForObject("SELECT csptoken FROM sms_channel_chatbot_telecom WHERE channelid = ?", String.class, ch)).isEqualTo("tt");
        // This test never inserted channel ch+1, so a sync for it is refused.
        assertThat(postJson(p + "/sync", Map.of("channelId", ch + 1, "channelType", "csp")).getInteger("code")).isEqualTo(400);
        // The export renders b2's status 0 as 停用.
        assertThat(csv(p + "/export", "channelType", "csp", "channelid", ch, "exportType", "csv")).contains("b2").contains("停用");
        int id = jdbc.queryForObject("SELECT id FROM sms_channel_chatbot_telecom WHERE channelid = ?", Integer.class, ch);
        // Deletion needs the channel type to pick the telecom table for this id.
        assertThat(postForm(p + "/delete", "id", id, "channelType", "telecomCsp").getInteger("code")).isZero();
    }

    @Test
    void sensitiveWordsAreImportedAndDetected() throws Exception {
        String p = "/admin-api/channel/sensitiveWord";
        String w = "词" + u;
        // The content is trimmed before saving, so the bare word below counts as a duplicate.
        assertThat(postJson(p + "/save", Map.of("content", " " + w + " ", "channelId", ch)).getString("data")).isEqualTo("新增成功");
        assertThat(postJson(p + "/save", Map.of("content", w, "channelId", ch)).getInteger("code")).isEqualTo(400);
        // Of the file's lines only the %;% pair is added: the header, the word already saved and
        // the blank line are not, and the list afterwards holds 2 words.
        assertThat(upload(p + "/import", "w.txt", "敏感词\nA" + u + "%;%B" + u + "\n" + w + "\n\n", "channelId", ch).getString("data")).isEqualTo("敏感词导入成功:1个");
        assertThat(upload(p + "/import", "w.doc", "x", "channelId", ch).getInteger("code")).isEqualTo(400);
        // A %;% word matches when each of its parts appears in the content, here in reverse order,
        // and each hit is reported followed by a comma.
        assertThat(postJson(p + "/detection", Map.of("content", "B" + u + " A" + u + " " + w)).getString("data"))
                .contains("A" + u + "%;%B" + u + ",").contains(w + ",");
        // One part alone does not trigger the combined word.
        assertThat(postJson(p + "/detection", Map.of("content", "A" + u)).getString("data")).doesNotContain("A" + u + "%;%");
        JSONArray list = getJson(p + "/list", "pageNo", 1, "pageSize", 10, "channelId", ch).getJSONObject("data").getJSONArray("list");
        assertThat(list).hasSize(2);
        int id = list.getJSONObject(0).getIntValue("id");
        assertThat(postJson(p + "/save", Map.of("id", id, "content", "改" + u, "channelId", ch)).getString("data")).isEqualTo("修改成功");
        // After the edit, export rows show the word followed by the channel id.
        assertThat(csv(p + "/export", "channelId", ch, "exportType", "csv")).contains("改" + u + "," + ch);
        assertThat(postJson(p + "/batchDelete", Map.of("ids", List.of(list.getJSONObject(0).getIntValue("id"), list.getJSONObject(1).getIntValue("id")))).getInteger("code")).isZero();
        assertThat(getJson(p + "/list", "pageNo", 1, "pageSize", 10, "channelId", ch).getJSONObject("data").getInteger("total")).isZero();
    }

    @Test
    void mmsChannelsMonitorSettingsAndUnreportedSignRules() throws Exception {
        String name = "mms" + u;
        postJson("/admin-api/channel/mms/save", Map.of("name", name, "accessNumber", "10697", "isSupportMobile", 1, "templateCode", "7", "channelTemplatevar", "{}"));
        // The save response is not read, so the new MMS channel's id is looked up by its unique
        // name.
        int mms = jdbc.queryForObject("SELECT id FROM mms_send_channel_info WHERE channel_name = ?", Integer.class, name);
        JSONObject detail = getJson("/admin-api/channel/mms/detail", "id", mms).getJSONObject("data");
        assertThat(detail.getString("accessNumber")).isEqualTo("10697");
        assertThat(detail.getString("templateCode")).isEqualTo("7");
        assertThat(getJson("/admin-api/channel/mms/list").getJSONArray("data").toString()).contains(name);
        // Options are labelled as id, a space, then the name.
        assertThat(getJson("/admin-api/channel/mms/options").getJSONArray("data").toString()).contains(mms + " " + name);
        postJson("/admin-api/channel/mms/updateStatus", Map.of("id", mms, "status", 0));
        assertThat(getJson("/admin-api/channel/mms/listPage", "pageNo", 1, "pageSize", 5, "id", mms).getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getString("status")).isEqualTo("0");

        postJson("/admin-api/channel/monitor/save/status", Map.of("channelId", ch, "delayTime", 5));
        // A second status save for the same channel replaces delayTime 5 with 9 and keeps a single
        // row, as the count below confirms.
        postJson("/admin-api/channel/monitor/save/status", Map.of("channelId", ch, "delayTime", 9));
        postJson("/admin-api/channel/monitor/save/queue", Map.of("channelId", ch, "alarmQueueSize", 100));
        JSONObject cfg = getJson("/admin-api/channel/monitor/config", "channelId", ch).getJSONObject("data");
        assertThat(cfg.getJSONObject("statusForm").getInteger("delayTime")).isEqualTo(9);
        assertThat(cfg.getJSONObject("queueMonitor").getInteger("alarmQueueSize")).isEqualTo(100);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sms_channel_monitor_status WHERE channel_id = ?", Integer.class, ch)).isEqualTo(1);

        String p = "/admin-api/channel/notReported";
        assertThat(postJson(p + "/save", Map.of("spId", ch, "oldChannel", 1, "newChannel", 2)).getInteger("code")).isZero();
        // Only one rule may exist per account and old channel, so a second save with another
        // newChannel is refused, while an edit by id may change it.
        assertThat(postJson(p + "/save", Map.of("spId", ch, "oldChannel", 1, "newChannel", 3)).getInteger("code")).isEqualTo(400);
        JSONObject row = getJson(p + "/list", "pageNo", 1, "pageSize", 5, "spId", ch).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        postJson(p + "/save", Map.of("id", row.getInteger("id"), "spId", ch, "oldChannel", 1, "newChannel", 3));
        assertThat(getJson(p + "/detail", "id", row.getInteger("id")).getJSONObject("data").getInteger("newChannel")).isEqualTo(3);
        deleteJson(p + "/delete?id=" + row.getInteger("id"), "{}");
    }

    @Test
    void statisticsFilterByBusinessAndReadJsonHashCounts() throws Exception {
        // Inserted with a null spid, since only the channel id, name and access number matter
        // here.
        channel(ch, "1069", null);
        jdbc.update("UPDATE sms_send_channel_info SET business_manager = ? WHERE id = ?", "bm" + u, ch);
        // listAuth filters channels by business manager, and this manager owns only ch.
        JSONArray auth = getJson("/admin-api/channel/listAuth", "businessManager", "bm" + u).getJSONArray("data");
        assertThat(auth).hasSize(1);
        assertThat(auth.getJSONObject(0).getString("channelId")).isEqualTo(String.valueOf(ch));
        assertThat(getJson("/admin-api/channel/businessManager/options").getJSONArray("data").toString()).contains("bm" + u);
        for (String s : List.of("simple-all-channel", "simple-socket-channel", "simple-all-option", "simple-all-otype-option")) {
            assertThat(getJson("/admin-api/channel/" + s).getJSONArray("data").toString()).contains(ch + " c" + ch);
        }
        // The same channel shows in the four lists above but not in the http one.
        assertThat(getJson("/admin-api/channel/simple-http-channel").getJSONArray("data").toString()).doesNotContain(ch + " c" + ch);
        // With otype 2 the call number comes back as the channel's mobile_prefix.
        assertThat(getJson("/admin-api/channel/config/callMdn", "channelId", ch, "otype", 2).getString("data")).isEqualTo("1069");

        // The second day's row is all zeros, so totals across both days stay at 200.
        jdbc.update("INSERT INTO sms_pa_day_count(sp_id, channelId, submit_count, submitresp_succ, report_succ, un_rec_msgnum, createtime)"
                + " VALUES (1, ?, 200, 200, 150, 10, '2019-01-01'), (1, ?, 0, 0, 0, 0, '2019-01-02')", ch, ch);
        JSONObject row = getJson("/admin-api/summary/channel/list", "pageNo", 1, "pageSize", 5, "channelId", ch, "startTime", "2019-01-01", "endTime", "2019-01-01")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // report_succ 150 over submit_count 200 gives 75.00%.
        assertThat(row.getString("succRate")).isEqualTo("75.00%");
        assertThat(getJson("/admin-api/summary/channel/list/total", "channelId", ch, "startTime", "2019-01-01", "endTime", "2019-01-02")
                .getJSONObject("data").getInteger("submitCount")).isEqualTo(200);
        assertThat(csv("/admin-api/summary/channel/export", "channelId", ch, "startTime", "2019-01-01", "endTime", "2019-01-01")).contains("75.00%");
        // complaints are rated against the receipts of the same account only
        jdbc.update("INSERT INTO sms_pa_day_count(sp_id, channelId, report_succ, createtime) VALUES (1, ?, 100, '2019-02-01'), (2, ?, 900, '2019-02-01')", ch, ch);
        jdbc.update("INSERT INTO sms_complaint(sp_id, channel_id, complaint_time) VALUES (1, ?, '2019-02-01 10:00:00')", ch);
        JSONObject c = getJson("/admin-api/summary/channel/complaint/list", "pageNo", 1, "pageSize", 5, "byDay", true, "spId", 1, "channelId", ch,
                "startTime", "2019-02-01", "endTime", "2019-02-01").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // One complaint against account 1's 100 receipts gives 1.0000%; rating it against the
        // channel's 1000 receipts would give 0.1000%.
        assertThat(c.getString("complaintRate")).isEqualTo("1.0000%");
        // Without dates, the total sums every receipt of the channel: 150 + 100 + 900 = 1150.
        assertThat(getJson("/admin-api/summary/channel/complaint/total", "channelId", ch).getJSONObject("data").getInteger("reportSucc")).isEqualTo(1150);

        jdbc.update("INSERT INTO sms_black_phone_type(blacklist_group_name) VALUES (?)", "bt" + u);
        int type = jdbc.queryForObject("SELECT id FROM sms_black_phone_type WHERE blacklist_group_name = ?", Integer.class, "bt" + u);
        // Today's black count is kept in a Redis hash named black_ plus today's date and the type
        // id, with one field per channel id.
        String key = "black_" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + "_" + type;
        redis.opsForHash().put(key, String.valueOf(ch), "12");
        // Here spId carries the channel id and channelId carries the black type id, matching the
        // hash layout.
        JSONArray black = getJson("/admin-api/summary/channel/black/list", "spId", ch, "channelId", type).getJSONArray("data");
        assertThat(black.getJSONObject(0).getInteger("submitCount")).isEqualTo(12);
        redis.opsForHash().delete(key, String.valueOf(ch));
        assertThat(getJson("/admin-api/channel/black/list").getJSONArray("data").toString()).contains("bt" + u);
        jdbc.update("INSERT INTO sms_black_day_count(sp_id, black_type_id, submit_count, createtime) VALUES (?, ?, 3, '2019-01-01'), (?, ?, 4, '2019-01-02')", ch, type, ch, type);
        // With byToday 0 the counts come from sms_black_day_count instead, and endTime limits them
        // to the first day's row of 3.
        assertThat(getJson("/admin-api/summary/channel/black/list", "byToday", 0, "pageNo", 1, "pageSize", 5, "spId", ch, "endTime", "2019-01-01")
                .getJSONObject("data").getJSONArray("list")).singleElement().asString().contains("\"submitCount\":3");
        // Without dates, the total adds both days: 3 + 4 = 7.
        assertThat(getJson("/admin-api/summary/channel/black/list/total", "spId", ch).getJSONObject("data").getInteger("count")).isEqualTo(7);
        jdbc.update("DELETE FROM sms_black_day_count WHERE sp_id = ?", ch);
        jdbc.update("DELETE FROM sms_black_phone_type WHERE id = ?", type);
    }

    @Test
    void shuntMovesQueuedMessagesByCarrierThroughGroupWeights() throws Exception {
        int src = ch, a = ch + 1, b = ch + 2, uni = ch + 3;
        channel(src, "10690", null);
        channel(a, "10655", null);
        channel(b, "10666", null);
        channel(uni, "10677", null);
        // The group sends carrier '2' traffic to channels a and b with weights 2,1, so three
        // mobile numbers should split 2 to a and 1 to b.
        jdbc.update("INSERT INTO sms_channel_group(name, network, channels, weights) VALUES (?, '2', ?, '2,1')", "sg" + u, a + "," + b);
        int group = jdbc.queryForObject("SELECT id FROM sms_channel_group WHERE name = ?", Integer.class, "sg" + u);
        // Three 138 numbers and one 130 number are queued on the source channel, each with call
        // number 1069012.
        for (String mdn : List.of("13800138001", "13800138002", "13800138003", "13000000001")) {
            redisDb3.opsForList().leftPush("pm_" + src, "{\"mdn\":\"" + mdn + "\",\"content\":\"hi\",\"callMdn\":\"1069012\"}");
        }
        // signflag reads 4 with four messages queued.
        assertThat(getJson("/admin-api/alarm/channel/online/list", "p_id", src).getJSONArray("data").getJSONObject(0).getInteger("signflag")).isEqualTo(4);
        // A mobile target given as "g" plus an id names a channel group, while the unicom target
        // is a plain channel id.
        postJson("/admin-api/alarm/channel/online/shunt", Map.of("p_id", src, "spType", "channel", "count", 10, "mobilechannel", "g" + group, "unicomchannel", String.valueOf(uni)));
        // change_pa_ is polled every 200 ms, for up to about 10 s, until it reads "0", which is
        // taken as the shunt having finished.
        for (int i = 0; i < 50 && !"0".equals(redis.opsForValue().get("change_pa_" + src)); i++) {
            Thread.sleep(200);
        }
        assertThat(redisDb3.opsForList().size("pm_" + src)).isZero();
        assertThat(redisDb3.opsForList().size("pm_" + a)).isEqualTo(2);
        assertThat(redisDb3.opsForList().size("pm_" + b)).isEqualTo(1);
        // The moved message's call number is rewritten: the source access number 10690 at the
        // front of 1069012 becomes uni's 10677, keeping the tail 12 and giving 1067712.
        assertThat(redisDb3.opsForList().range("pm_" + uni, 0, -1)).singleElement().asString().contains("1067712");
        // An unknown source channel makes the shunt answer 500.
        assertThat(postJson("/admin-api/alarm/channel/online/shunt", Map.of("p_id", -1, "spType", "channel", "count", 1)).getInteger("code")).isEqualTo(500);
        // all workers together move count messages, not count each
        for (int i = 0; i < 10; i++) {
            redisDb3.opsForList().leftPush("pm_" + src, "{\"mdn\":\"1300000000" + i + "\",\"content\":\"hi\",\"callMdn\":\"1069012\"}");
        }
        // Deleting the flag keeps the wait loop from seeing the first run's "0" before the second
        // run finishes.
        redis.delete("change_pa_" + src);
        postJson("/admin-api/alarm/channel/online/shunt", Map.of("p_id", src, "spType", "channel", "count", 2, "unicomchannel", String.valueOf(uni)));
        for (int i = 0; i < 50 && !"0".equals(redis.opsForValue().get("change_pa_" + src)); i++) {
            Thread.sleep(200);
        }
        // With count 2, uni gains 2 messages on top of its earlier 1, and the source keeps 8 of
        // its 10.
        assertThat(redisDb3.opsForList().size("pm_" + uni)).isEqualTo(3);
        assertThat(redisDb3.opsForList().size("pm_" + src)).isEqualTo(8);
        // Removes the test's queues from Redis so they don't build up across runs.
        redisDb3.delete(List.of("pm_" + src, "pm_" + a, "pm_" + b, "pm_" + uni));
    }

    @Test
    void alarmContactsAndGroups() throws Exception {
        jdbc.update("INSERT INTO sms_alarm_contact(user_name, mdn) VALUES (?, '139'), (?, '138')", "甲" + u, "乙" + u);
        // The group's user_ids stores both contact ids as a comma list in id order.
        String ids = jdbc.queryForObject("SELECT GROUP_CONCAT(id ORDER BY id) FROM sms_alarm_contact WHERE user_name LIKE ?", String.class, "%" + u);
        jdbc.update("INSERT INTO sms_alarm_contact_group(group_name, user_ids) VALUES (?, ?)", "组" + u, ids);
        assertThat(getJson("/admin-api/alarm/contact/list", "pageNo", 1, "pageSize", 5, "userName", "甲" + u).getJSONObject("data").getInteger("total")).isEqualTo(1);
        assertThat(getJson("/admin-api/alarm/contact/simple-list").getJSONArray("data").toString()).contains("乙" + u);
        assertThat(getJson("/admin-api/alarm/contact/simple-group").getJSONArray("data").toString()).contains("组" + u);
        // The group list resolves those ids into user names, joined by a comma in the same order.
        assertThat(getJson("/admin-api/alarm/contact/group-list").getJSONArray("data").toString()).contains("甲" + u + ",乙" + u);
    }
}
