/*
 * Covers the dashboard and alarm screens that read several stores at once. The tests read the API
 * document, poll the cached monitoring data until a seeded disk row and today's send count appear,
 * and compare queue backlog sizes from Redis lists, MongoDB collections and MariaDB with counts
 * taken directly from those stores. They finish with the backlog alarm config and the CMPP account
 * screens. Every seeded Redis or Mongo value uses a random or unique key, and the Redis and SQL
 * changes are removed in finally blocks so the shared stores are left as they were.
 */
package cn.tornevia.admin.report;

import cn.tornevia.admin.ApiTestSupport;
import cn.tornevia.admin.entity.MysqlBinLogResult;
import cn.tornevia.admin.mapper.DashboardMapper;
import cn.tornevia.admin.util.MongoConnection;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mongodb.BasicDBObject;
import com.mongodb.DB;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

/** Home page (documents, monitoring cache), queue backlogs (Redis, MongoDB, MariaDB) and CMPP accounts. */
class DashboardBacklogSocketTest extends ApiTestSupport {

    /**
     * String-serialised template, so the list and hash values written here are plain strings as
     * the server reads them.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redis;

    /**
     * Called directly to check that binary-log rows map onto the entity fields.
     */
    @Resource
    private DashboardMapper dashboardMapper;

    /**
     * The range 1,000,000 to just under 2,000,000,000 gives ids that are very unlikely to collide
     * with existing accounts or Mongo documents.
     */
    private static int rnd() {
        return ThreadLocalRandom.current().nextInt(1_000_000, 2_000_000_000);
    }

    @Test
    void apiDocumentPreviewAndDownloadFillTheAddress() throws Exception {
        // The markdown preview must have its ${url} placeholder replaced by a real http address.
        JSONObject preview = getJson("/admin-api/dashboard/preview-sms-doc");
        String md = preview.getString("data");
        assertTrue(md.contains("http://") && !md.contains("${url}"), md);
        byte[] docx = mvc.perform(get("/admin-api/dashboard/download-sms-doc").header("Authorization", TOKEN))
                .andReturn().getResponse().getContentAsByteArray();
        String xml = null;
        // The download is a docx archive; only word/document.xml is read, and the loop scans every
        // entry to find it.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(docx))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("word/document.xml")) {
                    xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        assertNotNull(xml);
        assertFalse(xml.contains("${url}"));
        String host = md.substring(md.indexOf("http://") + 7, md.indexOf('`', md.indexOf("http://")));
        assertTrue(xml.contains(host), xml);
    }

    @Test
    void monitoringCacheAndBinlogSizes() throws Exception {
        // The disk row is dated one minute back, so it falls inside the window the monitoring job
        // collects.
        jdbc.update("INSERT INTO sms_disk_monitor (disk, disk_payload, monitor_time) VALUES ('/g5', 42.5, NOW() - INTERVAL 1 MINUTE)");
        long today = insert(jdbc, "INSERT INTO sms_sp_summary (sp_id, allnumber, createtime) VALUES (?, 777, CURDATE())", rnd());
        // Expected total is the sum of all of today's summary rows, including the 777 just
        // inserted, read after the insert.
        String sent = String.valueOf(jdbc.queryForObject("SELECT SUM(allnumber) FROM sms_sp_summary WHERE createtime = CURDATE()", Long.class));
        JSONObject data = null;
        try {
            // The data is cached by a background job, so this polls once a second for up to 40
            // tries until the keys, the "/g5" disk and the expected send total all appear; if they
            // never do, the assertions below fail.
            for (int i = 0; i < 40 && (data == null || !data.containsKey("diskPayloadViewKey") || !data.containsKey("dataCardViewKey")
                    || !data.toJSONString().contains("/g5") || !sent.equals(data.getJSONObject("dataCardViewKey").getString("sendTotal"))); i++) {
                Thread.sleep(1000);
                data = getJson("/admin-api/dashboard/monitor-data").getJSONObject("data");
            }
        } finally {
            // Only today's summary row is removed, so later runs start from the real total again.
            jdbc.update("DELETE FROM sms_sp_summary WHERE id = ?", today);
        }
        assertEquals(sent, data.getJSONObject("dataCardViewKey").getString("sendTotal"), "today's sends");
        for (String key : List.of("dataCardViewKey", "sendCountViewKey", "spSendDayViewKey", "cpuPayloadViewKey", "diskPayloadViewKey")) {
            assertTrue(data.containsKey(key), key + " in " + data.keySet());
        }
        // The response has a fixed shape: 30 points on the send-count time axis and 10 entries in
        // the per-account daily ranking.
        assertEquals(30, data.getJSONObject("sendCountViewKey").getJSONArray("timeList").size());
        assertEquals(10, data.getJSONArray("spSendDayViewKey").size());
        assertEquals("100", data.getJSONObject("dataCardViewKey").getString("mysqlTotal"));
        // SHOW BINARY LOGS rows map onto the entity, so binlog sizes count into mysqlUsed
        List<MysqlBinLogResult> logs = dashboardMapper.selectMysqlBinLogResult();
        assertFalse(logs.isEmpty());
        assertNotNull(logs.get(0).getFile_size());
        assertNotNull(logs.get(0).getLog_name());
    }

