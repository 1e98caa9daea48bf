/*
 * Tests sensitive-word groups and sensitive words through the /admin-api/strategy endpoints. Each
 * test gives its rows a uniq() suffix, so name filters and LIKE queries match only that run's
 * data. The group test checks name uniqueness on create and edit, and assigns an account to the
 * group and then clears it. The word test covers create, duplicate refusal, edit, a GBK text
 * import and a refused import. It then reads the words back through the list API, the service bean
 * and a CSV export, and deletes them singly and in bulk.
 */
package cn.tornevia.admin.strategy;

import cn.tornevia.admin.ApiTestSupport;
import cn.tornevia.admin.service.SmsSensitiveWordService;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** /strategy/sensitiveWordType and /strategy/sensitiveWord: groups, their accounts, words, import and export. */
class SensitiveWordTest extends ApiTestSupport {

    /**
     * Shared path prefix of every endpoint called here.
     */
    private static final String S = "/admin-api/strategy";

    /**
     * Called directly to check the word lists the service builds by type, alongside the HTTP
     * checks.
     */
    @Resource
    private SmsSensitiveWordService sensitiveWordService;

    /**
     * queryForObject fails unless the query yields exactly one row, so each lookup here also
     * asserts that the row is unique.
     */
    private int id(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    @Test
    void groupsRefuseDuplicateNamesAndHoldAccounts() throws Exception {
        String u = StrategyData.uniq();
        assertEquals(0, postJson(S + "/sensitiveWordType/create", Map.of("name", "grp-" + u)).getIntValue("code"));
        assertEquals(0, postJson(S + "/sensitiveWordType/create", Map.of("name", "grp2-" + u)).getIntValue("code"));
        JSONObject dup = postJson(S + "/sensitiveWordType/create", Map.of("name", "grp-" + u));
        // A duplicate group name answers code 201 with this message rather than an HTTP error.
        assertEquals(201, dup.getIntValue("code"));
        assertEquals("该组名已经存在", dup.getString("msg"));
        // Groups are rows of the data dictionary with the type string exactly as written here and
        // status 1.
        int g = id("SELECT id FROM sms_data_dictionary WHERE label = ? AND type = 'senstiveWord' AND status = 1", "grp-" + u);
        // saving a group under its own name is an edit, not a duplicate
        assertEquals(0, postJson(S + "/sensitiveWordType/create", Map.of("id", g, "name", "grp-" + u, "remark", "r")).getIntValue("code"));
        // Renaming a group to another group's name is refused just like a duplicate create.
        assertEquals(201, postJson(S + "/sensitiveWordType/create", Map.of("id", g, "name", "grp2-" + u)).getIntValue("code"));
        assertTrue(getJson(S + "/sensitiveWordType/list").getJSONArray("data").stream().anyMatch(o -> ((JSONObject) o).getIntValue("id") == g));
        // The name filter is a partial match: u is found inside both "grp-" and "grp2-" names.
        assertEquals(2, getJson(S + "/sensitiveWordType/page/list", "name", u).getJSONObject("data").getIntValue("total"));

        int sp = StrategyData.sp(jdbc, "sw-" + u);
        postJson(S + "/sensitiveWordType/sp/update", Map.of("id", g, "spIds", List.of("" + sp)));
        // The account stores the group id as a string in sensitive_word_type.
        assertEquals(String.valueOf(g), jdbc.queryForObject("SELECT sensitive_word_type FROM sms_sp_info WHERE id = ?", String.class, sp));
        assertEquals(List.of("" + sp), getJson(S + "/sensitiveWordType/sp", "id", g).getJSONObject("data").getJSONArray("targetKeys").toJavaList(String.class));
        postJson(S + "/sensitiveWordType/sp/update", Map.of("id", g, "spIds", List.of()));
        // Clearing the account list leaves an empty string in the column, not NULL.
        assertEquals("", jdbc.queryForObject("SELECT sensitive_word_type FROM sms_sp_info WHERE id = ?", String.class, sp));

        call(delete(S + "/sensitiveWordType/delete").param("id", "" + g));
        // After the delete, only grp2 still matches the filter.
        assertEquals(1, getJson(S + "/sensitiveWordType/page/list", "name", u).getJSONObject("data").getIntValue("total"));
    }

    @Test
    void wordsCreateEditImportExportAndDelete() throws Exception {
        String u = StrategyData.uniq();
        assertEquals(0, postJson(S + "/sensitiveWord/create", Map.of("content", "w1" + u, "strategy", "1", "type", 7)).getIntValue("code"));
        // Same content without an id is a duplicate and answers 201.
        assertEquals(201, postJson(S + "/sensitiveWord/create", Map.of("content", "w1" + u)).getIntValue("code"));
        int w1 = id("SELECT id FROM sms_sensitive_word WHERE content = ?", "w1" + u);
        // The three carrier flags must add up to 3, e.g. 1 + 1 + 1 - 2 = 1.
        assertEquals(1, id("SELECT is_mobile + is_telcom + is_unicom - 2 FROM sms_sensitive_word WHERE id = ?", w1));
        assertEquals(0, postJson(S + "/sensitiveWord/create", Map.of("id", w1, "content", "w1" + u, "remark", "kept", "strategy", "2", "type", 7)).getIntValue("code"));

        String lines = "w2" + u + "\n甲" + u + "\n";
        JSONObject r = call(multipart(S + "/sensitiveWord/import")
                .file(new MockMultipartFile("file", "words.txt", "text/plain", lines.getBytes(Charset.forName("GBK"))))
                .param("type", "7").param("strategy", "1"));
        assertEquals(0, r.getIntValue("code"));
        assertEquals(1, id("SELECT COUNT(*) FROM sms_sensitive_word WHERE content = ?", "甲" + u));
        // An .xls name with one byte and no type or strategy parameters is refused with 201.
        assertEquals(201, call(multipart(S + "/sensitiveWord/import")
                .file(new MockMultipartFile("file", "words.xls", "text/plain", new byte[]{1}))).getIntValue("code"));

        // The three words containing u: w1 plus the two imported lines.
        assertEquals(3, getJson(S + "/sensitiveWord/list", "content", u).getJSONObject("data").getIntValue("total"));
        assertTrue(sensitiveWordService.listAllSensitiveWord(7).stream().anyMatch(w -> ("w2" + u).equals(w.getContent())));
        // With -1 the test expects at least the three words made here.
        assertTrue(sensitiveWordService.listAllSensitiveWord(-1).size() >= 3);

        String csv = mvc.perform(get(S + "/sensitiveWord/export").param("content", u).header("Authorization", TOKEN))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // Both strategy values used here (w1 edited to "2", the imports "1") are exported as these
        // labels.
        assertTrue(csv.contains("w1" + u) && csv.contains("人工审核") && csv.contains("直接拦截"), csv);

        call(delete(S + "/sensitiveWord/delete").param("id", "" + w1));
        call(delete(S + "/sensitiveWord/deleteMul").param("ids",
                id("SELECT id FROM sms_sensitive_word WHERE content = ?", "w2" + u) + "," + id("SELECT id FROM sms_sensitive_word WHERE content = ?", "甲" + u)));
        // Every word made here ends with u, so the suffix LIKE proves all three are gone.
        assertEquals(0, id("SELECT COUNT(*) FROM sms_sensitive_word WHERE content LIKE ?", "%" + u));
    }
}
