/*
 * Drives the channel admin endpoints through the shared helpers (postJson, getJson, postForm,
 * insert, jdbc) and checks both the JSON replies and the database rows they leave. Every test
 * builds names, ports, template codes and channel ids from the field u, so rows from earlier runs
 * rarely collide. Several tests seed rows with jdbc before calling a list or detail endpoint. The
 * price tests set the audit_price config to flag 1 around a single save and set it back to flag 2
 * in a finally block. Only some tests delete the rows they insert.
 */
package cn.tornevia.admin.channel;

import cn.tornevia.admin.ApiTestSupport;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/** ChannelListController: CMPP/HTTP channels, groups, prices, province config, speed charts. */
class ChannelListTest extends ApiTestSupport {

    private static final String P = "/admin-api/channel";
    /**
     * nanoTime modulo 100000000 gives at most eight digits. Tests use the first four digits for
     * access numbers and id offsets and the whole string as port and suffix. For example, u =
     * 12345678 gives accessNumber 10691234.
     */
    private final String u = String.valueOf(System.nanoTime() % 100000000);

    /**
     * queryForObject throws unless exactly one row matches, so each test relies on its u-suffixed
     * name being unique in sms_send_channel_info.
     */
    private long channelId(String name) {
        return jdbc.queryForObject("SELECT id FROM sms_send_channel_info WHERE channel_name = ?", Long.class, name);
    }

    @Test
    void cmppChannelIsSavedPushedToGatewayAndTakenOffline() throws Exception {
        String name = "cmpp-" + u;
        // A full CMPP login saved with protocolType 2 returns code 0. The new row is then found by
        // name, and its login name is read from sms_carrier_channel_info under the same id.
        JSONObject ok = postJson(P + "/cmpp/saveConfig", Map.of("protocolType", 2, "name", name, "accessNumber", "1069" + u.substring(0, 4),
                "ip", "127.0.9.1", "port", u, "loginName", "l" + u, "password", "p", "isSupportMobile", 1));
        assertThat(ok.getInteger("code")).isZero();
        long id = channelId(name);
        assertThat(jdbc.queryForObject("SELECT loginname FROM sms_carrier_channel_info WHERE id = ?", String.class, id)).isEqualTo("l" + u);
        // the same ip/port/login again is refused
        assertThat(postJson(P + "/cmpp/saveConfig", Map.of("protocolType", 2, "name", name + "b", "accessNumber", "1",
                "ip", "127.0.9.1", "port", u, "loginName", "l" + u)).getString("msg")).contains("不能重复");
        // protocolType 4 with no ip, port or login is refused with code 400.
        assertThat(postJson(P + "/cmpp/saveConfig", Map.of("protocolType", 4, "name", "h", "accessNumber", "1")).getInteger("code")).isEqualTo(400);

        // Filtering by the unique name makes the first list row this channel.
        JSONObject page = getJson(P + "/cmpp/pageList", "pageNo", 1, "pageSize", 5, "channelName", name);
        assertThat(page.getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("loginName")).isEqualTo("l" + u);
        assertThat(getJson(P + "/item/detail", "channelId", id).getJSONObject("data").getString("accessNumber")).startsWith("1069");

        // Status 0 is accepted and stored as the string "0". Status 2 is refused with 400 on the
        // following request.
        assertThat(postJson(P + "/item/updateStatus", Map.of("id", id, "status", 0)).getInteger("code")).isZero();
        assertThat(jdbc.queryForObject("SELECT status FROM sms_send_channel_info WHERE id = ?", String.class, id)).isEqualTo("0");
        assertThat(postJson(P + "/item/updateStatus", Map.of("id", id, "status", 2)).getInteger("code")).isEqualTo(400);

        // The price is sent as a string and comes back from baseInfo unchanged as 0.031.
        assertThat(postJson(P + "/cmpp/saveBaseInfo", Map.of("id", id, "price", "0.031", "province", "广东")).getInteger("code")).isZero();
        assertThat(getJson(P + "/item/baseInfo", "channelId", id).getJSONObject("data").getString("price")).isEqualTo("0.031");
    }

