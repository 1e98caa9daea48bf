/*
 * Exercises the account endpoints under /admin-api/sp end to end. Each test creates uniquely named
 * accounts and channels through the inherited helpers, then drives the HTTP API with postJson,
 * getJson, postForm or MockMvc. It checks the stored rows with JdbcTemplate queries, and name
 * filters built from uniq() let the assertions pick out the rows the test made. Requests carrying
 * the viewer bearer token show how lists and exports are narrowed by department. The price test
 * also reads a Redis list, and the export test opens the finished spreadsheet from the configured
 * excel directory.
 */
package cn.tornevia.admin.account;

import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.MediaType;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/** /sp: accounts (wizard, list, edit, transfer box, small edits, copy, prices, priority, export). */
class SpAccountTest extends AccountData {

    private static final String B = "/admin-api/sp";

    /**
     * Named String template, used only to read the sync_balance list in the price test.
     */
    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redis;

    @Test
    void wizardCreatesAccountInUserDeptWithUserCmppAndPreCharge() throws Exception {
        String u = uniq();
        // One channel per carrier, each with its own price; the three flag arguments pick the
        // carrier.
        long mob = channel("m-" + u, 0, 1, 0, "350"), uni = channel("u-" + u, 1, 0, 0, "300"), tel = channel("t-" + u, 0, 0, 1, "320");
        int a = createSp("wiz-a-" + u, "wa" + u), b = createSp("wiz-b-" + u, "wb" + u);
        // Mobile prefix 10690 plus suffix 7 is what later shows up as the account's mobile number
        // 106907; unicom gets no suffix.
        Map<String, Object> step2 = Map.of("spId", "" + a,
                "mobile", Map.of("channelId", "" + mob, "channelPrefix", "10690", "channelSuffix", "7"),
                "unicom", Map.of("channelId", "" + uni, "channelPrefix", "10691"),
                "telecom", Map.of("channelId", "" + tel, "channelPrefix", "10692", "channelSuffix", "7"));
        assertEquals(0, postJson(B + "/user/add-step2", step2).getIntValue("code"));
        // Same payload shape for b, but the mobile suffix is not a digit, so the step is refused
        // with the message that the mobile extension must be numeric.
        JSONObject bad = postJson(B + "/user/add-step2", Map.of("spId", "" + b,
                "mobile", Map.of("channelId", "" + mob, "channelPrefix", "10690", "channelSuffix", "x"),
                "unicom", Map.of("channelId", "" + uni, "channelPrefix", "1"), "telecom", Map.of("channelId", "" + tel, "channelPrefix", "1")));
        assertEquals("移动扩展号必须为数字", bad.getString("msg"));
        assertEquals(0, postJson(B + "/user/add-step3", Map.of("spId", "" + a, "auditType", 1, "price", "350", "preCharge", 1000,
                "remark", "open", "isReportNow", 1, "returnType", 0, "isValidBome", 0)).getIntValue("code"));
        // Step 3 still succeeds for b even though its step 2 was refused, and it passes no
        // preCharge.
        assertEquals(0, postJson(B + "/user/add-step3", Map.of("spId", "" + b, "auditType", 1, "price", "300", "isReportNow", 1, "returnType", 0, "isValidBome", 0)).getIntValue("code"));

        // Reads back what the wizard stored for a: dept 100, the joined mobile number, one
        // channel_config row per carrier (three), and the 1000 pre-charge both as remaining
        // balance and as the after-charge value of the charge record.
        Map<String, Object> sp = jdbc.queryForMap("SELECT dept_id, mobile_num, unicom_num FROM sms_sp_info WHERE id = ?", a);
        assertEquals(100L, ((Number) sp.get("dept_id")).longValue());
        assertEquals("106907", sp.get("mobile_num"));
        assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM sms_channel_config WHERE sp_id = ?", Integer.class, a));
        assertEquals(1000L, jdbc.queryForObject("SELECT leftover_num FROM sms_sp_charge WHERE sp_id = ?", Long.class, a));
        assertEquals(1000L, jdbc.queryForObject("SELECT chargeafternum FROM sms_charge_record WHERE sp_id = ?", Long.class, a));
        // The open summary echoes the login name and the plain password createSp set (pw- plus the
        // login). The CMPP account is whatever client id was written to sms_api_socket_sp for a.
        JSONObject sum = getJson(B + "/user/open-summary", "spId", a).getJSONObject("data");
        assertEquals("wa" + u, sum.getString("loginName"));
        assertEquals("pw-wa" + u, sum.getString("password"));
        assertEquals(jdbc.queryForObject("SELECT clientid FROM sms_api_socket_sp WHERE spid = ?", String.class, a), sum.getString("cmppAccount"));

        // Name and username filters match by fragment, so 'wiz-' and 'w' still find both accounts;
        // containsAll tolerates rows left by other tests.
        JSONObject page = getJson(B + "/spList", "spName", "wiz-", "username", "w", "pageNo", 1, "pageSize", 50).getJSONObject("data");
        assertTrue(page.getJSONArray("list").stream().map(o -> ((JSONObject) o).getIntValue("id")).toList().containsAll(List.of(a, b)));
        // Built by hand through MockMvc so the same query can carry the viewer token; it sees none
        // of these accounts.
        String viewer = mvc.perform(get(B + "/spList").param("spName", "wiz-" + u).header("Authorization", "Bearer test-viewer-token"))
                .andReturn().getResponse().getContentAsString();
        assertEquals(0, JSON.parseObject(viewer).getJSONObject("data").getIntValue("total"));
    }

