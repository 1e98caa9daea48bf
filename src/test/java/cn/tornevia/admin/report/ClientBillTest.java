/*
 * Checks the client bill screen end to end against live tables. The test seeds two accounts with
 * one bill each, reads the page, total and CSV export, and checks that an unknown export type gets
 * HTTP 400. It then uploads a voucher image and creates, approves and deletes a write-off that
 * refers to it, following the bill's status and written amount at each step. It ends by repricing
 * a bill. Each step depends on the one before, so the order of the calls matters.
 */
package cn.tornevia.admin.report;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

/** /summary/clientBill/*: bills (sms_client_bill), write-off vouchers and write-offs (sms_sp_write_off), unit price. */
class ClientBillTest extends ApiTestSupport {

    /**
     * Base path of every client-bill endpoint used below.
     */
    private static final String B = "/admin-api/summary/clientBill";

    @Test
    void billsVoucherWriteOffAndPrice() throws Exception {
        // A unique prefix keeps this run's accounts and usernames apart from other data, and every
        // query filters on it.
        String u = "g5b-" + ReportData.uniq();
        int a = ReportData.sp(jdbc, u + "-a", 1, 100), b = ReportData.sp(jdbc, u + "-b", 2, 100);
        jdbc.update("INSERT INTO sms_sp_user_info (sp_id, role_id, username) VALUES (?, 0, ?)", a, u);
        String bill = "INSERT INTO sms_client_bill (sp_id, month, weeks, client_id, submit_succ, arrive_succ, sp_price)"
                + " VALUES (?, '2001-06', '1', ?, ?, ?, ?)";
        // Income is arrive_succ times sp_price: 900 × 0.05 = 45, not 1000 × 0.05 = 50, which is
        // what the page assertion relies on.
        long billA = insert(jdbc, bill, a, "cA", 1000, 900, 0.05);
        insert(jdbc, bill, b, "cB", 100, 100, 0.06);

        JSONArray rows = getJson(B + "/page", "spName", u, "month", "2001-06").getJSONObject("data").getJSONArray("list");
        assertEquals(2, rows.size());
        // Row order is not fixed, so the row for account a is picked by spId.
        JSONObject ra = rows.getJSONObject(0).getIntValue("spId") == a ? rows.getJSONObject(0) : rows.getJSONObject(1);
        assertEquals(45.0, ra.getDoubleValue("income"), 1e-9);
        // A bill with no write-off shows "未核销" (not written off), and account a shows "后付费"
        // (postpaid).
        assertEquals("未核销", ra.getString("writeOffStatusStr"));
        assertEquals("后付费", ra.getString("apiBillingStr"));
        assertEquals(2, getJson(B + "/total", "spName", u).getJSONArray("data").size());
        // The CSV row gives account name, a fixed seller value, client id, submitted count and
        // arrived count, in that order; the pdf request below is refused with HTTP 400.
        assertTrue(ReportData.export(mvc, B + "/export", "spName", u, "exportType", "csv").contains(u + "-a,g5saler,cA,1000,900"));
        assertEquals(400, mvc.perform(get(B + "/export").param("spName", u).param("exportType", "pdf")
                .header("Authorization", TOKEN)).andReturn().getResponse().getStatus());

        // voucher upload, then the write-off that carries it (no write-off id is needed to create one)
        byte[] jpg = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};
        // Vouchers are uploaded per account, and the returned relative path starts with the
        // username linked to that account.
        String path = call(multipart(B + "/uploadImageFile").file(new MockMultipartFile("file", "v.jpg", "image/jpeg", jpg))
                .param("spId", String.valueOf(a))).getString("data");
        assertTrue(path.startsWith(u + "/"), path);
        // getImage streams back exactly the uploaded bytes for that path.
        assertArrayEquals(jpg, mvc.perform(get(B + "/getImage").param("path", path).header("Authorization", TOKEN))
                .andReturn().getResponse().getContentAsByteArray());
        // Without billPicture the write-off is refused with code 400.
        assertEquals(400, postJson(B + "/writeOff", Map.of("spId", a, "month", "2001-06", "amount", 20)).getIntValue("code"),
                "the voucher is required");
        assertEquals(0, postJson(B + "/writeOff", Map.of("spId", a, "month", "2001-06", "amount", 20, "billPicture", path))
                .getIntValue("code"));
        // One write-off row exists for account a at this point, so queryForObject finds exactly
        // one id.
        long w = jdbc.queryForObject("SELECT id FROM sms_sp_write_off WHERE sp_id = ?", Long.class, a);
        JSONObject got = getJson(B + "/writeOff", "smsSpWriteOffId", w).getJSONObject("data");
        assertEquals(path, got.getString("billPicture"));
        // A pending write-off changes the bill status to "核销中" (write-off in progress).
        assertEquals("核销中", getJson(B + "/page", "spId", a).getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getString("writeOffStatusStr"));

        // Updating the amount to the full 45 of income puts the bill under the writeOffStatus 1
        // filter.
        assertEquals(0, putJson(B + "/writeOff", Map.of("smsSpWriteOffId", w, "spId", a, "month", "2001-06", "amount", 45,
                "deleteFlag", 0, "billPicture", path)).getIntValue("code"));
        assertEquals(1, getJson(B + "/page", "spId", a, "writeOffStatus", 1).getJSONObject("data").getIntValue("total"));
        // deleteFlag 1 removes the write-off, and a second removal of the same id must fail.
        assertEquals(0, putJson(B + "/writeOff", Map.of("smsSpWriteOffId", w, "deleteFlag", 1)).getIntValue("code"));
        assertTrue(putJson(B + "/writeOff", Map.of("smsSpWriteOffId", w, "deleteFlag", 1)).getIntValue("code") != 0,
                "a deleted write-off cannot change again");
        // After deletion, the written amount shown on the bill goes back to 0.
        assertEquals(0, getJson(B + "/page", "spId", a).getJSONObject("data").getJSONArray("list")
                .getJSONObject(0).getDoubleValue("writeAmt"), 1e-9);

        // Repricing recomputes income as 900 × 0.045 = 40.5 and sets adjustDate.
        assertEquals(0, putJson(B + "/update/price", Map.of("id", billA, "spPrice", 0.045)).getIntValue("code"));
        JSONObject repriced = getJson(B + "/page", "spId", a).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(40.5, repriced.getDoubleValue("income"), 1e-9);
        assertTrue(repriced.getString("adjustDate") != null);
    }
}
