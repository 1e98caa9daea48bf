/*
 * Integration tests of the scheduled-task, send-detail, complaint and platform-task-record
 * endpoints. setUp gives each test a fresh account and an API task with three submit records and
 * two arrive records, which most tests read. AuditData.sendTask adds booked tasks with their
 * booking rows. summary measures how a call changes one account's total in the Redis summary
 * hashes. Exports are waited for through AuditData.export and their zips read with
 * AuditData.zipText.
 */
package cn.tornevia.admin.audit;

import cn.tornevia.admin.ApiTestSupport;
import cn.tornevia.admin.util.SystemConfigPropertiesUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.data.redis.core.RedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** /sendTask (scheduled tasks, send detail, complaints, detail export) and /sms/platformTaskRecord (list, export, cancel, resume). */
class SendTaskTest extends ApiTestSupport {

    private static final String S = "/admin-api/sendTask";
    private static final String R = "/admin-api/sms/platformTaskRecord";

    @Resource(name = "redisStringTemplate")
    private RedisTemplate<String, String> redis;

    private int sp;
    /**
     * The API task from setUp: status 2, total 4, with detail records in the submit and arrive
     * tables.
     */
    private long api;

    @BeforeEach
    void setUp() {
        sp = AuditData.sp(jdbc, "st-" + AuditData.uniq());
        api = AuditData.taskId();
        jdbc.update("INSERT INTO sms_send_task (id, sp_id, content, total, allnumber, status, send_type, createid) VALUES (?, ?, '接口', 4, 4, 2, '1000', 1)", api, sp);
        // Every submit record uses channel 0, otype 2 and callmdn 1060288, which starts with the
        // account's mobile prefix 10602.
        String submit = "INSERT INTO sms_submit_record (task_id, sp_id, channel_id, mdn, num, otype, res_result, res_desc, res_content,"
                + " send_time, callmdn, sign) VALUES (?, ?, 0, ?, 1, 2, ?, ?, ?, '2026-01-01 12:00:05', '1060288', '【甲】')";
        // The first content holds a comma and a line break, which the detail export has to
        // rewrite.
        jdbc.update(submit, api, sp, "13800001111", 0, "成功", "内容,一\n行");
        jdbc.update(submit, api, sp, "13800002222", 0, "成功", "内容二");
        // Two submit results are 0 and one is 1.
        jdbc.update(submit, api, sp, "13800003333", 1, "失败", "内容三");
        String arrive = "INSERT INTO sms_arrive_record (task_id, sp_id, channel_id, mdn, num, otype, result, stat_desc, arrive_time, callmdn)"
                + " VALUES (?, ?, 0, ?, 1, 2, ?, ?, ?, '1060288')";
        // The first and third numbers get receipts (results 0 and 8); the second number gets none.
        jdbc.update(arrive, api, sp, "13800001111", 0, "DELIVRD", "20260101120010");
        jdbc.update(arrive, api, sp, "13800003333", 8, "UNDELIV", "20260101120012");
    }

    /** Change of one account's day field in the summary buckets (now and the next one) made by the call. */
    private long summary(String field, Runnable call) {
        // Current epoch seconds rounded down to a multiple of 30: at 95 s the buckets read are 90
        // and 120.
        long b = System.currentTimeMillis() / 1000 / 30 * 30;
        // Reading the current and the next bucket keeps the delta right when the call crosses a
        // 30-second boundary. Missing hash fields count as 0.
        Supplier<Long> sum = () -> List.of(b, b + 30).stream()
                .map(k -> redis.<String, String>opsForHash().get("sp_sum_" + k, field + "_" + sp + "_20260101"))
                .mapToLong(v -> v == null ? 0 : Long.parseLong(v)).sum();
        long before = sum.get();
        call.run();
        // Negative when the call takes an amount out of the summary.
        return sum.get() - before;
    }

    private void call(Runnable r) {
        // Wraps a lambda so checked exceptions can be rethrown unchecked inside it.
        r.run();
    }