    @Test
    void editFormRoundTripKeepsContactFieldsAndPasswords() throws Exception {
        String u = uniq();
        int id = createSp("edit-" + u, "ed" + u);
        // Set directly in the table so these values can only come back through the form.
        jdbc.update("UPDATE sms_sp_info SET contact_name = '张三', unsend_province = '北京' WHERE id = ?", id);
        String hash = jdbc.queryForObject("SELECT password FROM sms_sp_user_info WHERE sp_id = ?", String.class, id);
        postJson(B + "/api-setting/savePushUrlConfig", Map.of("spId", id, "replyUrl", "http://127.0.0.1/k", "reportUrl", "http://127.0.0.1/k"));
        // The form shows the plain password, not the hash captured above, yet posting it back must
        // leave the stored hash unchanged.
        JSONObject form = getJson(B + "/user/get", "id", id).getJSONObject("data");
        assertEquals("pw-ed" + u, form.getString("password"));
        form.put("spName", "edit2-" + u);
        form.put("contactMdn", "13900000009");
        assertEquals(0, postJson(B + "/user/updateSpInfo", form).getIntValue("code"));
        Map<String, Object> row = jdbc.queryForMap("SELECT sp_name, contact_name, contact_mdn, unsend_province FROM sms_sp_info WHERE id = ?", id);
        // Relies on queryForMap keeping the select's column order, so the list reads name, contact
        // name, contact phone, province.
        assertEquals(List.of("edit2-" + u, "张三", "13900000009", "北京"), List.copyOf(row.values()));
        // Lowercased on both sides so only the hash value, not its letter case, has to match.
        assertEquals(hash.toLowerCase(), jdbc.queryForObject("SELECT LOWER(password) FROM sms_sp_user_info WHERE sp_id = ?", String.class, id));
        // The account update leaves alone the reply URL that savePushUrlConfig wrote.
        assertEquals("http://127.0.0.1/k", jdbc.queryForObject("SELECT reply_url FROM sms_api_setting WHERE sp_id = ?", String.class, id));
        assertNotEquals(0, postJson(B + "/user/updateSpInfo", Map.of("id", -1, "spName", "x")).getIntValue("code"));
    }

