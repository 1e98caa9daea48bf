/*
 * Checks that every change to sms_back_code rows shows up in the Redis hash. The hash field is
 * keyed as sourceChannel_code_codeType_sp, and its JSON value holds the row id and channels. The
 * first test goes through create, edit, source move, resend change and delete in that order, and
 * each step relies on the rows left by the one before. The other tests cover requests the API must
 * refuse, and the channel pickers.
 */
package cn.tornevia.admin.strategy;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;

/** /strategy/backcode: resend configs in sms_back_code, mirrored into the Redis hash channel_back_code_config. */
class BackCodeTest extends ApiTestSupport {

    private static final String B = "/admin-api/strategy/backcode";
    private static final String HASH = "channel_back_code_config";

    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redis;

    /**
     * Returns the parsed JSON value, or null when the field is absent; several asserts use that
     * null to show a field was removed.
     */
    private JSONObject redisEntry(String field) {
        Object v = redis.opsForHash().get(HASH, field);
        return v == null ? null : JSONObject.parseObject(v.toString());
    }

    /**
     * queryForObject fails when no row matches, so calling this after a delete throws.
     */
    private long rowId(String code, int sp) {
        return jdbc.queryForObject("SELECT id FROM sms_back_code WHERE back_code = ? AND sp_id = ?", Long.class, code, sp);
    }

    @Test
    void createEditMoveAndDeleteKeepRedisInStep() throws Exception {
        String u = StrategyData.uniq();
        int sp1 = StrategyData.sp(jdbc, "bc1-" + u), sp2 = StrategyData.sp(jdbc, "bc2-" + u);
        long ch = StrategyData.channel(jdbc, "src-" + u), ch2 = StrategyData.channel(jdbc, "src2-" + u);
        long re = StrategyData.channel(jdbc, "re-" + u), re2 = StrategyData.channel(jdbc, "re2-" + u);
        String c1 = "A" + u, c2 = "B" + u;

        // Comma-separated codes and accounts expand to every pair: 2 codes × 2 accounts = 4 rows.
        // The fields are split over two maps because Map.of takes at most ten pairs.
        JSONObject r = postJson(B + "/create", new JSONObject().fluentPutAll(Map.of("backCode", c1 + "," + c2, "paId", "" + ch, "resendPa", "" + re,
                "spId", sp1 + "," + sp2, "status", 1, "isTriple", 0, "isProvincialGroup", 0, "codeType", "2"))
                .fluentPutAll(Map.of("mms_flag", 1, "sp_white", 1, "shunt_white", 1)));
        assertEquals(0, r.getIntValue("code"));
        // The returned id is that of the last pair created, code c2 for account sp2.
        assertEquals(rowId(c2, sp2), r.getLongValue("data"));
        // The three flags are read in the column order of the SELECT and must all be 1 on a
        // created row.
        assertEquals(List.of(1, 1, 1), List.copyOf(jdbc.queryForMap("SELECT mms_flag, sp_white, shunt_white FROM sms_back_code WHERE id = ?",
                rowId(c1, sp2)).values()));
        for (String c : List.of(c1, c2)) {
            for (int sp : List.of(sp1, sp2)) {
                // Field example: source channel 7, code "A1", codeType "2", account 9 gives
                // "7_A1_2_9".
                JSONObject e = redisEntry(ch + "_" + c + "_2_" + sp);
                assertEquals(String.valueOf(rowId(c, sp)), e.getString("id"));
                assertEquals(String.valueOf(re), e.getString("resend_pa"));
            }
        }
        JSONObject page = getJson(B + "/list", "channelId", ch, "pageNo", 1, "pageSize", 10).getJSONObject("data");
        assertEquals(4, page.getIntValue("total"));
        assertEquals("re-" + u, page.getJSONArray("list").getJSONObject(0).getString("resendPaName"));
        assertEquals(c1, getJson(B + "/detail", "id", rowId(c1, sp1)).getJSONObject("data").getString("backCode"));

        // edit one row: the SP-suffixed field of the old row goes, the new one comes
        long id11 = rowId(c1, sp1);
        // Posting with an id edits that row and returns its id. Its old field must disappear,
        // since the code is part of the key.
        r = postJson(B + "/create", Map.of("id", id11, "backCode", c1 + "x", "paId", "" + ch, "resendPa", "" + re,
                "spId", "" + sp1, "status", 1, "isTriple", 0, "isProvincialGroup", 0, "codeType", "2"));
        assertEquals(id11, r.getLongValue("data"));
        assertNull(redisEntry(ch + "_" + c1 + "_2_" + sp1));
        assertEquals(String.valueOf(id11), redisEntry(ch + "_" + c1 + "x_2_" + sp1).getString("id"));

        // move sp2's rows to another source channel: fields are rebuilt from each row
        postJson(B + "/editSrcChannel", Map.of("paId", "" + ch2, "srcPaIds", List.of("" + ch), "srcSpIds", List.of("" + sp2)));
        // The move covers only rows of account sp2 on ch, so sp1's rows keep ch in their key.
        assertNull(redisEntry(ch + "_" + c2 + "_2_" + sp2));
        assertEquals(String.valueOf(ch2), redisEntry(ch2 + "_" + c2 + "_2_" + sp2).getString("pa_id"));
        assertEquals(String.valueOf(ch2), jdbc.queryForObject("SELECT pa_id FROM sms_back_code WHERE id = ?", String.class, rowId(c2, sp2)));

        // change the resend channel of every row that resends through re
        postJson(B + "/editReSendChannel", Map.of("paId", "" + re2, "srcPaIds", List.of("" + re)));
        // sp1's c2 row still has source ch, but its resend channel is now re2, both in Redis and
        // in the table.
        assertEquals(String.valueOf(re2), redisEntry(ch + "_" + c2 + "_2_" + sp1).getString("resend_pa"));
        assertEquals(String.valueOf(re2), jdbc.queryForObject("SELECT resend_pa FROM sms_back_code WHERE id = ?", String.class, id11));

        call(delete(B + "/delete").param("id", "" + id11));
        // deleteMul takes the ids as one comma-separated parameter. After it, the LIKE count
        // covers all four rows, including the edited c1x.
        call(delete(B + "/deleteMul").param("ids", rowId(c1, sp2) + "," + rowId(c2, sp1) + "," + rowId(c2, sp2)));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sms_back_code WHERE back_code LIKE ?", Integer.class, "%" + u + "%"));
        assertNull(redisEntry(ch + "_" + c1 + "x_2_" + sp1));
        assertNull(redisEntry(ch2 + "_" + c2 + "_2_" + sp2));
        assertNull(redisEntry(ch + "_" + c2 + "_2_" + sp1));
    }