    @Test
    void crontabListRecountsApiTasksAndShowsBookTimes() throws Exception {
        long booked = AuditData.taskId();
        // Booked task: status 0, allNumber 5, fail 1.
        AuditData.sendTask(jdbc, booked, sp, "10000", 0, 5, 1);
        JSONArray list = getJson(S + "/crontab/list", "spId", sp).getJSONObject("data").getJSONArray("list");
        // The booked task is listed first and the API task second.
        assertEquals(2, list.size());
        JSONObject b = list.getJSONObject(0), a = list.getJSONObject(1);
        assertEquals("2030-01-01 08:00:00", b.getString("bookTime"));
        // The API task's counts come from setUp's records: two submits with result 0, one with 1,
        // and receipts with results 0 and 8.
        assertEquals(List.of(2L, 1L, 1L, 1L, 2L), List.of(a.getLong("success"), a.getLong("fail"), a.getLong("arriveSuccess"),
                a.getLong("arriveFail"), a.getLong("unRecMsgNum")));

        postJson(S + "/crontab/bookTime/update", Map.of("id", "" + booked, "bookTime", "2031-02-02 09:00:00"));
        assertEquals("2031-02-02 09:00:00", getJson(S + "/crontab/list", "taskId", booked).getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getString("bookTime"));
        // Without bookTime the update returns 400.
        assertEquals(400, postJson(S + "/crontab/bookTime/update", Map.of("id", "" + booked)).getIntValue("code"));
    }

