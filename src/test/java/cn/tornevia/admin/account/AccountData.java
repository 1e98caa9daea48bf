/*
 * Test helpers that create accounts through the API and put channels, channel groups and settings
 * straight into the database. Each creator takes a name that callers make unique with uniq(). This
 * lets the id be read back by name, and leftover rows from earlier runs do not collide.
 */
package cn.tornevia.admin.account;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Accounts and channels made for account tests; names are unique so tests can run in any order and again. */
abstract class AccountData extends ApiTestSupport {

    /**
     * Returns the current nanoTime in base 36. For example, 1000000 gives "lfls", which keeps
     * names short while differing between calls.
     */
    static String uniq() {
        return Long.toString(System.nanoTime(), 36);
    }

    /** Creates an account through step 1 of the wizard (as admin, dept 100) and returns its id. */
    int createSp(String name, String username) throws Exception {
        // The password is "pw-" plus the username, and tests rebuild it that way, for example when
        // checking the API secret. The contact number and spType are fixed.
        JSONObject r = postJson("/admin-api/sp/user/add-step1",
                Map.of("spName", name, "username", username, "password", "pw-" + username, "spType", 1, "spContactMdn", "13800000000"));
        // The whole response becomes the failure message, so a rejected creation shows the
        // server's reason.
        assertEquals(0, r.getIntValue("code"), r.toJSONString());
        return r.getIntValue("data");
    }

    /**
     * jdbc.update gives no generated key, so the id is read back as the largest id carrying this
     * name. That is the new row as long as the name is unique. Status is the string '1',
     * international support is off and protocol_type is 1.
     */
    long channel(String name, int unicom, int mobile, int telecom, String price) {
        jdbc.update("INSERT INTO sms_send_channel_info (channel_name, status, is_support_unicom, is_support_mobile, is_support_telecom, is_support_international, protocol_type, price) VALUES (?, '1', ?, ?, ?, 0, 1, ?)",
                name, unicom, mobile, telecom, price);
        return jdbc.queryForObject("SELECT MAX(id) FROM sms_send_channel_info WHERE channel_name = ?", Long.class, name);
    }

    /**
     * Inserts an empty channel list with status 1, and returns the id by name the same way channel
     * does.
     */
    long group(String name, String network) {
        jdbc.update("INSERT INTO sms_channel_group (name, network, channels, status) VALUES (?, ?, '', 1)", name, network);
        return jdbc.queryForObject("SELECT MAX(id) FROM sms_channel_group WHERE name = ?", Long.class, name);
    }

    /**
     * Replaces the value when the insert hits a unique key, otherwise adds a row. The setting
     * stays in the database after the test ends.
     */
    void config(String key, String value) {
        jdbc.update("INSERT INTO sms_system_config (config_key, value) VALUES (?, ?) ON DUPLICATE KEY UPDATE value = VALUES(value)", key, value);
    }
}