    @Test
    void sameChannelForSourceAndResendIsRefused() throws Exception {
        String u = StrategyData.uniq();
        long ch = StrategyData.channel(jdbc, "x-" + u);
        // The group contains ch, so group "g"+id as source and ch as resend share a channel.
        long group = StrategyData.group(jdbc, "g-" + u, ch + ",999999");
        Map<String, Object> base = Map.of("backCode", "C" + u, "paId", "g" + group, "resendPa", "" + ch,
                "status", 1, "isTriple", 0, "isProvincialGroup", 0);
        assertEquals(201, postJson(B + "/create", base).getIntValue("code"));
        // Triple mode is refused when the mobile channel equals the source. The third request,
        // with paId "0", is also refused. None of the three leaves a row.
        assertEquals(201, postJson(B + "/create", Map.of("backCode", "C" + u, "paId", "" + ch, "isTriple", 1,
                "mobilePa", "" + ch, "unicomPa", "1", "telecomPa", "2", "isProvincialGroup", 0)).getIntValue("code"));
        assertEquals(201, postJson(B + "/create", Map.of("backCode", "C" + u, "paId", "0", "resendPa", "1",
                "isTriple", 0, "isProvincialGroup", 0)).getIntValue("code"));
        assertTrue(jdbc.queryForList("SELECT id FROM sms_back_code WHERE back_code = ?", "C" + u).isEmpty());
    }

    @Test
    void channelPickersAndTheProvinceGroupCheck() throws Exception {
        String u = StrategyData.uniq();
        long ch = StrategyData.channel(jdbc, "pk-" + u);
        long group = StrategyData.group(jdbc, "pg-" + u, "" + ch);
        long prov = ApiTestSupport.insert(jdbc, "INSERT INTO sms_channel_province_group (name, status) VALUES (?, 1)", "pv-" + u);
        jdbc.update("INSERT INTO sms_province_group_config (group_id, province, mobile_channel) VALUES (?, ?, ?)", prov, "p" + u, "" + ch);
        // Plain channels appear under their quoted id; groups appear as "g"+id labelled "id
        // name(组)".
        String channels = getJson("/admin-api/strategy/channelGroup/list").getJSONArray("data").toJSONString();
        assertTrue(channels.contains("\"" + ch + "\"") && channels.contains("pk-" + u));
        assertTrue(channels.contains("\"g" + group + "\"") && channels.contains(group + " pg-" + u + "(组)"));
        assertTrue(getJson("/admin-api/strategy/provinceGroup/list").getJSONArray("data").toJSONString().contains(prov + " pv-" + u));
        // The province group's mobile channel is the source ch, so the message names province
        // "p"+u and asks for the configuration to be changed.
        JSONObject r = postJson(B + "/create", Map.of("backCode", "P" + u, "paId", "" + ch, "resendPa", "1", "status", 1,
                "isTriple", 0, "isProvincialGroup", 1, "proGroupId", "" + prov));
        assertEquals("分省通道组p" + u + "移动配置有相同通道，请修改配置", r.getString("msg"));
    }
}
