/*
 * Drives the admin sign endpoints through ApiTestSupport's JSON helpers and checks each result
 * both in the response and directly in the database through jdbc. Each test builds unique names
 * from AuditData.uniq(), so rows left by other runs never match its queries. Groups are created
 * over the API and their ids read back by name. Accounts come from AuditData.sp, and their ids
 * then feed comma-separated sign_gid lists and signature rows. Imports are awaited by polling the
 * signature table, and exports are checked through the record that AuditData.export finds by its
 * account-id description.
 */
package cn.tornevia.admin.audit;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

/** /sms/sign: sign groups, the accounts that use them, and the sendable signatures with import and export. */
class SmsSignTest extends ApiTestSupport {

    /**
     * Base path that every request URL in these tests is built on.
     */
    private static final String G = "/admin-api/sms/sign";

    /**
     * Creates a group over the API and reads its id back by name; MAX(id) picks the newest row if
     * the same name exists more than once.
     */
    private long group(String name) throws Exception {
        postJson(G + "/group/create", Map.of("signGroupName", name, "description", "d"));
        return jdbc.queryForObject("SELECT MAX(id) FROM sms_sp_sign_group WHERE sign_group_name = ?", Long.class, name);
    }

    /**
     * Reads an account's comma-separated group list; IFNULL turns a NULL column into an empty
     * string, so the comparisons with expected strings never meet null.
     */
    private String signGid(int sp) {
        return jdbc.queryForObject("SELECT IFNULL(sign_gid, '') FROM sms_sp_info WHERE id = ?", String.class, sp);
    }

    /**
     * Sends a DELETE through call, so the JSON response envelope comes back the same way as with
     * the POST helpers.
     */
    private JSONObject del(String url) throws Exception {
        return call(delete(url));
    }

