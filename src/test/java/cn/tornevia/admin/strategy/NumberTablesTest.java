/*
 * Exercises three number tables through the admin API, using MockMvc and the shared helpers, with
 * JDBC and Redis to check what was stored. The carrier-regex test changes the unicom row, checks
 * the value written to Redis, and restores the old value in a finally block. The region and
 * routing tests build numbers from StrategyData.uniq(), so each run uses rows no earlier run left
 * behind. Both of those tests clean up by deleting through the API, then assert by SQL count that
 * nothing is left.
 */
package cn.tornevia.admin.strategy;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** Carrier regexes (/system/mdnRegex, /mdn/getMdnNumber), number-to-region rows and the routing-number library. */
class NumberTablesTest extends ApiTestSupport {

    /**
     * String-valued template picked by bean name; only used to read back the regex the update
     * endpoint stores under its config key.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redis;

    /**
     * Pairs kv as name/value request parameters; a trailing unpaired element is ignored because
     * the loop needs i + 1 < kv.length. Fails unless the status is 200, and decodes the body as
     * UTF-8 so Chinese carrier and region names in exported CSV compare correctly.
     */
    private String download(String url, String... kv) throws Exception {
        var req = get(url).header("Authorization", TOKEN);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            req.param(kv[i], kv[i + 1]);
        }
        return mvc.perform(req).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    @Test
    void carrierRegexesAreListedAndUpdatedIntoRedis() throws Exception {
        // Both endpoints are expected to list the same three carrier regex rows.
        JSONArray rows = getJson("/admin-api/system/mdnRegex/list").getJSONArray("data");
        assertEquals(3, rows.size());
        assertEquals(3, getJson("/admin-api/mdn/getMdnNumber").getJSONArray("data").size());
        JSONObject unicom = rows.stream().map(o -> (JSONObject) o)
                .filter(o -> "unicom_segment_number".equals(o.getString("configKey"))).findFirst().orElseThrow();
        String old = unicom.getString("value");
        try {
            JSONObject ok = putJson("/admin-api/system/mdnRegex/update",
                    List.of(Map.of("id", unicom.getIntValue("id"), "configKey", "unicom_segment_number", "value", "^1(30)\\\\d{8}$")));
            assertEquals(0, ok.getIntValue("code"));
            assertEquals("^1(30)\\d{8}$", redis.opsForValue().get("unicom_segment_number"));
            // Giving the unicom row's id another row's configKey is expected to be refused with a
            // non-zero code.
            assertNotEquals(0, putJson("/admin-api/system/mdnRegex/update",
                    List.of(Map.of("id", unicom.getIntValue("id"), "configKey", "mobile_segment_number", "value", "x"))).getIntValue("code"));
            // a later entry without a value stops the update before the first one is written
            int mobileId = rows.stream().map(o -> (JSONObject) o)
                    .filter(o -> "mobile_segment_number".equals(o.getString("configKey"))).findFirst().orElseThrow().getIntValue("id");
            assertNotEquals(0, putJson("/admin-api/system/mdnRegex/update",
                    List.of(Map.of("id", unicom.getIntValue("id"), "value", "^1(31)\\\\d{8}$"), Map.of("id", mobileId))).getIntValue("code"));
            // Redis still holding the 130 pattern shows the refused batch wrote nothing, not even
            // its valid first entry.
            assertEquals("^1(30)\\d{8}$", redis.opsForValue().get("unicom_segment_number"));
        } finally {
            // Runs even after a failed assert, so later tests and runs still see the original
            // unicom pattern; the entry sends no configKey.
            putJson("/admin-api/system/mdnRegex/update", List.of(Map.of("id", unicom.getIntValue("id"), "value", old)));
        }
    }

