/*
 * Drives the admin API end to end, checking outcomes both in the JSON replies and in rows read
 * back with JdbcTemplate. Each test builds its own data with a uniq() suffix, so tests share one
 * database but not rows. Rows stay in place unless deleting them is the step under test. Most
 * calls go through call, which requires HTTP 200, so results are judged by code, msg and data. The
 * contract downloads use mvc directly to inspect raw responses.
 */
package cn.tornevia.admin.account;

import cn.hutool.poi.excel.ExcelUtil;
import cn.hutool.poi.excel.ExcelWriter;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

/** Companies, charging and charge records, sign-number filings, option lists and system settings. */
class CompanyChargeSettingsTest extends AccountData {

    @Test
    void companyCrudBusinessTypesAndContracts() throws Exception {
        String u = uniq();
        assertEquals(0, postJson("/admin-api/company/create", Map.of("fullName", "co-" + u, "isSign", 1, "companyUser", "王五")).getIntValue("code"));
        // Filters by the unique name and contact, so the first row is the company just created.
        JSONObject page = getJson("/admin-api/company/list", "fullName", "co-" + u, "userName", "王五", "pageNo", 1, "pageSize", 10).getJSONObject("data");
        int id = page.getJSONArray("list").getJSONObject(0).getIntValue("id");
        // The update reply is not checked here; the detail call below confirms the new name.
        postJson("/admin-api/company/update", Map.of("id", id, "fullName", "co2-" + u, "isSign", 0));
        assertEquals("co2-" + u, getJson("/admin-api/company/detail", "id", id).getJSONObject("data").getString("fullName"));
        assertTrue(getJson("/admin-api/pre-load/company-options").getJSONArray("data").toJSONString().contains("co2-" + u));
        assertEquals(0, call(delete("/admin-api/company/delete").param("id", "" + id)).getIntValue("code"));
        // A second delete of the same id reports failure in msg, showing that deleting a missing
        // row is not silent.
        assertEquals("删除失败", call(delete("/admin-api/company/delete").param("id", "" + id)).getString("msg"));

        postForm("/admin-api/company/createBusiness", "serviceType", "bt-" + u);
        // createBusiness returns no id, so it is looked up by the unique type name.
        int bt = jdbc.queryForObject("SELECT id FROM sms_service_type WHERE service_type = ?", Integer.class, "bt-" + u);
        assertTrue(getJson("/admin-api/sp/business/list").getJSONArray("data").toJSONString().contains("bt-" + u));
        // The option's value is the id as a quoted string; for example, id 7 appears as
        // "value":"7".
        assertTrue(getJson("/admin-api/pre-load/sp/serviceType").getJSONArray("data").toJSONString().contains("\"value\":\"" + bt + "\""));
        call(delete("/admin-api/company/deleteBusiness").param("id", "" + bt));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM sms_service_type WHERE id = ?", Integer.class, bt));

        // The multipart part must be named "file"; its content is the uniq() text, so the download
        // can be compared byte for byte.
        String path = call(multipart("/admin-api/company/uploadContract").file(new MockMultipartFile("file", "c.pdf", "application/pdf", u.getBytes())))
                .getString("data");
        assertTrue(path.contains("com/contract/") && path.endsWith(".pdf"));
        // Passes the returned path back with fullPath=true, and the body must equal the uploaded
        // text.
        var ok = mvc.perform(get("/admin-api/company/downloadContract").param("fileName", path).param("fullPath", "true").header("Authorization", TOKEN)).andReturn().getResponse();
        assertEquals(u, ok.getContentAsString());
        // A path outside the uploaded files gets a fail-reason header rather than the file.
        var no = mvc.perform(get("/admin-api/company/downloadContract").param("fileName", "/etc/passwd").param("fullPath", "true").header("Authorization", TOKEN)).andReturn().getResponse();
        assertTrue(no.getHeader("fail-reason") != null);
    }