    @Test
    void httpChannelKeepsItsTemplateVariables() throws Exception {
        // The code is 5000 plus the first four digits of u, so u starting 1234 gives template
        // 6234. INSERT IGNORE keeps any template that already has that code.
        int code = 5000 + Integer.parseInt(u.substring(0, 4));
        // template_var declares one variable named url. template_default_var holds template_type
        // 5g, which the list later exposes as templateDefaultVar_template_type.
        jdbc.update("INSERT IGNORE INTO sms_http_channel_template(template_code, template_name, template_var, template_default_var) VALUES (?, 'tpl', '[{\"name\":\"url\"}]', '{\"template_type\":\"5g\"}')", code);
        String name = "http-" + u;
        assertThat(postJson(P + "/http/save", Map.of("name", name, "accessNumber", "10688", "templateCode", code, "isSupportMobile", 1,
                "dynamicParams", Map.of("url", "http://a"))).getInteger("code")).isZero();
        // The repeat save with the same name is refused with 400. That keeps one row under this
        // name, which channelId needs.
        assertThat(postJson(P + "/http/save", Map.of("name", name, "accessNumber", "x1", "templateCode", code, "isSupportMobile", 1,
                "dynamicParams", Map.of())).getInteger("code")).isEqualTo(400);
        long id = channelId(name);
        JSONObject row = getJson(P + "/http/list", "pageNo", 1, "pageSize", 5, "channelName", name).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertThat(row.getString("templateDefaultVar_template_type")).isEqualTo("5g");
        JSONObject cfg = getJson(P + "/http/editConfiguration", "channelId", id).getJSONObject("data");
        // The edit view returns channelTemplateVar holding both the dynamic url value and the
        // access number.
        assertThat(cfg.getString("channelTemplateVar")).contains("http://a").contains("10688");
        assertThat(getJson(P + "/http/templateDetailInfo", "templateCode", code).getJSONObject("data").getString("templateName")).isEqualTo("tpl");
        assertThat(getJson(P + "/template/list").getJSONArray("data").toString()).contains("\"value\":" + code);
        assertThat(getJson(P + "/http/preLoadConfig").getJSONObject("data").getString("systemIp")).isEqualTo("127.0.0.1");
        for (int i = 0; i < 2; i++) { // a mapping to a template that is gone is updated, not inserted twice
            // Negating the seeded code, for example -6234, gives a template code that no template
            // row has.
            assertThat(postJson(P + "/http/save", Map.of("id", id, "name", name, "accessNumber", "10688", "templateCode", -code,
                    "isSupportMobile", 1)).getInteger("code")).isZero();
        }
    }