    @Test
    void cancelStopsTheBookedTaskAndTakesItOutOfTheSummary() throws Exception {
        long booked = AuditData.taskId();
        AuditData.sendTask(jdbc, booked, sp, "10000", 0, 5, 1);
        // Cancelling the booked task takes 5 minus its 1 failure out of the summary: -4.
        long delta = summary("allnumber", () -> call(() -> {
            try {
                deleteJson(S + "/crontab/cancel?id=" + booked, "");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        assertEquals(-4, delta);
        assertEquals(4, jdbc.queryForObject("SELECT status FROM sms_send_task WHERE id = ?", Integer.class, booked));
        // The task and its booking both move to status 4.
        assertEquals(4, jdbc.queryForObject("SELECT status FROM sms_crontab_send WHERE task_id = ?", Integer.class, "" + booked));
        // a task that does not exist is not reported as cancelled
        assertNotEquals(0, deleteJson(S + "/crontab/cancel?id=" + AuditData.taskId(), "").getIntValue("code"));
    }

    @Test
    void sendDetailCountsListsAndExtension() throws Exception {
        // Whitelisting the second number makes its list entry carry a suffix.
        jdbc.update("INSERT INTO sms_white_object (mdn, sp_id) VALUES ('13800002222', ?)", sp);
        // A resend receipt for the third number, shown under resendResult.
        jdbc.update("INSERT INTO sms_resend_record (task_id, mdn, send_type, arrive_time, channel_id, resend_channel_id, stat_desc)"
                + " VALUES (?, '13800003333', '1000', '20260101121000', 0, 0, 'DELIVRD')", api);
        // Without filters, all three submit records are counted; each later filter narrows them to
        // one.
        assertEquals(3L, getJson(S + "/taskDetail/totalSize", "taskId", api).getLongValue("data"));
        assertEquals(1L, getJson(S + "/taskDetail/totalSize", "taskId", api, "resResult", "3").getLongValue("data"));
        assertEquals(1L, getJson(S + "/taskDetail/totalSize", "taskId", api, "resResult", "4").getLongValue("data"));
        assertEquals(1L, getJson(S + "/taskDetail/totalSize", "taskId", api, "statDesc", "DELIVRD", "content", "一").getLongValue("data"));
        // The pattern 1380000*1*1 matches 13800001111 but neither 13800002222 nor 13800003333.
        assertEquals(1L, getJson(S + "/taskDetail/totalSize", "taskId", api, "mdn", "1380000*1*1").getLongValue("data"));

        JSONArray list = getJson(S + "/taskDetail/sendRecordList", "taskId", api, "pageNo", 1, "pageSize", 10).getJSONArray("data");
        Map<String, JSONObject> byMdn = new java.util.HashMap<>();
        list.forEach(o -> byMdn.put(((JSONObject) o).getString("mdn"), (JSONObject) o));
        assertTrue(byMdn.containsKey("13800002222(白)"));
        JSONObject failed = byMdn.get("13800003333");
        assertEquals("UNDELIV", failed.getString("statDesc"));
        // The 14-digit receipt time is shown formatted; useTime 7 is 12:00:12 minus the 12:00:05
        // send time.
        assertEquals("2026-01-01 12:00:12", failed.getString("arriveTime"));
        assertEquals(7, failed.getIntValue("useTime"));
        assertEquals("DELIVRD", failed.getJSONArray("resendResult").getJSONObject(0).getString("statDesc"));
        assertEquals(1, getJson(S + "/taskDetail/sendRecordList", "taskId", api, "resResult", "2").getJSONArray("data").size());

        // INSERT IGNORE lets reruns pass when the code already exists.
        jdbc.update("INSERT IGNORE INTO error_code_solve (code, `desc`, solve) VALUES ('G4ERR', '测试错误', '重试')");
        JSONObject ext = getJson(S + "/taskDetail/extend", "spId", sp, "otype", 2, "callMdn", "1060288", "errorCode", "G4ERR").getJSONObject("data");
        // The extension is callMdn minus the account's mobile prefix: 1060288 less 10602 gives
        // "88".
        assertEquals("88", ext.getString("extendNO"));
        assertEquals("重试", ext.getString("codeSolve"));
        // With otype 1, callMdn 1060177 is checked against the unicom prefix 10601, and DELIVRD
        // has its own description.
        assertEquals("发送成功", getJson(S + "/taskDetail/extend", "spId", sp, "otype", 1, "callMdn", "1060177", "errorCode", "DELIVRD")
                .getJSONObject("data").getString("codeDesc"));
    }

    @Test
    void complaintsAddTheNumberToTheBlacklistOnce() throws Exception {
        // Complaint that also blacklists the number at level 2.
        Map<String, Object> body = Map.of("taskId", "" + api, "mdn", "13800001111", "spId", sp, "isAddBlackList", 1, "blackLeave", 2);
        assertEquals("投诉添加成功", postJson(S + "/taskDetail/addComplaintList", body).getString("msg"));
        assertEquals("2026-01-01 12:00:00", jdbc.queryForObject("SELECT submit_time FROM sms_complaint WHERE task_id = ?", String.class, "" + api));
        assertEquals("2", jdbc.queryForObject("SELECT grade FROM sms_black_object WHERE mdn = '13800001111' AND sp_id = ?", String.class, sp));
        // Index 0 is read, so the test expects the sync message at the head of the
        // updateBlackPhone list.
        JSONObject sync = JSONObject.parseObject(redis.opsForList().index("updateBlackPhone", 0));
        assertEquals("13800001111", sync.getString("mdn"));
        // The same complaint for the same task is refused with 1001004003.
        assertEquals(1001004003, postJson(S + "/taskDetail/addComplaintList", body).getIntValue("code"));
        long other = AuditData.taskId();
        // A complaint on another task still succeeds, but the message notes that the number was
        // already blacklisted.
        assertEquals("投诉添加成功,号码已经被拉黑过!", postJson(S + "/taskDetail/addComplaintList",
                Map.of("taskId", "" + other, "mdn", "13800001111", "spId", sp, "isAddBlackList", 1, "blackLeave", 2)).getString("msg"));
    }

    @Test
    void detailExportsKeepColumnsAndFormatReports() throws Exception {
        // columns and labels are matched by position; the labels form the header row.
        postJson(S + "/taskDetail/exportDetail", Map.of("taskId", "" + api, "exportType", "CSV",
                "columns", List.of("mdn", "statDesc", "arriveTime", "content"), "labels", List.of("号码", "状态", "回执时间", "内容")));
        Map<String, Object> all = AuditData.export(jdbc, "任务ID:" + api);
        assertEquals("短信业务 -> 发送详情", all.get("operate_type"));
        assertTrue(String.valueOf(all.get("path")).startsWith("taskDetail_"));
        List<String> lines = AuditData.zipText(all.get("path")).lines().toList();
        assertEquals("号码|状态|回执时间|内容", lines.get(0));
        // The second number has no receipt, so status and time stay empty; content is always
        // quoted.
        assertTrue(lines.contains("13800002222|||\"内容二\""), lines.toString());
        // The plain comma becomes a full-width comma and the line break turns into a literal
        // backslash-n.
        assertTrue(lines.contains("13800001111|DELIVRD|2026-01-01 12:00:10|\"内容，一\\n行\""), lines.toString());

        Thread.sleep(1100);
        postJson(S + "/taskDetail/exportDetail", Map.of("taskId", "" + api, "exportType", "CSV", "resResult", "3",
                "columns", List.of("mdn", "arriveTime", "result"), "labels", List.of("号码", "回执时间", "结果")));
        // A resResult filter appears in the condition text, so this lookup cannot pick the first
        // export.
        Map<String, Object> stat = AuditData.export(jdbc, "任务ID:" + api + ",到达状态:3");
        assertTrue(String.valueOf(stat.get("export_condition")).startsWith("导出类型:全部"));
        // Only the third number passes the filter, and its result column shows the failure text.
        assertEquals(List.of("号码|回执时间|结果", "13800003333|2026-01-01 12:00:12|到达失败"), AuditData.zipText(stat.get("path")).lines().toList());
    }

    @Test
    void sendFilePreview() throws Exception {
        Path dir = Path.of(SystemConfigPropertiesUtil.getString("sendobject_path"), "sendObject", "" + sp);
        Files.createDirectories(dir);
        // A form feed in the file's COUNT field comes back as a line break in the preview.
        Files.writeString(dir.resolve("task_" + sp + "_" + api + "_2"), "COUNT=第一行\f第二行\tMDN=13800001111\n", StandardCharsets.UTF_8);
        JSONArray rows = getJson(S + "/crontab/send-file-preview", "taskId", api, "spId", sp, "otype", 0).getJSONArray("data");
        assertEquals("第一行\n第二行", rows.getJSONObject(0).getString("content"));
        JSONObject missing = getJson(S + "/crontab/send-file-preview", "taskId", api);
        assertEquals(10003, missing.getIntValue("code"));
        // Without spId and otype the response reports only the first failing rule.
        assertTrue(missing.getString("msg").endsWith(":运营商ID不能为空"), "checking stops at the first failing rule");
    }

    @Test
    void platformTaskListAndExportCountReports() throws Exception {
        long id = AuditData.taskId();
        // Task with status 2, allNumber 4 and no failures, plus receipts with results 0 and 5.
        AuditData.sendTask(jdbc, id, sp, "10000", 2, 4, 0);
        String arrive = "INSERT INTO sms_arrive_record (task_id, sp_id, mdn, num, result) VALUES (?, ?, ?, 1, ?)";
        jdbc.update(arrive, id, sp, "13800001111", 0);
        jdbc.update(arrive, id, sp, "13800002222", 5);
        JSONObject page = getJson(R + "/list", "spId", sp, "pageNo", 1, "pageSize", 10).getJSONObject("data");
        // Only the task from AuditData.sendTask is listed for the account.
        assertEquals(1, page.getIntValue("total"));
        assertEquals("job", page.getJSONArray("list").getJSONObject(0).getString("taskName"));

        getJson(R + "/export", "spId", sp, "exportType", "CSV", "startTime", "2000-01-01");
        Map<String, Object> rec = AuditData.export(jdbc, "账号ID:" + sp + ",开始时间");
        assertEquals("短信业务 -> 平台任务记录", rec.get("operate_type"));
        assertTrue(String.valueOf(rec.get("path")).startsWith("platformTask_"));
        String row = AuditData.zipText(rec.get("path")).lines().toList().get(1);
        // Numeric cells are written with a leading backtick.
        assertTrue(row.contains("|`1|`1|`2|"), row);
        // Without startTime the export returns 400.
        assertEquals(400, getJson(R + "/export", "spId", sp).getIntValue("code"));
    }

    @Test
    void platformTaskCancelRefundsAndResumeChargesAgain() throws Exception {
        long id = AuditData.taskId();
        AuditData.sendTask(jdbc, id, sp, "10000", 0, 10, 2);
        long cancel = summary("allnumber", () -> call(() -> {
            try {
                assertEquals(0, postForm(R + "/cancel", "taskId", id).getIntValue("code"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        // Cancelling refunds allNumber minus failures: 10 - 2 = 8.
        assertEquals(-8, cancel);
        assertEquals(4, jdbc.queryForObject("SELECT status FROM sms_send_task WHERE id = ?", Integer.class, id));
        // A task that is already cancelled cannot be cancelled again.
        assertEquals(400, postForm(R + "/cancel", "taskId", id).getIntValue("code"));
        long resume = summary("allnumber", () -> call(() -> {
            try {
                assertEquals(0, postForm(R + "/resume", "taskId", id).getIntValue("code"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        // Resuming adds the full allNumber of 10 back and charges 10 as a type 4 charge record.
        assertEquals(10, resume);
        assertEquals(0, jdbc.queryForObject("SELECT status FROM sms_crontab_send WHERE task_id = ?", Integer.class, "" + id));
        assertEquals(10L, jdbc.queryForObject("SELECT chargenum FROM sms_charge_record WHERE sp_id = ? AND type = 4", Long.class, sp));
        // The API task was never cancelled, so resuming it returns 400.
        assertEquals(400, postForm(R + "/resume", "taskId", api).getIntValue("code"));
    }
}