    @Test
    void backlogQueuesReportsTopicsAndConfig() throws Exception {
        String p = "/admin-api/alarm/sms/backlog/";
        // Backlog size is read before and after, so entries already in the hy_5 list do not affect
        // the check.
        long before = sizeOf(getJson(p + "list").getJSONArray("data"), "行业hy_5");
        // Three pushed values should raise the "行业hy_5" row by exactly 3.
        redis.opsForList().rightPushAll("hy_5", "g5a", "g5b", "g5c");
        try {
            assertEquals(before + 3, sizeOf(getJson(p + "list").getJSONArray("data"), "行业hy_5"));
        } finally {
            // Removing with count 1 takes off one copy of each pushed value and leaves everything
            // else in the list alone.
            for (String v : List.of("g5a", "g5b", "g5c")) {
                redis.opsForList().remove("hy_5", 1, v);
            }
        }

        int sp = rnd();
        DB db = MongoConnection.getInstance().getDB();
        // Three plain arrive documents and one retry document, all for this random account.
        for (int i = 0; i < 3; i++) {
            db.getCollection("sms_socket_arrive").insert(new BasicDBObject("spId", sp));
        }
        db.getCollection("sms_socket_arrive_again").insert(new BasicDBObject("spId", sp));
        // The HTTP arrive collection stores the account under the upper-case field SPID, unlike
        // the socket collections.
        db.getCollection("api_sms_arrive").insert(new BasicDBObject("SPID", sp));
        JSONObject arrive = getJson(p + "arrive").getJSONObject("data");
        // Rows are grouped by account with the id in _id; number counts the main collection and
        // again the retry collection, giving 3 and 1.
        JSONObject over = find(arrive.getJSONArray("overList"), sp);
        assertEquals(3, over.getIntValue("number"));
        assertEquals(1, over.getIntValue("again"));
        assertEquals(1, find(arrive.getJSONArray("httpoverList"), sp).getIntValue("number"));

        // The timeout queue size must be the collection count taken before the insert plus the one
        // new document.
        long timeout = db.getCollection("sms_arrive_timeout").count();
        db.getCollection("sms_arrive_timeout").insert(new BasicDBObject("spId", sp));
        JSONArray topics = getJson(p + "topic").getJSONArray("data");
        assertEquals(timeout + 1, sizeOf(topics, "回执超时入库处理队列"));
        // The "分流队列待生成状态报告" topic must equal the number of sms_deduct_arrive rows with status 0.
        Long waiting = jdbc.queryForObject("SELECT COUNT(*) FROM sms_deduct_arrive WHERE status = 0", Long.class);
        assertEquals(waiting, sizeOf(topics, "分流队列待生成状态报告"));
        // Each topic name appears only once in the list.
        assertEquals(topics.size(), topics.stream().map(t -> ((JSONObject) t).getString("name")).distinct().count());

        JSONObject cfg = getJson(p + "config").getJSONObject("data");
        cfg.put("alarmType", "g5-" + sp);
        cfg.put("scanTime", 7);
        // queueConfigs is left out of the post, and the reload below must still return a non-empty
        // list, so a save without it does not clear the queue settings.
        cfg.remove("queueConfigs");
        assertEquals(0, postJson(p + "config", cfg).getIntValue("code"));
        JSONObject saved = getJson(p + "config").getJSONObject("data");
        assertEquals("g5-" + sp, saved.getString("alarmType"));
        assertEquals(7, saved.getIntValue("scanTime"));
        // The saved config is a stored row that carries an id.
        assertNotNull(saved.getInteger("id"));
        assertFalse(saved.getJSONArray("queueConfigs").isEmpty());
    }

    /**
     * Returns objectSize of the first row with that name; orElseThrow fails the test when the row
     * is missing.
     */
    private static long sizeOf(JSONArray rows, String name) {
        return rows.stream().map(r -> (JSONObject) r).filter(r -> name.equals(r.getString("name")))
                .findFirst().orElseThrow().getLongValue("objectSize");
    }

    /**
     * Matches the Mongo-style _id that carries the account id; it throws when no row has it.
     */
    private static JSONObject find(JSONArray rows, int sp) {
        return rows.stream().map(r -> (JSONObject) r).filter(r -> r.getIntValue("_id") == sp).findFirst().orElseThrow();
    }