    @Test
    void interceptorsTemplatesAndProvinceGroupsAreListed() throws Exception {
        // The channel id is 760000 plus the first four digits of u, for example 761234. This keeps
        // it apart from the 770000 range used by the speed test.
        int ch = 760000 + Integer.parseInt(u.substring(0, 4));
        jdbc.update("INSERT INTO sms_channel_extend_limit(channelid, callmdn) VALUES (?, ?), (?, ?)", ch, "1069" + u, ch, "1065" + u);
        // The callmdn filter 1065 selects the second seeded interceptor and not the 1069 one.
        assertThat(getJson(P + "/extendNo/interceptor_list", "pageNo", 1, "pageSize", 5, "channelId", ch, "callmdn", "1065")
                .getJSONObject("data").getJSONArray("list")).singleElement().asString().contains("1065" + u);
        int code = 20000 + Integer.parseInt(u.substring(0, 4));
        jdbc.update("INSERT IGNORE INTO sms_http_channel_template(template_code, template_name) VALUES (?, ?)", code, "tl" + u);
        assertThat(getJson(P + "/http/template_list", "pageNo", 1, "pageSize", 5, "templateName", "tl" + u).getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getInteger("templateCode")).isEqualTo(code);
        // insert returns the generated group id, which both province config rows below reference.
        long g = insert(jdbc, "INSERT INTO sms_channel_province_group(name, network) VALUES (?, '1')", "pg" + u);
        jdbc.update("INSERT INTO sms_province_group_config(group_id, province, mobile_channel) VALUES (?, '广东', '7'), (?, '广西', '8')", g, g);
        // The list shows the group's provinces joined as 广东,广西, while detail returns one entry per
        // province.
        assertThat(getJson(P + "/cgroup/channel_province_group_list", "pageNo", 1, "pageSize", 5, "name", "pg" + u).getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getString("province")).isEqualTo("广东,广西");
        assertThat(getJson(P + "/cgroup/channel_province_group_detail", "channelGroupProvinceId", g).getJSONArray("data")).hasSize(2);
        // This cleanup runs only if every assertion above passes; a failure leaves the seeded rows
        // behind.
        jdbc.update("DELETE FROM sms_province_group_config WHERE group_id = ?", g);
        jdbc.update("DELETE FROM sms_channel_province_group WHERE id = ?", g);
        jdbc.update("DELETE FROM sms_channel_extend_limit WHERE channelid = ?", ch);
        jdbc.update("DELETE FROM sms_http_channel_template WHERE template_code = ?", code);
    }

    @Test
    void groupsAreSavedListedAndSoftDeleted() throws Exception {
        // The same save, list, detail and delete sequence runs against the plain group path and
        // the video group path.
        for (String kind : List.of("/cgroup", "/cgroup/video")) {
            // The path lengths 7 and 13 give the two groups different names, for example
            // grp712345678 and grp1312345678.
            String name = "grp" + kind.length() + u;
            // A save without an id creates the group. The list by name must then find exactly one
            // row, and its id drives the update below.
            postJson(P + kind + "/save", Map.of("name", name, "network", "2", "channels", "1,2", "weights", "3,1"));
            JSONArray list = getJson(P + kind + "/list", "pageNo", 1, "pageSize", 50, "name", name).getJSONObject("data").getJSONArray("list");
            assertThat(list).hasSize(1);
            int id = list.getJSONObject(0).getIntValue("id");
            // A save with the id replaces channels and weights, so detail reports 1,2,3 rather
            // than 1,2.
            postJson(P + kind + "/save", Map.of("id", id, "name", name, "network", "2", "channels", "1,2,3", "weights", "1,1,1"));
            assertThat(getJson(P + kind + "/detail", "channelGroupId", id).getJSONObject("data").getString("channels")).isEqualTo("1,2,3");
            assertThat(postForm(P + kind + "/delete", "channelGroupId", id).getInteger("code")).isZero();
            // Deleting an id that was already deleted returns a non-zero code.
            assertThat(postForm(P + kind + "/delete", "channelGroupId", id).getInteger("code")).isNotZero();
        }
    }

