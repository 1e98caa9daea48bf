/*
 * Checks the settlement task endpoints against rows inserted straight into the record tables. Each
 * test makes a new dept-100 account, seeds records dated 2001-07-01, generates a task for that day
 * and reads it back through the list filtered by spId. The task is then confirmed and cancelled,
 * and the status is checked after each call.
 */
package cn.tornevia.admin.report;

import cn.tornevia.admin.ApiTestSupport;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** /settlement/*: report re-push tasks and unknown-status report tasks, counted from submit and report records. */
class SettlementTest extends ApiTestSupport {

    private static final String B = "/admin-api/settlement/";

    /**
     * Reads element 0 of data.list; each test's account is new, so its task is taken to be the
     * only row.
     */
    private JSONObject first(String path, int sp) throws Exception {
        return getJson(B + path, "spId", sp).getJSONObject("data").getJSONArray("list").getJSONObject(0);
    }

    @Test
    void reportRePushTasks() throws Exception {
        int sp = ReportData.sp(jdbc, "g5r-" + ReportData.uniq(), 1, 100);
        // Two reports for task 1 on the same day, one delivered and one not; both count towards
        // allnumber, which is expected to be 2.
        jdbc.update("INSERT INTO sms_arrive_record (task_id, sp_id, mdn, result, stat_desc, create_time) VALUES"
                + " (1, ?, '13800000001', 0, 'DELIVRD', '2001-07-01 10:00:00'), (1, ?, '13800000002', 1, 'UNDELIV', '2001-07-01 11:00:00')",
                sp, sp);
        Map<String, Object> day = Map.of("spId", sp, "startTime", "2001-07-01 00:00:00", "endTime", "2001-07-01 23:59:59");
        assertEquals(0, postJson(B + "pushReport/generateReportTask", day).getIntValue("code"));
        assertEquals(2, first("pushReport/list", sp).getIntValue("allnumber"));
        // A day with no records gives code 201, and a request with no time range gives 400.
        JSONObject none = postJson(B + "pushReport/generateReportTask",
                Map.of("spId", sp, "startTime", "2001-07-02 00:00:00", "endTime", "2001-07-02 23:59:59"));
        assertEquals(201, none.getIntValue("code"));
        assertEquals(400, postJson(B + "pushReport/generateReportTask", Map.of("spId", sp)).getIntValue("code"));

        // Confirm moves the task to status 1 and cancel moves it to 4; the list is read again
        // after each call.
        int id = first("pushReport/list", sp).getIntValue("id");
        getJson(B + "pushReport/confirmReReportTask", "id", id);
        assertEquals(1, first("pushReport/list", sp).getIntValue("status"));
        getJson(B + "pushReport/cancelReReportTask", "id", id);
        assertEquals(4, first("pushReport/list", sp).getIntValue("status"));
    }

    @Test
    void unknownStatusReportTasks() throws Exception {
        int sp = ReportData.sp(jdbc, "g5n-" + ReportData.uniq(), 1, 100);
        // Three submits succeed (res_result 0) and one fails; only ...0001 gets a report, so 0002
        // and 0003 are the successful submits without a report, which makes num 2.
        String submit = "INSERT INTO sms_submit_record (task_id, sp_id, mdn, res_result, sign, create_time)"
                + " VALUES (2, ?, ?, ?, '【甲】', '2001-07-01 10:00:00')";
        jdbc.update(submit, sp, "13800000001", 0);
        jdbc.update(submit, sp, "13800000002", 0);
        jdbc.update(submit, sp, "13800000003", 0);
        jdbc.update(submit, sp, "13800000004", 1);
        jdbc.update("INSERT INTO sms_arrive_record (task_id, sp_id, mdn, result, create_time) VALUES (2, ?, '13800000001', 0, NOW())", sp);

        // The sign is sent bare ("甲") while the rows store it bracketed; the listed row shows the
        // bracketed form.
        Map<String, Object> task = Map.of("spId", sp, "sign", "甲", "startTime", "2001-07-01 00:00:00", "endTime", "2001-07-01 23:59:59");
        // Success shows up in this endpoint's data field as 0, and a sign that matches no submit
        // gives 201 there as well.
        assertEquals(0, postJson(B + "noReportTask/generateNoReportTask", task).getIntValue("data"));
        JSONObject row = first("noReportTask/list", sp);
        assertEquals(2, row.getIntValue("num"), "successful submits without a report");
        assertEquals("【甲】", row.getString("sign"));
        assertEquals(201, postJson(B + "noReportTask/generateNoReportTask", Map.of("spId", sp, "sign", "乙",
                "startTime", "2001-07-01 00:00:00", "endTime", "2001-07-01 23:59:59")).getIntValue("data"));

        getJson(B + "noReportTask/confirmNoReportTask", "id", row.getIntValue("id"));
        assertEquals(1, first("noReportTask/list", sp).getIntValue("status"));
        getJson(B + "noReportTask/cancelNoReportTask", "id", row.getIntValue("id"));
        assertEquals(4, first("noReportTask/list", sp).getIntValue("status"));
    }
}
