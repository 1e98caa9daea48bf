/*
 * Calls three scheduled jobs directly and checks their effects. The audit-count producer pushes to
 * an open SSE subscription, the segment sync reloads MdnRegexUtil from a Redis key, and the prune
 * removes old operate-log rows. The SSE and prune tests delete their seeded rows in finally, and
 * the segment test restores the Redis key and re-syncs in finally.
 */
package cn.tornevia.admin.platform;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateUtil;
import cn.tornevia.admin.ApiTestSupport;
import cn.tornevia.admin.task.SseMessageScheduling;
import cn.tornevia.admin.task.SystemUtilScheduling;
import cn.tornevia.admin.util.MdnRegexUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.test.web.servlet.MvcResult;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;

/** Audit counts pushed over SSE; number-segment sync from Redis; yearly prune of the operate log. */
class SseAndUpkeepTest extends ApiTestSupport {

    @Resource
    private SseMessageScheduling sseMessageScheduling;
    @Resource
    private SystemUtilScheduling systemUtilScheduling;
    @Resource
    private MdnRegexUtil mdnRegexUtil;
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redis;

    /**
     * Each call triggers one push. The whole accumulated response is then scanned from its end for
     * the last data: line, and the five-character prefix is cut before parsing.
     */
    private JSONObject lastMessage(MvcResult subscription) throws Exception {
        sseMessageScheduling.auditCountMessageProducer();
        String[] lines = subscription.getResponse().getContentAsString(StandardCharsets.UTF_8).split("\n");
        for (int i = lines.length - 1; i >= 0; i--) {
            if (lines[i].startsWith("data:")) {
                return JSON.parseObject(lines[i].substring(5));
            }
        }
        throw new AssertionError("no message");
    }

    @Test
    void auditCountsArePushedToSubscribers() throws Exception {
        // The subscription must start async so the response stays open and collects every later
        // event.
        MvcResult sub = mvc.perform(get("/sse/subscribe").param("subscribeId", "g6-" + System.nanoTime()))
                .andExpect(request().asyncStarted()).andReturn();
        JSONObject before = lastMessage(sub);
        assertEquals("auditCount", before.getString("type"));
        // A millisecond timestamp times 1000 plus 7 leaves room for id + 1 and is unlikely to
        // clash with existing ids.
        long id = System.currentTimeMillis() * 1000 + 7;
        try {
            // Only the two status 1 API rows should count, which gives +2. The send table adds one
            // status 1 row, which gives +1.
            jdbc.update("INSERT INTO sms_api_audit_task (id, otype, status) VALUES (?,1,1),(?,2,1),(?,1,3)", id, id, id + 1);
            jdbc.update("INSERT INTO sms_send_audit_task (id, otype, status) VALUES (?,1,1),(?,1,2)", id, id + 1);
            JSONObject after = lastMessage(sub).getJSONObject("body");
            // The checks compare against the counts before seeding, so rows already in the tables
            // do not matter.
            assertEquals(before.getJSONObject("body").getIntValue("apiAuditCount") + 2, after.getIntValue("apiAuditCount"));
            assertEquals(before.getJSONObject("body").getIntValue("platformAuditCount") + 1, after.getIntValue("platformAuditCount"));
        } finally {
            jdbc.update("DELETE FROM sms_api_audit_task WHERE id IN (?,?)", id, id + 1);
            jdbc.update("DELETE FROM sms_send_audit_task WHERE id IN (?,?)", id, id + 1);
        }
    }

    @Test
    void numberSegmentsFollowRedisElseTheSettings() {
        String key = "unicom_segment_number";
        // The previous value is kept so the finally block can restore it, or delete the key if it
        // was absent.
        String old = redis.opsForValue().get(key);
        try {
            // With this pattern, 19990000000 returns 1.
            redis.opsForValue().set(key, "^1999\\d{7}$");
            systemUtilScheduling.mdnRegexSync();
            assertEquals(1, mdnRegexUtil.isValid("19990000000"));
            assertEquals(-1, mdnRegexUtil.isValid("13000000000")); // unicom by lt_regexp only
            // With the key empty, 13000000000 is accepted as 1, and the 133 and 138 numbers return
            // 2 and 3.
            redis.opsForValue().set(key, "");
            systemUtilScheduling.mdnRegexSync();
            assertEquals(1, mdnRegexUtil.isValid("13000000000"));
            assertEquals(2, mdnRegexUtil.isValid("13300000000"));
            assertEquals(3, mdnRegexUtil.isValid("13800000000"));
        } finally {
            if (old == null) {
                redis.delete(key);
            } else {
                redis.opsForValue().set(key, old);
            }
            // Re-syncing after the restore makes later tests see the original rules.
            systemUtilScheduling.mdnRegexSync();
        }
    }

    @Test
    void operateLogOlderThanAYearIsPruned() {
        String marker = "g6-" + System.nanoTime();
        // yearAgo is today's date one year back. Rows are seeded at its midnight, at one second
        // past, in 2000 and now.
        String yearAgo = DateUtil.format(DateUtil.offset(DateUtil.date(), DateField.YEAR, -1), "yyyy-MM-dd");
        String sql = "INSERT INTO system_operate_log (type, create_time) VALUES (?, ?)";
        jdbc.update(sql, marker, yearAgo + " 00:00:00");
        jdbc.update(sql, marker, "2000-01-01 12:00:00");
        jdbc.update(sql, marker, yearAgo + " 00:00:01");
        jdbc.update(sql, marker, DateUtil.now());
        try {
            systemUtilScheduling.deleteHistoryOperatorLog();
            // Two of the four rows remain, which places the prune boundary on the year-ago date
            // between midnight and one second past.
            assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM system_operate_log WHERE type = ?", Integer.class, marker));
        } finally {
            jdbc.update("DELETE FROM system_operate_log WHERE type = ?", marker);
        }
    }
}