    @Test
    void transferBoxSavesFlagsAndLogsSuccess() throws Exception {
        String u = uniq();
        int a = createSp("tr-a-" + u, "ta" + u), b = createSp("tr-b-" + u, "tb" + u);
        JSONObject r = postJson(B + "/batchUpdateSpInfoValuesSave", Map.of("key", "is_audit_black", "openValues", "" + a, "closeValues", "" + b));
        assertEquals(0, r.getIntValue("code"));
        // For is_audit_black the stored value is inverted: the opened account a gets 0 and the
        // closed account b gets 1.
        assertEquals(0, jdbc.queryForObject("SELECT is_audit_black FROM sms_sp_info WHERE id = ?", Integer.class, a));
        assertEquals(1, jdbc.queryForObject("SELECT is_audit_black FROM sms_sp_info WHERE id = ?", Integer.class, b));
        // The reload lists opened accounts as checked, so a is in checkKeys and b is not.
        List<Object> checked = getJson(B + "/batch-update-sp-info-values", "key", "is_audit_black").getJSONObject("data").getJSONArray("checkKeys");
        assertTrue(checked.contains("" + a) && !checked.contains("" + b));
        // The trailing comma after a's id keeps an id such as 12 from matching a log line for 123;
        // the newest matching log must record success.
        assertTrue(jdbc.queryForObject("SELECT success FROM system_operate_log WHERE action LIKE ? ORDER BY id DESC LIMIT 1",
                Boolean.class, "%开启变化的账号:" + a + ",%"));
        // sp_audit_type is stored in sms_api_setting rather than sms_sp_info, and opening it
        // stores 1, not an inverted value.
        postJson(B + "/batchUpdateSpInfoValuesSave", Map.of("key", "sp_audit_type", "openValues", "" + b, "closeValues", ""));
        assertEquals(1, jdbc.queryForObject("SELECT sp_audit_type FROM sms_api_setting WHERE sp_id = ?", Integer.class, b));
        // Every key the keys endpoint offers must also load its values without error.
        for (Object k : getJson(B + "/batch-update-sp-info-keys").getJSONArray("data")) {
            assertEquals(0, getJson(B + "/batch-update-sp-info-values", "key", ((JSONObject) k).getString("value")).getIntValue("code"));
        }
        // a key that is no offered column reaches no SQL
        jdbc.update("UPDATE sms_sp_info SET is_lock = 1 WHERE id = ?", a);
        // is_lock was set to 1 just before, so a key spliced into an UPDATE would have reset it to
        // 0.
        assertNotEquals(0, postJson(B + "/batchUpdateSpInfoValuesSave", Map.of("key", "is_lock = 0, sp_desc", "openValues", "" + a)).getIntValue("code"));
        assertEquals(1, jdbc.queryForObject("SELECT is_lock FROM sms_sp_info WHERE id = ?", Integer.class, a));
        // sp_desc is a real column but not an offered key, so loading its values is refused as
        // well.
        assertNotEquals(0, getJson(B + "/batch-update-sp-info-values", "key", "sp_desc").getIntValue("code"));
    }