    @Test
    void approvingOneCarrierPriceKeepsTheOtherCarriersAndDecimals() throws Exception {
        String name = "price-" + u;
        jdbc.update("INSERT INTO sms_send_channel_info(channel_name, status) VALUES (?, '1')", name);
        long id = channelId(name);
        // The single channelPrice 0.0350 shows in info at once with its trailing zero dropped. The
        // asserts further on show it also filled the unicom and telecom prices.
        postJson(P + "/price/save", Map.of("channelId", id, "channelPrice", "0.0350"));
        JSONObject info = getJson(P + "/price/info", "channelId", id).getJSONObject("data");
        assertThat(info.getString("mobilePrice")).isEqualTo("0.035");
        // The upsert sets flag 1 for just the next save. The finally block writes flag 2 back even
        // if that save throws.
        jdbc.update("INSERT INTO sms_system_config(config_key, value) VALUES ('audit_price', '{\"flag\":1}') ON DUPLICATE KEY UPDATE value = '{\"flag\":1}'");
        try {
            // With flag 1, the three carrier prices become three history rows, which the list with
            // status 2 returns.
            postJson(P + "/price/save", Map.of("channelId", id, "isOtype", 1, "unicomPrice", "0.041", "mobilePrice", "0.042", "telecomPrice", "0.043"));
        } finally {
            jdbc.update("UPDATE sms_system_config SET value = '{\"flag\":2}' WHERE config_key = 'audit_price'");
        }
        JSONArray rows = getJson(P + "/price/list", "pageNo", 1, "pageSize", 10, "channelId", id, "status", 2).getJSONObject("data").getJSONArray("list");
        assertThat(rows).hasSize(3);
        // The otype 1 row is the one whose 0.041 shows up as unicomPrice after approval.
        int unicomRow = jdbc.queryForObject("SELECT id FROM sms_channel_history_price WHERE channel_id = ? AND otype = 1", Integer.class, id);
        assertThat(postJson(P + "/price/audit", Map.of("id", unicomRow, "status", 1)).getInteger("code")).isZero();
        // Audit status 5 is refused with 400.
        assertThat(postJson(P + "/price/audit", Map.of("id", unicomRow, "status", 5)).getInteger("code")).isEqualTo(400);
        info = getJson(P + "/price/info", "channelId", id).getJSONObject("data");
        assertThat(info.getString("unicomPrice")).isEqualTo("0.041");
        // Approving only the unicom row leaves mobile and telecom at 0.035 from the first save.
        assertThat(info.getString("mobilePrice")).isEqualTo("0.035");
        assertThat(info.getString("telecomPrice")).isEqualTo("0.035");
        int telecomRow = jdbc.queryForObject("SELECT id FROM sms_channel_history_price WHERE channel_id = ? AND otype = 3", Integer.class, id);
        // Cancelling the telecom row sets its status to 4. The CSV then labels it 取消 and lists the
        // approved row as 0.041,联通.
        postForm(P + "/price/cancel", "id", telecomRow);
        assertThat(jdbc.queryForObject("SELECT status FROM sms_channel_history_price WHERE id = ?", Integer.class, telecomRow)).isEqualTo(4);
        // The export is performed with raw MockMvc and read as UTF-8 because the body is CSV text,
        // not a JSON reply.
        String csv = mvc.perform(org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get(P + "/price/export")
                .param("exportType", "csv").param("channelId", String.valueOf(id)).header("Authorization", TOKEN))
                .andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
        assertThat(csv).contains("0.041,联通").contains("取消");
    }

    @Test
    void approvedMmsPriceGoesToTheMmsChannelEvenWhenAnSmsChannelHasTheSameId() throws Exception {
        // The id is one more than the larger maximum across both channel tables, so it is free in
        // each. Maxima of 40 and 55 give 56.
        long id = jdbc.queryForObject("SELECT GREATEST((SELECT IFNULL(MAX(id), 0) FROM sms_send_channel_info),"
                + " (SELECT IFNULL(MAX(id), 0) FROM mms_send_channel_info)) + 1", Long.class);
        jdbc.update("INSERT INTO sms_send_channel_info(id, channel_name, status, price) VALUES (?, ?, '1', '0.03')", id, "both-" + u);
        jdbc.update("INSERT INTO mms_send_channel_info(id, channel_name, price) VALUES (?, ?, '0.2')", id, "both-" + u);
        jdbc.update("INSERT INTO sms_system_config(config_key, value) VALUES ('audit_price', '{\"flag\":1}') ON DUPLICATE KEY UPDATE value = '{\"flag\":1}'");
        try {
            // isMmsPrice 1 under flag 1 yields exactly one history row for this id, which the
            // queryForObject below requires.
            postJson(P + "/price/save", Map.of("channelId", id, "isMmsPrice", 1, "channelPrice", "0.25"));
        } finally {
            jdbc.update("UPDATE sms_system_config SET value = '{\"flag\":2}' WHERE config_key = 'audit_price'");
        }
        int row = jdbc.queryForObject("SELECT id FROM sms_channel_history_price WHERE channel_id = ?", Integer.class, id);
        assertThat(postJson(P + "/price/audit", Map.of("id", row, "status", 1)).getInteger("code")).isZero();
        // Approval writes 0.25 into the MMS row and leaves the SMS row with the same id at 0.03.
        assertThat(jdbc.queryForObject("SELECT price FROM mms_send_channel_info WHERE id = ?", String.class, id)).isEqualTo("0.25");
        assertThat(jdbc.queryForObject("SELECT price FROM sms_send_channel_info WHERE id = ?", String.class, id)).isEqualTo("0.03");
    }