    @Test
    void chargeAndReduceChangeQuotaAndWriteRecords() throws Exception {
        String u = uniq();
        int sp = createSp("cg-" + u, "cg" + u);
        // Sets the unit price directly, so the record amount and spPrice below can be predicted.
        jdbc.update("UPDATE sms_api_setting SET saleprice = 350 WHERE sp_id = ?", sp);
        assertEquals(0, postJson("/admin-api/sp/doCharge", Map.of("spId", sp, "number", 500, "type", 1, "payType", 1, "description", "first")).getIntValue("code"));
        // The balance is now 500 + 200 = 700.
        postJson("/admin-api/sp/doCharge", Map.of("spId", sp, "number", 200, "type", 1, "payType", 1));
        // After reducing by 100, the balance is 600.
        assertEquals(0, postJson("/admin-api/sp/doReduce", Map.of("spId", sp, "number", 100, "type", 2, "payType", 1)).getIntValue("code"));
        // Reducing by 601, one more than the 600 left, answers 400.
        assertEquals(400, postJson("/admin-api/sp/doReduce", Map.of("spId", sp, "number", 601, "type", 2)).getIntValue("code"));
        // A negative charge answers 400. Row 843 then shows the balance is still 600, so neither
        // rejected request changed it.
        assertEquals(400, postJson("/admin-api/sp/doCharge", Map.of("spId", sp, "number", -1)).getIntValue("code"));
        JSONObject row = getJson("/admin-api/sp/chargeList", "spId", sp).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(List.of(600, "350"), List.of(row.getIntValue("leftoverNum"), row.getString("spPrice")));

        JSONObject records = getJson("/admin-api/sms/charge/record/list", "spId", sp, "pageNo", 1, "pageSize", 10).getJSONObject("data");
        // Only the three accepted operations are recorded: two charges and one reduction.
        assertEquals(3, records.getIntValue("total"));
        // The list's first entry is the newest record, the reduction: 100 taken, 600 left, type
        // "2", the admin operator and amount 3.5 for 100 at price 350.
        JSONObject last = records.getJSONArray("list").getJSONObject(0);
        assertEquals(List.of(100, 600, "2", "admin", 3.5), List.of(last.getIntValue("chargenum"), last.getIntValue("chargeafternum"),
                last.getString("type"), last.getString("chargeopeartor"), last.getDoubleValue("amount")));
        JSONObject total = getJson("/admin-api/sms/charge/record/getTotal", "spId", sp).getJSONArray("data").getJSONObject(0);
        // The first total is for type "1", the charges: 500 + 200 = 700.
        assertEquals(List.of("1", 700), List.of(total.getString("type"), total.getIntValue("chargenum")));
        // descption is the field and column name used by the endpoint and the table.
        putJson("/admin-api/sms/charge/record/update", Map.of("id", last.getIntValue("id"), "descption", "note-" + u));
        assertEquals("note-" + u, jdbc.queryForObject("SELECT descption FROM sms_charge_record WHERE id = ?", String.class, last.getIntValue("id")));
        String csv = mvc.perform(get("/admin-api/sms/charge/record/export").param("exportType", "csv").param("spId", "" + sp)
                .header("Authorization", TOKEN)).andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
        // A header line plus the three records gives 4 lines.
        assertEquals(4, csv.trim().split("\n").length);
        assertTrue(csv.contains("note-" + u));
    }