    @Test
    void lockRemarkDeleteCopyAndPriority() throws Exception {
        String u = uniq();
        int a = createSp("se-a-" + u, "sa" + u), b = createSp("se-b-" + u, "sb" + u);
        postJson(B + "/user/updateIsLock", Map.of("spId", a, "isLock", 1));
        postJson(B + "/user/saveRemark", Map.of("spId", a, "remark", "vip"));
        assertEquals(400, postJson(B + "/user/saveRemark", Map.of("remark", "x")).getIntValue("code"));
        postForm(B + "/user/delete", "id", b);
        // a keeps status 1 after being locked and remarked, while the deleted b keeps its row with
        // status 2 instead of being removed.
        assertEquals(List.of(1, "vip", 1), List.copyOf(jdbc.queryForMap("SELECT is_lock, sp_desc, status FROM sms_sp_info WHERE id = ?", a).values()));
        assertEquals(2, jdbc.queryForObject("SELECT status FROM sms_sp_info WHERE id = ?", Integer.class, b));

        assertEquals(0, postForm(B + "/user/copySp", "spId", a).getIntValue("code"));
        // The copy keeps the source's name, so the highest id with that name is the copy. The next
        // checks show it also keeps the login name and gets its own api setting and socket rows.
        int copy = jdbc.queryForObject("SELECT MAX(id) FROM sms_sp_info WHERE sp_name = ?", Integer.class, "se-a-" + u);
        assertNotEquals(a, copy);
        assertEquals("sa" + u, jdbc.queryForObject("SELECT username FROM sms_sp_user_info WHERE sp_id = ?", String.class, copy));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM sms_api_setting WHERE sp_id = ?", Integer.class, copy));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM sms_api_socket_sp WHERE spid = ?", Integer.class, copy));

        // updateSpIds is a comma-separated list, so both the original and the copy get level 7.
        postJson(B + "/spLevel/batch_update", Map.of("updateLevel", 7, "updateSpIds", a + "," + copy));
        JSONObject rows = getJson(B + "/spLevel/query_list", "spName", "se-a-" + u);
        // Both rows expect the same level, so the order the query returns them in doesn't matter.
        assertEquals(List.of(7, 7), rows.getJSONArray("data").stream().map(o -> ((JSONObject) o).getIntValue("level")).toList());
    }

    @Test
    void priceChangesImmediateTimedPerCarrierAndAudited() throws Exception {
        String u = uniq();
        int a = createSp("pr-a-" + u, "pa" + u), b = createSp("pr-b-" + u, "pb" + u);
        jdbc.update("UPDATE sms_api_setting SET saleprice = 350 WHERE sp_id = ?", a);
        // With audit_price absent, price audit is off and the next change applies at once.
        jdbc.update("DELETE FROM sms_system_config WHERE config_key = 'audit_price'");
        assertEquals(0, postJson(B + "/user/updateSpPrice", Map.of("spId", a, "spPrice", "400", "oldPrice", "350", "isOtype", 0)).getIntValue("code"));
        assertEquals(400.0, jdbc.queryForObject("SELECT saleprice FROM sms_api_setting WHERE sp_id = ?", Double.class, a));
        int hist = jdbc.queryForObject("SELECT MAX(id) FROM sms_sp_price_history WHERE sp_id = ?", Integer.class, a);
        // The immediate change puts a message naming the new history id on the sync_balance list;
        // range 0 to -1 reads the whole list.
        assertTrue(redis.opsForList().range("sync_balance", 0, -1).stream().anyMatch(m -> m.contains("\"id\":\"" + hist + "\"")));

        // isOtype 1 switches b to per-carrier prices, starting from old prices of 0.
        postJson(B + "/user/updateSpPrice", Map.of("spId", b, "isOtype", 1, "unicomPrice", "300", "mobilePrice", "310", "telecomPrice", "320",
                "oldUnicomPrice", "0", "oldMobilePrice", "0", "oldTelecomPrice", "0"));
        JSONObject info = getJson(B + "/user/spPriceInfo", "spId", b).getJSONObject("data");
        assertEquals(List.of(1, "300", "310", "320"), List.of(info.getIntValue("isOtype"), info.getString("unicomPrice"), info.getString("mobilePrice"), info.getString("telecomPrice")));
        JSONObject page = getJson(B + "/user/spPrice", "spId", b, "pageNo", 1, "pageSize", 10).getJSONObject("data");
        // One history row per carrier, so three in total.
        assertEquals(3, page.getIntValue("total"));
        String csv = mvc.perform(get(B + "/historyPrice/export").param("exportType", "csv").param("spId", "" + b).header("Authorization", TOKEN))
                .andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
        // Prices are written scaled down: mobile 310 appears as 0.031 after the old price 0.0,
        // followed by the mobile carrier and the nationwide scope. The csv itself is the failure
        // message.
        assertTrue(csv.contains(b + ",pr-b-" + u + ",0.0,0.031,移动,全网"), csv);

        // A future effect time turns the change into a pending task instead of updating saleprice.
        postJson(B + "/user/updateSpPrice", Map.of("spId", a, "spPrice", "500", "oldPrice", "400", "isOtype", 0, "effectTime", "2030-01-01 00:00:00"));
        int timed = jdbc.queryForObject("SELECT MAX(id) FROM sms_sp_price_history WHERE sp_id = ?", Integer.class, a);
        // Status "0" marks the timed row as not yet in effect, so its price and time can still be
        // edited.
        assertEquals("0", getJson(B + "/user/updateSpPriceInfo", "id", timed).getJSONObject("data").getString("status"));
        assertEquals(0, postJson(B + "/user/updateSpPriceTask", Map.of("id", timed, "spPrice", "550", "effectTime", "2030-02-01 00:00:00")).getIntValue("code"));
        // hist already took effect, so editing it is refused with the message that the price is
        // already in effect.
        assertEquals("修改失败,该价格已经生效", postJson(B + "/user/updateSpPriceTask", Map.of("id", hist, "spPrice", "1")).getString("msg"));
        // Neither the pending task nor its edit has touched the live price, which is still 400.
        assertEquals(400.0, jdbc.queryForObject("SELECT saleprice FROM sms_api_setting WHERE sp_id = ?", Double.class, a));

        // With no audit_price config, auditing is refused with the message that audit is not
        // turned on.
        assertEquals("未开启审核，请联系管理员开启", postForm(B + "/user/editSpPriceAuditStatus", "id", timed, "status", 1).getString("msg"));
        // flag 1 turns audit on, and auth_user names who may audit; the current user is refused
        // while it is 2.
        config("audit_price", "{\"flag\":\"1\",\"auth_user\":\"2\"}");
        try {
            postJson(B + "/user/updateSpPrice", Map.of("spId", a, "spPrice", "600", "oldPrice", "400", "isOtype", 0));
            int audited = jdbc.queryForObject("SELECT MAX(id) FROM sms_sp_price_history WHERE sp_id = ?", Integer.class, a);
            assertEquals(2, jdbc.queryForObject("SELECT status FROM sms_sp_price_history WHERE id = ?", Integer.class, audited));
            assertEquals("该用户没有权限审核", postForm(B + "/user/editSpPriceAuditStatus", "id", audited, "status", 1).getString("msg"));
            // auth_user is switched to 1 before the cancel; the cancelled row ends with status 4
            // and admin as its audit user.
            config("audit_price", "{\"flag\":\"1\",\"auth_user\":\"1\"}");
            postForm(B + "/user/editSpPriceCancelStatus", "id", audited, "status", 4);
            assertEquals(List.of(4, "admin"), List.copyOf(jdbc.queryForMap("SELECT status, audit_user FROM sms_sp_price_history WHERE id = ?", audited).values()));
        } finally {
            jdbc.update("DELETE FROM sms_system_config WHERE config_key = 'audit_price'");
        }
        // a single price that also names a province keeps its own old price in the history
        assertEquals(0, postJson(B + "/user/updateSpPrice", Map.of("spId", b, "spPrice", "0.05", "oldPrice", "0.04", "isOtype", 0,
                "province", "广东", "provinceNetPrice", "0.06", "oldProvinceNetPrice", "0.07")).getIntValue("code"));
        // Only the row without a province is checked: its old_price is 0.04 from oldPrice, not the
        // province's 0.07.
        assertEquals(0.04, jdbc.queryForObject("SELECT old_price FROM sms_sp_price_history WHERE sp_id = ? AND province IS NULL"
                + " ORDER BY id DESC LIMIT 1", Double.class, b));
    }

    @Test
    void exportWritesConvertedRowsPagedById() throws Exception {
        String u = uniq();
        int a = createSp("ex-a-" + u, "xa" + u), b = createSp("ex-b-" + u, "xb" + u);
        jdbc.update("UPDATE sms_sp_info SET is_lock = 1 WHERE id = ?", b);
        // Per-carrier prices for b, given as unicom 300, mobile 350, telecom 320.
        jdbc.update("INSERT INTO sms_sp_otype_price (sp_id, unicom_price, mobile_price, telecom_price) VALUES (?, 300, 350, 320)", b);
        // Export tasks are found by id above this mark, so earlier exports are ignored.
        int before = jdbc.queryForObject("SELECT COALESCE(MAX(id), 0) FROM sms_excel_file", Integer.class);
        assertEquals(0, postJson(B + "/spList_export", Map.of("spName", "ex-", "priceConditionValue", "0.01")).getIntValue("code"));
        Map<String, Object> task = exportTask(before);
        assertEquals(1, task.get("status"));
        String dir = SystemConfigPropertiesUtil.getString("excelFilePath", "/data/excel/");
        // The file is a zip whose first entry is the workbook; only that entry is read.
        try (ZipFile zip = new ZipFile(new File(dir, (String) task.get("path")));
             XSSFWorkbook wb = new XSSFWorkbook(zip.getInputStream(zip.entries().nextElement()))) {
            Sheet sheet = wb.getSheetAt(0);
            Map<String, List<String>> byName = new java.util.HashMap<>();
            for (Row r : sheet) {
                List<String> cells = new java.util.ArrayList<>();
                r.forEach(c -> cells.add(c.toString()));
                // Rows are keyed by the third cell, the account name; the header row lands under
                // its own label and is never looked up.
                byName.put(cells.get(2), cells);
            }
            assertTrue(byName.get("ex-a-" + u).containsAll(List.of("预付费", "正常", "行业")));
            // Locked b shows as frozen. Its prices are divided by 10000 and printed
            // mobile/unicom/telecom, so 350, 300 and 320 become ¥0.03500/¥0.03000/¥0.03200.
            assertTrue(byName.get("ex-b-" + u).containsAll(List.of("预付费", "冻结", "¥0.03500/¥0.03000/¥0.03200")));
        }
        // the export thread runs as the viewer (dept 101), who sees only b
        jdbc.update("UPDATE sms_sp_info SET dept_id = 101 WHERE id = ?", b);
        int viewerBefore = jdbc.queryForObject("SELECT COALESCE(MAX(id), 0) FROM sms_excel_file", Integer.class);
        // Filtering by u alone matches both accounts, so the count of 1 comes from the department
        // filter.
        mvc.perform(post(B + "/spList_export").contentType(MediaType.APPLICATION_JSON).content("{\"spName\":\"" + u + "\"}")
                .header("Authorization", "Bearer test-viewer-token"));
        assertEquals(1L, exportTask(viewerBefore).get("count"));
    }

    /**
     * Polls sms_excel_file every 200 ms, up to 50 times (about 10 s), for the first SpList_ task
     * above the mark, and stops once such a row has a status other than 0. On timeout it returns
     * null or a row still at status 0, which the caller's asserts then reject.
     */
    private Map<String, Object> exportTask(int before) throws InterruptedException {
        Map<String, Object> task = null;
        for (int i = 0; i < 50 && (task == null || Integer.valueOf(0).equals(task.get("status"))); i++) {
            Thread.sleep(200);
            List<Map<String, Object>> rows = jdbc.queryForList("SELECT status, path, count FROM sms_excel_file WHERE id > ? AND path LIKE 'SpList_%'", before);
            task = rows.isEmpty() ? null : rows.get(0);
        }
        return task;
    }

    @Test
    void editFormOptionsAndAccountOptions() throws Exception {
        String u = uniq();
        int id = createSp("op-" + u, "op" + u);
        jdbc.update("INSERT INTO sms_enterprise (full_name) VALUES (?)", "ent-" + u);
        config("clientMenu", "{\"send\":\"短信-发送\",\"stat\":\"短信-统计\"}");
        long word = insert(jdbc, "INSERT INTO sms_data_dictionary (type, label, status) VALUES ('senstiveWord', ?, 1)", "sw-" + u);
        JSONObject sel = getJson(B + "/pre-load-sp-edit-selector").getJSONObject("data");
        assertTrue(sel.getJSONArray("eidOptions").toJSONString().contains("ent-" + u));
        // The transfer supplier list is a single fixed entry, compared as exact JSON.
        assertEquals("[{\"label\":\"lingjing\",\"value\":\"lingjing\"}]", sel.getJSONArray("transferSupplierOptions").toJSONString());
        assertEquals(4, sel.getJSONArray("blackListOptions").size());
        // clientMenu's two keys become the two options of the first group.
        assertEquals(2, sel.getJSONArray("clientMenuOptions").getJSONObject(0).getJSONArray("options").size());
        // Dictionary words are offered with the word as label and its row id as value.
        assertTrue(sel.getJSONArray("auditWordOptions").toJSONString().contains("{\"label\":\"sw-" + u + "\",\"value\":\"" + word + "\"}"));
        assertEquals("op" + u, getJson(B + "/user/simple-list", "spId", id).getJSONArray("data").getJSONObject(0).getString("username"));
        // Account options use the account name as label and a numeric id as value.
        assertTrue(getJson(B + "/simple-list/options").getJSONArray("data").toJSONString().contains("{\"label\":\"op-" + u + "\",\"value\":" + id + "}"));
    }
}
