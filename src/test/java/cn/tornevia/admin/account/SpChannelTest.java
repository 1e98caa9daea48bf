/*
 * Tests account channel routing under /admin-api/sms/spChannel and the push settings under
 * /admin-api/sp-push. Each test makes uniquely named channels, groups and accounts with the
 * inherited helpers, calls the endpoints, and checks both the JSON replies and the stored config
 * rows. Channel pickers list single channels by id and groups as 'g' plus the group id. Saved
 * routing is stored as one comma-joined string per carrier.
 */
package cn.tornevia.admin.account;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** /sms/spChannel (account channel routing, test send) and /sp-push (push settings). */
class SpChannelTest extends AccountData {

    private static final String B = "/admin-api/sms/spChannel";

    @Test
    void pickerOffersGroupsOfTheCarrierNotOfTheSameCode() throws Exception {
        String u = uniq();
        long uni = channel("pu-" + u, 1, 0, 0, "300");
        long mobGroup = group("gm-" + u, "1"), uniGroup = group("gu-" + u, "2"), allGroup = group("ga-" + u, "4");
        String unicom = getJson(B + "/simple-channel-list", "otype", 1).getJSONArray("data").toJSONString();
        assertTrue(unicom.contains("\"value\":\"" + uni + "\"") && unicom.contains("\"value\":\"g" + uniGroup + "\""));
        assertTrue(!unicom.contains("g" + mobGroup + "\"") && unicom.contains("g" + allGroup + "\""));
        String mobile = getJson(B + "/simple-channel-list", "otype", 2).getJSONArray("data").toJSONString();
        assertTrue(mobile.contains("\"value\":\"g" + mobGroup + "\"") && !mobile.contains("g" + uniGroup + "\""));
        assertFalse(getJson(B + "/simple-channel-list", "otype", 4).getJSONArray("data").toJSONString().contains("\"g"));
        // channelGroup options use bare numeric ids. The closing brace after uniGroup keeps a
        // longer id that starts with the same digits from counting as a match.
        String options = getJson("/admin-api/pre-load/options/channelGroup", "otype", 2).getJSONArray("data").toJSONString();
        assertTrue(options.contains("\"value\":" + mobGroup) && options.contains("\"value\":" + allGroup) && !options.contains("\"value\":" + uniGroup + "}"));
        // The edit preload splits channels and groups by carrier: the unicom channel appears only
        // under unicomChannels, and the type-4 group appears under unicomGroups.
        JSONObject pre = getJson(B + "/sp-channel-edit-pre-load").getJSONObject("data");
        assertTrue(pre.getString("unicomChannels").contains("\"value\":\"" + uni + "\"") && !pre.getString("mobileChannels").contains("\"value\":\"" + uni + "\"")
                && pre.getString("unicomGroups").contains("\"value\":\"" + allGroup + "\""));
    }

