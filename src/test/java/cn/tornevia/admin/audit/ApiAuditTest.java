/*
 * Tests the API audit queue under /admin-api/audit/api, the queue list and the pending-template
 * page. Before each test a fresh account is created, and tasks are seeded straight into
 * sms_api_audit_task through AuditData, keyed by id and operator type. The tests pass, reject,
 * search and edit tasks, then check the status in the table (seeded 1, 2 after a pass, 3 after a
 * reject), the recorded operator and the operate log. The URL check follows a redirect served by a
 * local HTTP server.
 */
package cn.tornevia.admin.audit;

import cn.tornevia.admin.ApiTestSupport;
import cn.tornevia.admin.util.MdnRegexUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** /audit/api, /audit/queue and /awaitAuditTemplate: the API audit queue, its templates and the URL check. */
class ApiAuditTest extends ApiTestSupport {

    private static final String A = "/admin-api/audit/api";

    @Resource
    private MdnRegexUtil mdnRegexUtil;

    private int sp;

    @BeforeEach
    void setUp() {
        mdnRegexUtil.process();
        sp = AuditData.sp(jdbc, "api-" + AuditData.uniq());
    }

    /**
     * Reads the whole task row by id and otype, the same pair the endpoints take as taskId and
     * otype.
     */
    private Map<String, Object> row(long id, int otype) {
        return jdbc.queryForMap("SELECT * FROM sms_api_audit_task WHERE id = ? AND otype = ?", id, otype);
    }

    @Test
    void listFindsPhonesInTheirOperatorColumn() throws Exception {
        // A telecom task with two numbers and a mobile task with one, so the phone search has to
        // look in the right operator's numbers.
        long telecom = AuditData.taskId(), mobile = AuditData.taskId();
        AuditData.apiTask(jdbc, telecom, 3, sp, "电信任务", "【甲】", "13300001111,13300001112", 2);
        AuditData.apiTask(jdbc, mobile, 2, sp, "移动任务", "【甲】", "13800001111", 1);
        JSONObject page = getJson(A + "/auditList", "spId", sp, "pageNo", 1, "pageSize", 10).getJSONObject("data");
        assertEquals(2, page.getIntValue("total"));
        // Searching one of the two telecom numbers returns the task with its full mdns list.
        JSONArray byTelecom = getJson(A + "/auditList", "spId", sp, "phone", "13300001112").getJSONObject("data").getJSONArray("list");
        assertEquals(1, byTelecom.size());
        assertEquals(telecom, byTelecom.getJSONObject(0).getLongValue("id"));
        assertEquals("13300001111,13300001112", byTelecom.getJSONObject(0).getString("mdns"));
        // sign is given without brackets and still matches 【甲】.
        JSONArray byMobile = getJson(A + "/auditList", "spId", sp, "phone", "13800001111", "sign", "甲").getJSONObject("data").getJSONArray("list");
        assertEquals(mobile, byMobile.getJSONObject(0).getLongValue("id"));
        assertEquals(1, getJson(A + "/auditList", "spId", sp, "content", "移动").getJSONObject("data").getIntValue("total"));
    }

    @Test
    void passPageGivesChannelsConfigAndPrefixes() throws Exception {
        long task = AuditData.taskId();
        AuditData.apiTask(jdbc, task, 2, sp, "内容", "【甲】", "13800001111", 1);
        long ch = AuditData.channel(jdbc, "pass-" + AuditData.uniq(), 1, 0, 0);
        jdbc.update("INSERT INTO sms_channel_config (opertor_type, channelid, sp_id) VALUES (2, ?, ?)", ch, sp);
        // The pass page returns the channel configured for this account and operator, along with
        // the extension and sub-port values asserted below.
        JSONObject d = postJson(A + "/AuditPassPage", Map.of("taskId", "" + task, "spId", "" + sp, "otype", "2")).getJSONObject("data");
        assertEquals(String.valueOf(ch), d.getString("spChannelConfigValue"));
        assertEquals("10602", d.getString("extendNo"));
        assertEquals("m1", d.getString("subPort"));
        assertTrue(d.getJSONArray("channelList").stream().anyMatch(c -> ((JSONObject) c).getLongValue("channelId") == ch));
        // channelInfo gives an extension for otype 2 and an empty one for otype 3 on this channel.
        assertEquals("1065", getJson(A + "/channelInfo", "channelId", ch, "otype", "2").getJSONObject("data").getString("extendNo"));
        assertEquals("", getJson(A + "/channelInfo", "channelId", ch, "otype", "3").getJSONObject("data").getString("extendNo"));
        assertTrue(getJson(A + "/spName", "spId", sp).getString("data").startsWith("api-"));

        long mms = AuditData.taskId();
        AuditData.apiTask(jdbc, mms, 3, sp, "彩信", "【甲】", "13300001111", 1);
        // With send_type 200 the pass page reports channel 55, which exists only in
        // mms_sp_channel_config.
        jdbc.update("UPDATE sms_api_audit_task SET send_type = 200 WHERE id = ?", mms);
        jdbc.update("INSERT INTO mms_sp_channel_config (opertor_type, channelid, sp_id) VALUES (3, 55, ?)", sp);
        JSONObject m = postJson(A + "/AuditPassPage", Map.of("taskId", "" + mms, "spId", "" + sp, "otype", "3")).getJSONObject("data");
        assertEquals(List.of("10693", "mt", "55"), List.of(m.getString("extendNo"), m.getString("subPort"), m.getString("spChannelConfigValue")));
    }

