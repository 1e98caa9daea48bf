/*
 * Starts the full application context through ApiTestSupport and checks one listing endpoint in
 * two ways. With the admin token it answers code 0 and a list; without a token its body carries
 * code 401.
 */
package cn.tornevia.admin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

class ApplicationStartTest extends ApiTestSupport {

    @Test
    void accountListAnswersSignedInUsersOnly() throws Exception {
        JSONObject page = getJson("/admin-api/sp/spList", "pageNo", 1, "pageSize", 10);
        assertEquals(0, page.getIntValue("code"));
        assertNotNull(page.getJSONObject("data").getJSONArray("list"));

        // Goes through mvc directly rather than getJson, so no Authorization header is sent and
        // HTTP 200 is not required; only the code in the body is checked.
        String anonymous = mvc.perform(get("/admin-api/sp/spList").param("pageNo", "1").param("pageSize", "10"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        assertEquals(401, JSON.parseObject(anonymous).getIntValue("code"));
    }
}