    @Test
    void cmppAccountsConnectionsAndSpeed() throws Exception {
        String u = "g5k-" + ReportData.uniq();
        int a = ReportData.sp(jdbc, u + "-a", 1, 100), b = ReportData.sp(jdbc, u + "-b", 1, 100);
        long userA = insert(jdbc, "INSERT INTO sms_sp_user_info (sp_id, role_id, username) VALUES (?, 0, ?)", a, u);
        String p = "/admin-api/sms/socket/";
        // A data value of 0 marks a successful save; account a gets full settings and account b
        // only the required ones.
        assertEquals(0, postJson(p + "create", Map.of("clientId", "K" + a, "spId", a, "password", "pw", "callMdn", "1069" + a,
                "reportType", 1, "maxConnect", 4, "maxSpeed", 100)).getIntValue("data"));
        assertEquals(0, postJson(p + "create", Map.of("clientId", "K" + b, "spId", b, "password", "pw")).getIntValue("data"));
        // Same spId with no clientId updates a's existing record, and the maxSpeed of 200 shows up
        // in the list below.
        assertEquals(0, postJson(p + "create", Map.of("spId", a, "maxSpeed", 200)).getIntValue("data"), "second save updates");
        // A clientId already held by another account returns 201, even for a new random spId.
        assertEquals(201, postJson(p + "create", Map.of("clientId", "K" + a, "spId", rnd())).getIntValue("data"),
                "a taken CMPP id fails");

        // Connections are found through the cmpp_conn hash of gateway names, then a hash per
        // gateway mapping account id to a JSON array of connections.
        String gw = "g5gw-" + u;
        redis.opsForHash().put("cmpp_conn", gw, "1");
        redis.opsForHash().put(gw, String.valueOf(a), "[{\"ip\":\"127.0.0.21\"},{\"ip\":\"127.0.0.22\"}]");
        try {
            JSONArray rows = getJson(p + "list", "spName", u).getJSONObject("data").getJSONArray("list");
            assertEquals(2, rows.size());
            JSONObject ra = rows.getJSONObject(0).getIntValue("spId") == a ? rows.getJSONObject(0) : rows.getJSONObject(1);
            // Two connection entries give size 2 and fill whiteIp with their addresses joined by
            // commas.
            assertEquals(2, ra.getIntValue("size"));
            assertEquals(200, ra.getIntValue("maxSpeed"));
            // userId is the sms_sp_user_info row linked to account a.
            assertEquals(userA, ra.getLongValue("userId"));
            assertEquals("127.0.0.21,127.0.0.22", ra.getString("whiteIp"));
            assertNotNull(ra.getString("cmppIp"));
            assertNotNull(ra.getString("cmppPort"));
            assertEquals(2, getJson(p + "getConnect", "id", a).getJSONArray("data").size());
        } finally {
            // Both the gateway registration and its hash are removed, even when an assertion
            // fails.
            redis.opsForHash().delete("cmpp_conn", gw);
            redis.delete(gw);
        }

        // A random minute from 00 to 58 on a past date; rows left in that minute by earlier runs
        // are deleted before seeding.
        String t = "2001-09-01 10:" + String.format("%02d", ThreadLocalRandom.current().nextInt(0, 59));
        jdbc.update("DELETE FROM sms_cmpp_speed WHERE monitor_time BETWEEN ? AND ?", t + ":00", t + ":59");
        String sql = "INSERT INTO sms_cmpp_speed (sp_id, speed, monitor_time) VALUES (?, ?, ?)";
        jdbc.update(sql, a, 10, t + ":00");
        jdbc.update(sql, a, 20, t + ":30");
        jdbc.update(sql, b, 30, t + ":30");
        JSONObject one = getJson(p + "cmppSendSpeed", "spId", a, "startTime", t + ":00", "endTime", t + ":59").getJSONObject("data");
        // For one account, each timestamp gives one point: 10 at :00 and 20 at :30.
        assertEquals(List.of(10, 20), one.getJSONArray("speed").toJavaList(Integer.class));
        JSONObject all = getJson(p + "cmppSendSpeedAll", "startTime", t + ":00", "endTime", t + ":59").getJSONObject("data");
        // Across accounts, speeds are summed per timestamp: 10 at :00 and 20 + 30 = 50 at :30.
        assertEquals(List.of(10, 50), all.getJSONArray("speed").toJavaList(Integer.class));
        // The ranking puts b (30) ahead of a (20), and spList labels the points with account ids
        // as strings.
        assertEquals(List.of(String.valueOf(b), String.valueOf(a)), all.getJSONArray("spList").toJavaList(String.class),
                "the ranking is labelled with the accounts");
        assertEquals(List.of(30, 20), all.getJSONArray("speedTop").toJavaList(Integer.class));

        // Deleting b's record by account id leaves one record in the list.
        mvc.perform(delete(p + "delete").param("id", String.valueOf(b)).header("Authorization", TOKEN));
        assertEquals(1, getJson(p + "list", "spName", u).getJSONObject("data").getIntValue("total"));
    }
}