    @Test
    void singlePassEditsContentRefundsAndRecordsTheChannel() throws Exception {
        long task = AuditData.taskId();
        AuditData.apiTask(jdbc, task, 2, sp, "【甲】短内容", "【甲】", "13800001111", 3);
        // The edited content is longer and has a line break; after the pass the row shows
        // allnumber 6 and changeflag 1.
        String longer = "【甲】短内容\r\n" + "很长的内容".repeat(20);
        JSONObject r = postJson(A + "/auditPass", Map.of("taskId", "" + task, "spId", "" + sp, "otype", 2, "channelId", 77,
                "channelPrefix", "1065", "oldContent", "【甲】短内容", "newContent", longer, "isEditContent", 1, "isAuditSameContent", 0));
        assertEquals(0, r.getIntValue("code"));
        Map<String, Object> row = row(task, 2);
        assertEquals(2, row.get("status"));
        assertEquals("admin", row.get("operator"));
        assertEquals(6, row.get("allnumber"));
        assertEquals(1, row.get("changeflag"));
        // The chosen channel is recorded in sms_change_channel_task under the mobile column, since
        // otype is 2.
        assertEquals("77", jdbc.queryForObject("SELECT mobile_pa_id FROM sms_change_channel_task WHERE task_id = ?", String.class, task));
        // A second pass of the same task returns 5001.
        assertEquals(5001, postJson(A + "/auditPass", Map.of("taskId", "" + task, "spId", "" + sp, "otype", 2, "channelId", 77,
                "channelPrefix", "1065", "oldContent", "x")).getIntValue("code"));
    }

    @Test
    void sameContentPassRunsInTheBackgroundOnce() throws Exception {
        long t1 = AuditData.taskId(), t2 = AuditData.taskId(), other = AuditData.taskId();
        AuditData.apiTask(jdbc, t1, 2, sp, "相同内容", "【甲】", "13800001111", 1);
        AuditData.apiTask(jdbc, t2, 2, sp, "相同内容", "【甲】", "13800002222", 1);
        AuditData.apiTask(jdbc, other, 2, sp, "别的内容", "【甲】", "13800003333", 1);
        Map<String, Object> body = Map.of("taskId", "" + t1, "spId", "" + sp, "otype", 2, "channelId", 8, "channelPrefix", "1065",
                "oldContent", "相同内容", "isAuditSameContent", 1, "isEditContent", 0);
        // Passing same-content tasks finishes in the background, so the loop waits up to 50 × 100
        // ms for t2 to reach status 2.
        assertEquals(0, postJson(A + "/auditPass", body).getIntValue("code"));
        for (int i = 0; i < 50 && !Integer.valueOf(2).equals(row(t2, 2).get("status")); i++) {
            Thread.sleep(100);
        }
        assertEquals(List.of(2, 2, 1), List.of(row(t1, 2).get("status"), row(t2, 2).get("status"), row(other, 2).get("status")));
        // Both passed tasks carry the same auditid, and repeating the request returns 5001.
        assertEquals(row(t1, 2).get("auditid"), row(t2, 2).get("auditid"));
        assertEquals(5001, postJson(A + "/auditPass", body).getIntValue("code"));
    }

    @Test
    void singleRejectNeedsItsOperatorAndRejectsSameContent() throws Exception {
        long t1 = AuditData.taskId(), t2 = AuditData.taskId();
        AuditData.apiTask(jdbc, t1, 2, sp, "同内容", "【甲】", "13800001111", 1);
        AuditData.apiTask(jdbc, t2, 2, sp, "同内容", "【甲】", "13800002222", 1);
        // Without otype the request fails validation with 400 and the message that the operator is
        // required.
        JSONObject bad = postJson(A + "/auditReject", Map.of("taskId", "" + t1, "spId", "" + sp));
        assertEquals(400, bad.getIntValue("code"));
        assertTrue(bad.getString("msg").contains("运营商不能为空"));
        // isAuditSameContent 1 rejects t2 together with t1, so the reply counts 2 and t2 ends at
        // status 3.
        JSONObject ok = postJson(A + "/auditReject", Map.of("taskId", "" + t1, "spId", "" + sp, "otype", 2, "isAuditSameContent", 1));
        assertEquals("驳回任务成功！条数：2", ok.getString("msg"));
        assertEquals(3, row(t2, 2).get("status"));
    }