    @Test
    void numberRegionsAddImportExportDelete() throws Exception {
        // A seven-digit segment: "19" plus the last five digits of uniq(), e.g. uniq()
        // "67890123456" gives "1923456".
        String seg = "19" + StrategyData.uniq().substring(6, 11);
        assertEquals(0, postJson("/admin-api/system/mdnNumberPro/add", Map.of("mdnNumber", seg, "province", "甲省", "city", "乙市")).getIntValue("code"));
        // A two-digit segment is expected to be refused.
        assertNotEquals(0, postJson("/admin-api/system/mdnNumberPro/add", Map.of("mdnNumber", "12", "province", "p", "city", "c")).getIntValue("code"));
        // The three segments share their last five digits, so one partial filter on those digits
        // can find the two imported rows.
        String seg2 = "18" + seg.substring(2), seg3 = "17" + seg.substring(2);
        String csv = "号码段,省份,城市\n" + seg2 + ",丙省,丁市\n" + seg3 + ",丙省,戊市\n";
        JSONObject r = call(multipart("/admin-api/system/mdnNumberPro/import")
                .file(new MockMultipartFile("file", "pro.csv", "text/csv", csv.getBytes(StandardCharsets.UTF_8))));
        // The header row is not counted: two data rows give 2.
        assertEquals(2, r.getIntValue("data"));
        // Filtering by the five shared digits and province 丙省 finds only seg2 and seg3; seg is
        // under 甲省.
        assertEquals(2, getJson("/admin-api/system/mdnNumberPro/list", "province", "丙省", "mdnNumber", seg.substring(2)).getJSONObject("data").getIntValue("total"));
        assertTrue(download("/admin-api/system/mdnNumberPro/export", "exportType", "csv", "city", "戊市").contains(seg3));
        String ids = jdbc.queryForList("SELECT id FROM sms_mdn_number_pro WHERE mdn_number IN (?, ?, ?)", String.class, seg, seg2, seg3)
                .stream().reduce((a, b) -> a + "," + b).orElseThrow();
        // padded and empty parts of the list are skipped, not parsed
        String[] three = ids.split(",");
        call(delete("/admin-api/system/mdnNumberPro/delete").param("ids", three[0] + ", " + three[1] + ",,"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM sms_mdn_number_pro WHERE mdn_number IN (?, ?, ?)", Integer.class, seg, seg2, seg3));
        // Resending all three ids, two already deleted, still brings the count to zero.
        call(delete("/admin-api/system/mdnNumberPro/delete").param("ids", ids));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sms_mdn_number_pro WHERE mdn_number IN (?, ?, ?)", Integer.class, seg, seg2, seg3));
    }

    @Test
    void routingNumbersAddImportExportDelete() throws Exception {
        // An eleven-digit number: "135" plus the last eight digits of uniq().
        String mdn = "135" + StrategyData.uniq().substring(3, 11);
        assertEquals(0, postJson("/admin-api/system/routingNumber/add", Map.of("mdn", mdn, "otype", 2, "newOtype", 1)).getIntValue("code"));
        // Both a three-digit number and a comma-joined pair are expected to be refused.
        assertNotEquals(0, postJson("/admin-api/system/routingNumber/add", Map.of("mdn", "123", "otype", 2, "newOtype", 1)).getIntValue("code"));
        assertNotEquals(0, postJson("/admin-api/system/routingNumber/add", Map.of("mdn", "14,12345678", "otype", 2, "newOtype", 1)).getIntValue("code"));
        String mdn2 = "136" + mdn.substring(3);
        // Columns are id, number, old carrier, modified time and new carrier; the id and time
        // cells are left empty.
        String csv = "编号,手机号,原运营商,修改时间,新运营商\n,"  + mdn2 + ",电信,,移动\n";
        assertEquals(1, call(multipart("/admin-api/system/routingNumber/import")
                .file(new MockMultipartFile("file", "rn.csv", "text/csv", csv.getBytes(StandardCharsets.UTF_8)))).getIntValue("data"));
        // The new carrier given by name in the CSV is expected to be stored as new_otype 2.
        assertEquals(2, jdbc.queryForObject("SELECT new_otype FROM sms_routing_number_management WHERE mdn = ?", Integer.class, mdn2));
        assertEquals(1, getJson("/admin-api/system/routingNumber/list", "mdn", mdn2).getJSONObject("data").getIntValue("total"));
        // The filter is the eight shared digits, so both rows come out; the check on 电信 shows
        // carriers are exported as names, not numbers.
        String out = download("/admin-api/system/routingNumber/export", "exportType", "csv", "mdn", mdn.substring(3));
        assertTrue(out.contains(mdn) && out.contains(mdn2) && out.contains("电信"), out);
        // Uses the single-id delete endpoint once per row, since only one id is passed per call.
        for (Long id : jdbc.queryForList("SELECT id FROM sms_routing_number_management WHERE mdn IN (?, ?)", Long.class, mdn, mdn2)) {
            call(delete("/admin-api/system/routingNumber/delete").param("id", "" + id));
        }
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sms_routing_number_management WHERE mdn IN (?, ?)", Integer.class, mdn, mdn2));
    }
}