    @Test
    void provinceConfigOfAnAccountIsReplacedAndSpeedChartsSplitByType() throws Exception {
        int sp = (int) insert(jdbc, "INSERT INTO sms_sp_info(sp_name, dept_id) VALUES (?, 100)", "sp" + u);
        Map<String, Object> body = Map.of("spId", sp, "isOpenProvince", 1, "isOpenProvinceGroup", 0,
                "provinceChannels", List.of(Map.of("province", "广东", "mobileChannel", "7"), Map.of("province", "江苏", "unicomChannel", "8")));
        // Saving the same body twice still succeeds, and detail then shows two provinces rather
        // than four, so the second save replaces the first.
        assertThat(postJson(P + "/cgroup/province_sp_save", body).getInteger("code")).isZero();
        assertThat(postJson(P + "/cgroup/province_sp_save", body).getInteger("code")).isZero();
        assertThat(getJson(P + "/cgroup/province_sp_detail", "spId", sp).getJSONArray("data")).hasSize(2);
        assertThat(getJson(P + "/cgroup/province_sp_list", "pageNo", 1, "pageSize", 5, "spId", sp).getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getString("spChannelProvince")).isEqualTo("广东,江苏");
        // spId -1 with an empty province list returns a non-zero code.
        assertThat(postJson(P + "/cgroup/province_sp_save", Map.of("spId", -1, "provinceChannels", List.of())).getInteger("code")).isNotZero();

        int ch = 770000 + Integer.parseInt(u.substring(0, 4));
        // There are three samples in one second: a submit of 9, a type 0 report of 7 and a type 1
        // report of 2.
        jdbc.update("INSERT INTO sms_channel_speed(channel_id, kind, type, speed, monitor_time) VALUES (?, 'submit', 0, 9, '2020-01-01 08:00:01'),"
                + " (?, 'report', 0, 7, '2020-01-01 08:00:01'), (?, 'report', 1, 2, '2020-01-01 08:00:01')", ch, ch, ch);
        // Within 08:00:00–08:00:03, submitList holds only 9 and the report fail series holds only
        // the type 1 value 2.
        JSONObject d = getJson(P + "/speed/echarts-data", "channelId", ch, "startTime", "2020-01-01 08:00:00", "endTime", "2020-01-01 08:00:03").getJSONObject("data");
        assertThat(d.getJSONObject("speed").getJSONArray("submitList")).containsExactly(9);
        assertThat(d.getJSONObject("report").getJSONArray("fail")).containsExactly(2);
        // Omitting startTime and endTime is refused with 400.
        assertThat(getJson(P + "/speed/echarts-data", "channelId", ch).getInteger("code")).isEqualTo(400);
        // The total chart sums all channels. The fixed 2020 second keeps other data out, and
        // reportList adds both report types: 7 + 2 = 9.
        JSONObject total = getJson(P + "/speed/total-echarts-data", "startTime", "2020-01-01 08:00:01", "endTime", "2020-01-01 08:00:01")
                .getJSONObject("data").getJSONObject("speed");
        assertThat(total.getJSONArray("submitList")).containsExactly(9);
        assertThat(total.getJSONArray("reportList")).containsExactly(9);
        jdbc.update("DELETE FROM sms_channel_speed WHERE channel_id = ?", ch);
    }
}