    @Test
    void batchAndSearchAuditsAndTheirLogEntries() throws Exception {
        long b1 = AuditData.taskId(), b2 = AuditData.taskId(), b3 = AuditData.taskId(), s1 = AuditData.taskId(), s2 = AuditData.taskId();
        AuditData.apiTask(jdbc, b1, 1, sp, "批1", "【甲】", "13000001111", 1);
        AuditData.apiTask(jdbc, b2, 2, sp, "批2", "【甲】", "13800001111", 1);
        AuditData.apiTask(jdbc, b3, 2, sp, "批3", "【甲】", "13800002222", 1);
        AuditData.apiTask(jdbc, s1, 3, sp, "搜", "【乙】", "13300005555", 1);
        AuditData.apiTask(jdbc, s2, 2, sp, "搜", "【乙】", "13800005555", 1);
        // Batch items are 'taskId%;%otype' joined by commas: b1 with otype 1 and b2 with otype 2,
        // so the pass counts 2.
        String items = b1 + "%;%1," + b2 + "%;%2";
        assertEquals("批量通过成功! 条数:2", postJson(A + "/batchAuditPass", Map.of("taskId", items)).getString("msg"));
        assertEquals(2, row(b1, 1).get("status"));
        assertEquals("批量驳回成功! 条数:1", postJson(A + "/batchAuditReject", Map.of("taskId", b3 + "%;%2")).getString("msg"));
        assertEquals(5001, postJson(A + "/batchAuditReject", Map.of("taskId", b3 + "%;%2")).getIntValue("code"));
        // The log action is a fixed prefix plus the raw item string, so exactly one entry matches.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM system_operate_log WHERE action = ?", Integer.class,
                "Api接口审核批量通过成功, 任务ID:" + items));

        // Search pass filters by phone, account and sign: only s1, whose number matches, is
        // passed, while s2 with the same sign stays at 1.
        assertEquals(0, postJson(A + "/searchAuditPass", Map.of("phone", "13300005555", "spId", "" + sp, "sign", "乙")).getIntValue("code"));
        assertEquals(2, row(s1, 3).get("status"));
        assertEquals(1, row(s2, 2).get("status"));
        assertEquals(0, postJson(A + "/searchAuditReject", Map.of("phone", "13800005555", "spId", "" + sp, "sign", "乙")).getIntValue("code"));
        assertEquals(3, row(s2, 2).get("status"));
        // Without sign the search reject returns 5001.
        assertEquals(5001, postJson(A + "/searchAuditReject", Map.of("phone", "13800005555", "spId", "" + sp)).getIntValue("code"));
    }

    @Test
    void urlDetectionFollowsRedirectsOnThisMachine() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /a answers 302 with a relative Location of /b; a length of -1 sends no body.
        server.createContext("/a", ex -> {
            ex.getResponseHeaders().add("Location", "/b");
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });
        server.createContext("/b", ex -> {
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        try {
            int port = server.getAddress().getPort();
            long task = AuditData.taskId();
            AuditData.apiTask(jdbc, task, 2, sp, "点击 127.0.0.1:" + port + "/a 领取", "【甲】", "13800001111", 1);
            JSONObject d = postJson(A + "/taskUrlDetect", Map.of("taskId", "" + task, "otype", 2)).getJSONObject("data");
            assertEquals("http://127.0.0.1:" + port + "/a", d.getString("url"));
            // Two hops are followed, /a then /b. The second detail entry holds the final URL, its
            // IP and the local-address area label.
            assertEquals(2, d.getIntValue("pcNum"));
            JSONObject last = d.getJSONArray("mobileUrlDetectDetail").getJSONObject(1);
            assertEquals("http://127.0.0.1:" + port + "/b", last.getString("mobileUrl"));
            assertEquals("127.0.0.1", last.getString("mobileIp"));
            assertEquals("本机地址", last.getString("mobileIpArea"));
            assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM system_operate_log WHERE action LIKE ?", Integer.class,
                    "%任务ID:" + task + "%"));
            String input = "见 http://127.0.0.1:" + port + "/b 详情";
            // A direct link to /b is a single hop. Content without a link, and a task id with no
            // row, both return 5001.
            assertEquals(1, postJson(A + "/inputUrlDetect", Map.of("url", input)).getJSONObject("data").getIntValue("pcNum"));
            assertEquals(5001, postJson(A + "/inputUrlDetect", Map.of("url", "没有链接")).getIntValue("code"));
            assertEquals(5001, postJson(A + "/taskUrlDetect", Map.of("taskId", "1", "otype", 2)).getIntValue("code"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    void contentModifyTasksKeepTheirOperator() throws Exception {
        // Unique source content so the select below finds only this task.
        String src = "无匹配" + AuditData.uniq();
        assertEquals(0, postJson(A + "/ApiAuditModify", Map.of("spId", "" + sp, "modifyType", 0, "otype", 2,
                "sourceContent", src, "modifyContent", "新内容")).getIntValue("code"));
        Map<String, Object> task = jdbc.queryForMap("SELECT * FROM sms_audit_content_modify WHERE src_content = ?", src);
        // The modify task stores admin as its user and, for otype 2, the new text in
        // mobile_content.
        assertEquals("admin", task.get("username"));
        assertEquals("新内容", task.get("mobile_content"));
        JSONArray list = postJson(A + "/ApiAuditModifyList", Map.of("pageNo", 1, "pageSize", 10, "spId", "" + sp))
                .getJSONObject("data").getJSONArray("list");
        assertEquals(src, list.getJSONObject(0).getString("srcContent"));
        // The PUT stores status 4 as the string '4'; an unknown id returns 5001.
        assertEquals(0, putJson(A + "/AuditModifyTask", Map.of("id", task.get("id"), "status", 4)).getIntValue("code"));
        assertEquals("4", jdbc.queryForObject("SELECT status FROM sms_audit_content_modify WHERE id = ?", String.class, task.get("id")));
        assertEquals(5001, putJson(A + "/AuditModifyTask", Map.of("id", -1, "status", 4)).getIntValue("code"));
    }

    @Test
    void templatesSensitiveWordsAndChannelTemplates() throws Exception {
        String u = AuditData.uniq();
        // typeAudit 0 saves the content as an API template with status 1.
        postJson(A + "/auditTemplateFilter", Map.of("typeAudit", 0, "spId", "" + sp, "content", "模板" + u));
        assertEquals(1, jdbc.queryForObject("SELECT status FROM sms_masterplate WHERE content = ? AND api_valid = 1", Integer.class, "模板" + u));
        // typeAudit 1 turns the content into a sensitive word with the {xxxx} placeholder replaced
        // by %;%, so 码{xxxx} plus u is stored as 码%;% plus u.
        postJson(A + "/auditTemplateFilter", Map.of("typeAudit", 1, "spId", "" + sp, "content", "码{xxxx}" + u));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM sms_sensitive_word WHERE content = ?", Integer.class, "码%;%" + u));
        // taskId is free text here (u). A request carrying only a taskId is rejected with 400.
        postJson(A + "/addChannelTemplate", Map.of("taskId", u, "channelId", 5, "spId", sp, "content", "通道模板"));
        assertEquals("通道模板", jdbc.queryForObject("SELECT content FROM sms_channel_template WHERE task_id = ?", String.class, u));
        assertEquals(400, postJson(A + "/addChannelTemplate", Map.of("taskId", u)).getIntValue("code"));
    }

    @Test
    void queueAndPendingTemplates() throws Exception {
        long small = AuditData.taskId(), big = AuditData.taskId();
        AuditData.apiTask(jdbc, small, 2, sp, "小", "【甲】", "13800001111", 1);
        // Seeded with 1 and 9 as the last argument; the queue lists the task seeded with 9 first.
        AuditData.apiTask(jdbc, big, 2, sp, "大", "【甲】", "13800001111", 9);
        JSONArray q = getJson("/admin-api/audit/queue/list", "spId", sp).getJSONObject("data").getJSONArray("list");
        assertEquals(List.of(big, small), q.stream().map(o -> ((JSONObject) o).getLongValue("id")).toList());

        long t1 = insert(jdbc, "INSERT INTO sms_masterplate (sp_id, content, status) VALUES (?, 'p1', 0)", sp);
        long t2 = insert(jdbc, "INSERT INTO sms_masterplate (sp_id, content, status) VALUES (?, 'p2', 0)", sp);
        String T = "/admin-api/awaitAuditTemplate";
        JSONObject page = getJson(T + "/list", "spId", sp, "status", 0).getJSONObject("data");
        assertEquals(2, page.getIntValue("total"));
        assertTrue(page.getJSONArray("list").getJSONObject(0).getString("spName").startsWith("api-"));
        postForm(T + "/batchAuditPass", "ids", "" + t1);
        postForm(T + "/batchAuditReject", "ids", "" + t2);
        // Pass sets status 1 and reject sets 2; ordering by id puts t1 first. An empty id list is
        // rejected with 400.
        assertEquals(List.of(1, 2), jdbc.queryForList("SELECT status FROM sms_masterplate WHERE sp_id = ? ORDER BY id", Integer.class, sp));
        assertEquals(400, postForm(T + "/batchAuditPass", "ids", "").getIntValue("code"));
    }
}