    @Test
    void signNumberReportsSaveListImportDelete() throws Exception {
        String u = uniq();
        String R = "/admin-api/sign-number-report";
        // The sign is sent without brackets, and a new row answers "新增成功" in data.
        assertEquals("新增成功", postJson(R + "/save", Map.of("sign", "s" + u, "portSpName", "unit")).getString("data"));
        // The same sign inside 【】 is rejected as a duplicate, so signs are compared in their
        // bracketed form.
        assertEquals("该签名已存在，请勿重复", postJson(R + "/save", Map.of("sign", "【s" + u + "】")).getString("msg"));
        JSONObject row = getJson(R + "/list", "sign", "s" + u, "pageNo", 1, "pageSize", 10).getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // Saved without an appName, the row shows the bracketed sign as its appName.
        assertEquals("【s" + u + "】", row.getString("appName"));
        assertEquals("修改成功", postJson(R + "/save", Map.of("id", row.getIntValue("id"), "sign", "s" + u, "appName", "app")).getString("data"));
        // A given appName is stored in brackets too: "app" becomes "【app】".
        assertEquals("【app】", getJson(R + "/detail", "id", row.getIntValue("id")).getJSONObject("data").getString("appName"));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ExcelWriter w = ExcelUtil.getWriter(true)) {
            // The first row is the header. The third data row repeats the sign saved above, so the
            // import adds only 2 rows.
            w.write(List.of(List.of("签名", "单位", "代码"), List.of("i1" + u, "u1", "c1"), List.of("i2" + u, "u2", "c2"), List.of("s" + u, "u3", "c3")));
            w.flush(out);
        }
        JSONObject imp = call(multipart(R + "/import").file(new MockMultipartFile("file", "r.xlsx", "application/octet-stream", out.toByteArray())));
        assertEquals("导入完成，新增 2 条", imp.getString("data"));
        // Imported signs are stored in brackets, and the code column lands in port_sp_code.
        assertEquals("c2", jdbc.queryForObject("SELECT port_sp_code FROM sms_sign_number_report WHERE sign = ?", String.class, "【i2" + u + "】"));
        assertEquals(0, call(delete(R + "/delete").param("id", "" + row.getIntValue("id"))).getIntValue("code"));
        // A second delete of the same id answers error code 1001004000 instead of 0.
        assertEquals(1001004000, call(delete(R + "/delete").param("id", "" + row.getIntValue("id"))).getIntValue("code"));
    }

    @Test
    void optionListsApiInfoAndSystemSettings() throws Exception {
        String u = uniq();
        int sp = createSp("oi-" + u, "oi" + u);
        // A blacklist type with type 3 is listed under the "第三方" key of the grouped options, and
        // by type 3 in the filtered list.
        jdbc.update("INSERT INTO sms_black_phone_type (blacklist_group_name, type) VALUES (?, 3)", "bl-" + u);
        // One supplier has otype 1 and the other NULL; a request for otype 2 lists the NULL one
        // and leaves out the otype 1 one.
        jdbc.update("INSERT INTO sms_null_check_supplier (name, code, otype) VALUES (?, ?, 1), (?, ?, NULL)", "n1-" + u, "n1" + u, "n2-" + u, "n2" + u);
        assertTrue(getJson("/admin-api/pre-load/options/blackList").getJSONObject("data").getJSONArray("第三方").toJSONString().contains("bl-" + u));
        assertTrue(getJson("/admin-api/pre-load/options/blackListByType", "type", 3).getJSONArray("data").toJSONString().contains("bl-" + u));
        String mobile = getJson("/admin-api/pre-load/nullCheck/supplier", "otype", 2).getJSONArray("data").toJSONString();
        assertTrue(mobile.contains("n2" + u) && !mobile.contains("n1" + u));
        // A newly created account reports billing type 0.
        assertEquals(0, getJson("/admin-api/pre-load/sp/billingType", "spId", sp).getIntValue("data"));
        jdbc.update("INSERT INTO sms_phone_route_supplier (name, code) VALUES (?, ?)", "r-" + u, "r" + u);
        // Phone-route options use the supplier name as label and its code as a string value.
        assertTrue(getJson("/admin-api/pre-load/phoneRoute/supplier").getJSONArray("data").toJSONString().contains("{\"label\":\"r-" + u + "\",\"value\":\"r" + u + "\"}"));
        long pg = insert(jdbc, "INSERT INTO sms_channel_province_group (name, status) VALUES (?, 1)", "pg-" + u);
        // Here the value is the numeric id, unquoted, for example "value":12, unlike the string
        // values above.
        assertTrue(getJson("/admin-api/pre-load/options/channelProvinceGroupOptions").getJSONArray("data").toJSONString().contains("{\"label\":\"pg-" + u + "\",\"value\":" + pg + "}"));

        // These settings are written to the database and stay there for later tests in the same
        // database.
        config("doc_ip", "127.0.0.1:8513");
        config("cmpp_port", "7891");
        JSONObject api = getJson("/admin-api/pre-load/sp/apiInfoModalData", "spId", sp).getJSONObject("data");
        // The secret is md5Hex of the SM3 digest of password plus account id. With u "abc" and
        // account 42, SM3 runs over "pw-oiabc42".
        String sm3 = cn.hutool.crypto.SmUtil.sm3("pw-oi" + u + sp);
        assertEquals(cn.hutool.crypto.digest.DigestUtil.md5Hex(sm3), api.getJSONObject("httpInfo").getString("apiSecret"));
        // The CMPP port comes from the cmpp_port setting written above.
        assertEquals(7891, api.getJSONObject("cmppInfo").getIntValue("port"));

        // The setting holds a JSON array of names. The endpoint returns one object per name, whose
        // id is that name, in the same order.
        config("cooperate_company", "[\"cc1-" + u + "\",\"cc2\"]");
        assertEquals("cc1-" + u, getJson("/admin-api/systemConfig/cooperateCompany").getJSONArray("data").getJSONObject(0).getString("id"));
        config("sms-admin", "title-" + u);
        // The value of the sms-admin setting is returned as data.
        assertEquals("title-" + u, getJson("/admin-api/sms/system/login_info").getString("data"));
    }
}