    @Test
    void saveLoadListAndCheckRouting() throws Exception {
        // Suffixes come from the clock so extensions differ between runs, and sb extends sa so the
        // two accounts' extensions differ.
        String u = uniq(), sa = (System.nanoTime() % 1000000) + "1", sb = sa + "2";
        long uni = channel("cu-" + u, 1, 0, 0, "300"), mob = channel("cm-" + u, 0, 1, 0, "350"), tel = channel("ct-" + u, 0, 0, 1, "320");
        long mobGroup = group("cg-" + u, "1");
        int a = createSp("ch-a-" + u, "ca" + u), b = createSp("ch-b-" + u, "cb" + u);
        jdbc.update("INSERT INTO sms_sp_channel_config (sp_id, type, mobile) VALUES (?, '0', ',,')", "" + b);

        // HashMap plus putAll because Map.of takes at most ten pairs and this config needs eleven.
        Map<String, Object> cfgA = new HashMap<>(Map.of("spId", a, "useGroup", 1, "unicomPaId", uni, "unicomPrefix", "10691", "unicomSuffix", sa,
                "mobilePaId", mob, "mobilePrefix", "10690", "mobileSuffix", sa, "otype", "1,2,3"));
        cfgA.putAll(Map.of("mobileGroupId", mobGroup, "mobileGroupSuffix", "8"));
        assertEquals(0, postJson(B + "/save-sp-channel-config", cfgA).getIntValue("code"));
        assertEquals(0, postJson(B + "/save-sp-channel-config", Map.of("spId", b, "useGroup", 0, "telecomPaId", tel,
                "telecomPrefix", "10692", "telecomSuffix", sb, "unicomPaId", uni, "unicomPrefix", "10691", "unicomSuffix", sb, "otype", "1,3")).getIntValue("code"));

        // Reads the newest row for a. The mobile group is joined with its suffix as 'id,8', and
        // carriers with nothing set keep comma-only placeholders.
        Map<String, Object> row = jdbc.queryForMap("SELECT mobile_group, unicom_group, telecom, internation FROM sms_sp_channel_config WHERE sp_id = ? ORDER BY id DESC LIMIT 1", "" + a);
        assertEquals(List.of(mobGroup + ",8", ",", ",,", ",,"), List.copyOf(row.values()));
        assertEquals("", jdbc.queryForObject("SELECT international_num FROM sms_sp_info WHERE id = ?", String.class, a));
        // The otype list from the save ends up as b's otype_limit.
        assertEquals("1,3", jdbc.queryForObject("SELECT otype_limit FROM sms_api_setting WHERE sp_id = ?", String.class, b));

        JSONObject edit = getJson(B + "/sp-channel-config", "spId", a).getJSONObject("data");
        // Casts to int because getIntValue yields an Integer, and List.equals would not match a
        // Long.
        assertEquals(List.of(1, (int) mobGroup, "8", "", (int) uni), List.of(edit.getIntValue("useGroup"), edit.getIntValue("mobileGroupId"),
                edit.getString("mobileGroupSuffix"), edit.getString("internationalPrefix"), edit.getIntValue("unicomPaId")));
        JSONObject price = getJson(B + "/every-one-channel-price", "unicomPaId", uni, "mobilePaId", mob).getJSONObject("data");
        assertEquals(350.0, price.getDoubleValue("mobilePrice"));

        // Filtering by 'g' plus the group id finds only a. Its mobile column shows the group id,
        // the name and the group marker.
        JSONObject byGroup = getJson(B + "/list", "mobileChannelId", "g" + mobGroup, "pageNo", 1, "pageSize", 10).getJSONObject("data");
        assertEquals(1, byGroup.getIntValue("total"));
        assertEquals(mobGroup + " cg-" + u + " (组)", byGroup.getJSONArray("list").getJSONObject(0).getString("mobile"));
        JSONObject byChannel = getJson(B + "/list", "telecomChannelId", tel, "spName", "ch-", "pageNo", 1, "pageSize", 10).getJSONObject("data");
        JSONObject rowB = byChannel.getJSONArray("list").getJSONObject(0);
        assertEquals(List.of("" + b, tel + " ct-" + u, uni + " cu-" + u), List.of(rowB.getString("id"), rowB.getString("telecom"), rowB.getString("unicom")));

        // a already uses 10690 plus sa on mobile, so mobileStatus is 1. 10691 plus sb is b's own
        // unicom extension, and since spId is b it reports 0.
        JSONObject repeat = postJson(B + "/sp-channel-extend-check-repeat", Map.of("spId", b, "mobilePrefix", "10690", "mobileSuffix", sa,
                "unicomPrefix", "10691", "unicomSuffix", sb)).getJSONObject("data");
        assertEquals(List.of(1, 0), List.of(repeat.getIntValue("mobileStatus"), repeat.getIntValue("unicomStatus")));
    }

    @Test
    void testSendGoesThroughTheSendApiPerExtension() throws Exception {
        String u = uniq();
        int a = createSp("ts-" + u, "ts" + u);
        JSONObject r = postJson(B + "/http-channel-test", Map.of("spId", "" + a, "mdns", "13800000001,13800000002", "content", "【测试】hi", "extendNum", "01\n02"));
        assertEquals(0, r.getIntValue("code"), r.toJSONString());
        assertEquals(2, r.getString("data").split(",").length);
        jdbc.update("UPDATE sms_sp_info SET is_lock = 1 WHERE id = ?", a);
        assertEquals("发送账号不存在或账号状态异常", postJson(B + "/http-channel-test", Map.of("spId", "" + a, "mdns", "13800000001", "content", "x")).getString("msg"));
    }

    @Test
    void pushConfigListDetailAndSave() throws Exception {
        String u = uniq();
        int a = createSp("pu-" + u, "pu" + u);
        assertEquals(0, postJson("/admin-api/sp-push/save-config", Map.of("spId", "" + a, "replyUrl", "http://127.0.0.1/r", "reportUrl", "http://127.0.0.1/p",
                "pushFlag", 1, "pushLimit", 100, "pushFormat", "json")).getIntValue("code"));
        assertEquals(1001004000, postJson("/admin-api/sp-push/save-config", Map.of("spId", "-1", "replyUrl", "x")).getIntValue("code"));
        JSONObject row = getJson("/admin-api/sp-push/config-list", "spId", a, "pageNo", 1, "pageSize", 10).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(List.of("http://127.0.0.1/r", "JSON", 100), List.of(row.getString("replyUrl"), row.getString("pushFormatName"), row.getIntValue("pushLimit")));
        assertEquals("http://127.0.0.1/p", getJson("/admin-api/sp-push/config-detail", "spId", a).getJSONObject("data").getString("reportUrl"));
        postJson("/admin-api/sp/api-setting/savePushUrlConfig", Map.of("spId", a, "replyUrl", "http://127.0.0.1/r2", "reportUrl", "http://127.0.0.1/p2"));
        assertEquals("http://127.0.0.1/r2", jdbc.queryForObject("SELECT reply_url FROM sms_api_setting WHERE sp_id = ?", String.class, a));
    }
}