    @Test
    void groupsCanBeCreatedEditedListedDisabledAndDeleted() throws Exception {
        String u = AuditData.uniq();
        long g = group("组" + u);
        // A create without signGroupName is refused with code 400.
        assertEquals(400, postJson(G + "/group/create", Map.of("description", "x")).getIntValue("code"));
        // Passing an id to the create endpoint edits that group instead of adding a new one.
        postJson(G + "/group/create", Map.of("id", g, "signGroupName", "组改" + u, "description", "改"));
        JSONArray options = getJson(G + "/group/simple-list").getJSONArray("data");
        assertTrue(options.stream().anyMatch(o -> ((JSONObject) o).getString("label").equals("组改" + u)));
        JSONObject row = getJson(G + "/group/list", "signGroupName", "组改" + u).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("改", row.getString("description"));
        // Detail reports total 1 while the group is active; after updateStatus with status 1 it
        // drops to 0.
        assertEquals(1, getJson(G + "/group/detail", "id", g).getJSONObject("data").getIntValue("total"));
        del(G + "/group/updateStatus?id=" + g + "&status=1");
        assertEquals(0, getJson(G + "/group/detail", "id", g).getJSONObject("data").getIntValue("total"));

        int sp = AuditData.sp(jdbc, "sg-" + u);
        // Gives the account two groups, for example g=7 stores "8,7", so the delete below must
        // strip only the deleted group's own id.
        jdbc.update("UPDATE sms_sp_info SET sign_gid = ? WHERE id = ?", (g + 1) + "," + g, sp);
        // Adds a signature in the group so the delete can be seen removing sms_sp_signture rows as
        // well.
        postJson(G + "/sp/create", Map.of("sign", "组签" + u, "groupId", g, "spId", 0));
        del(G + "/group/delete?id=" + g);
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sms_sp_sign_group WHERE id = ?", Integer.class, g));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sms_sp_signture WHERE group_id = ?", Integer.class, g));
        assertEquals(String.valueOf(g + 1), signGid(sp), "only the deleted group leaves the account");
    }

    @Test
    void accountsJoinAndLeaveAGroupAndTheSignatureCheck() throws Exception {
        String u = AuditData.uniq();
        long g = group("账号组" + u);
        int a = AuditData.sp(jdbc, "ga-" + u), b = AuditData.sp(jdbc, "gb-" + u);
        // Starting from '3' shows that joining a group appends to the list rather than overwriting
        // it.
        jdbc.update("UPDATE sms_sp_info SET sign_gid = '3' WHERE id = ?", a);
        postJson(G + "/group/sp/update", Map.of("id", g, "spIds", List.of("" + a, "" + b)));
        assertEquals("3," + g, signGid(a));
        assertEquals("" + g, signGid(b));
        JSONObject transfer = getJson(G + "/group/sp", "id", g).getJSONObject("data");
        assertEquals(List.of("" + a, "" + b), transfer.getJSONArray("targetKeys").toJavaList(String.class));
        // The update replaces the whole membership set: a is left out, so g is removed from its
        // sign_gid and only "3" remains.
        postJson(G + "/group/sp/update", Map.of("id", g, "spIds", List.of("" + b)));
        assertEquals("3", signGid(a));

        // With id 0 the on/off list is also replaced as a set: after the second call only b keeps
        // is_need_signture 1, and a falls to 0.
        postJson(G + "/group/sp/updateOnOff", Map.of("id", 0, "spIds", List.of("" + a, "" + b)));
        postJson(G + "/group/sp/updateOnOff", Map.of("id", 0, "spIds", List.of("" + b)));
        assertEquals(List.of(0, 1), jdbc.queryForList("SELECT is_need_signture FROM sms_sp_info WHERE id IN (?, ?) ORDER BY id", Integer.class, a, b));
        List<String> on = getJson(G + "/group/spOnOff").getJSONObject("data").getJSONArray("targetKeys").toJavaList(String.class);
        assertTrue(on.contains("" + b) && !on.contains("" + a));
    }

    @Test
    void signaturesAreBracketedListedSwitchedAndDeleted() throws Exception {
        String u = AuditData.uniq();
        int sp = AuditData.sp(jdbc, "ss-" + u);
        // A signature sent without brackets is stored wrapped in 【】; the second one already has
        // them and is stored as given.
        postJson(G + "/sp/create", Map.of("sign", "甲" + u, "spId", sp, "groupId", 0, "extendNo", "01"));
        postJson(G + "/sp/create", Map.of("sign", "【乙" + u + "】", "spId", sp, "groupId", 0));
        // A create without sign is refused with code 400.
        assertEquals(400, postJson(G + "/sp/create", Map.of("spId", sp)).getIntValue("code"));
        JSONArray list = getJson(G + "/can_send/list", "spId", sp).getJSONObject("data").getJSONArray("list");
        assertEquals(2, list.size());
        // The list comes newest first, so index 1 is the first signature created; new signatures
        // start with status 1.
        assertEquals("【甲" + u + "】", list.getJSONObject(1).getString("sign"));
        assertEquals(1, list.getJSONObject(1).getIntValue("status"));
        long first = list.getJSONObject(1).getLongValue("id"), second = list.getJSONObject(0).getLongValue("id");
        // Editing through create with an id wraps the new text in brackets as well.
        postJson(G + "/sp/create", Map.of("id", first, "sign", "丙" + u, "spId", sp));
        assertEquals("【丙" + u + "】", jdbc.queryForObject("SELECT sign FROM sms_sp_signture WHERE id = ?", String.class, first));
        assertEquals("批量下线成功，共2条", postJson(G + "/sp/batchUpdateStatus", Map.of("ids", List.of(first, second), "status", 0)).getString("msg"));
        assertEquals(2, getJson(G + "/can_send/list", "spId", sp, "status", 0).getJSONObject("data").getIntValue("total"));
        del(G + "/sp/delete?id=" + first);
        postJson(G + "/sp/create", Map.of("sign", "丁" + u, "spId", sp, "groupId", 0));
        // deleteMul takes its ids as a query parameter; here it is a single id, found by the
        // bracketed text.
        del(G + "/sp/deleteMul?ids=" + jdbc.queryForObject("SELECT id FROM sms_sp_signture WHERE sign = ?", Long.class, "【丁" + u + "】"));
        // deleteBySearch is a GET that matches the bare text without brackets; after the three
        // deletes the account has no signatures left.
        getJson(G + "/sp/deleteBySearch", "spId", sp, "sign", "乙" + u);
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sms_sp_signture WHERE sp_id = ?", Integer.class, sp));
    }

    @Test
    void importedSignaturesCanBeExported() throws Exception {
        String u = AuditData.uniq();
        int sp = AuditData.sp(jdbc, "si-" + u);
        // the line of commas alone is counted as failed, and the import goes on
        byte[] text = ("入一" + u + ",11\n,\n【入二" + u + "】\n\"入三" + u + "\",33\n").getBytes(StandardCharsets.UTF_8);
        JSONObject r = call(multipart(G + "/sp/import").file(new MockMultipartFile("file", "signs.txt", "text/plain", text))
                .param("groupId", "0").param("spId", "" + sp));
        assertEquals(0, r.getIntValue("code"));
        // The rows may land after the response returns, so the table is polled every 100 ms, for
        // up to about 5 s, until three rows exist.
        for (int i = 0; i < 50 && jdbc.queryForObject("SELECT COUNT(*) FROM sms_sp_signture WHERE sp_id = ?", Integer.class, sp) < 3; i++) {
            Thread.sleep(100);
        }
        assertEquals(List.of("【入一" + u + "】", "【入二" + u + "】", "【入三" + u + "】"),
                jdbc.queryForList("SELECT sign FROM sms_sp_signture WHERE sp_id = ? ORDER BY id", String.class, sp));
        // The quoted third line is stored without its quotes and in brackets, with its second
        // column 33 kept as extend_no.
        assertEquals("33", jdbc.queryForObject("SELECT extend_no FROM sms_sp_signture WHERE sign = ?", String.class, "【入三" + u + "】"));
        // The same content under a file name ending in .doc is refused with code 201.
        assertEquals(201, call(multipart(G + "/sp/import").file(new MockMultipartFile("file", "s.doc", "text/plain", text))).getIntValue("code"));
        // importing takes the create permission
        String denied = mvc.perform(multipart(G + "/sp/import").file(new MockMultipartFile("file", "signs.txt", "text/plain", text))
                .param("groupId", "0").param("spId", "" + sp).header("Authorization", "Bearer test-viewer-token"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertEquals(403, JSONObject.parseObject(denied).getIntValue("code"));

        getJson(G + "/sp/export", "spId", sp, "exportFileType", "csv");
        // The export record is found by the description "账号ID:" plus the account id; its count of
        // 3 matches the imported rows, and the zipped file holds lines of the sign followed by the
        // account id.
        Map<String, Object> rec = AuditData.export(jdbc, "账号ID:" + sp);
        assertEquals("可发签名导出", rec.get("operate_type"));
        assertEquals(3L, ((Number) rec.get("count")).longValue());
        assertTrue(AuditData.zipText(rec.get("path")).contains("【入二" + u + "】," + sp));
    }
}
