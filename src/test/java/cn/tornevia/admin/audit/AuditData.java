/*
 * Test fixtures that insert account, channel, audit-task and send-task rows through a
 * JdbcTemplate, and read back the results of asynchronous exports. One shared counter feeds both
 * taskId and uniq, so ids and name suffixes differ across tests in the same JVM. export polls the
 * download-centre table for a finished row, and zipText then opens the zip that row names.
 */
package cn.tornevia.admin.audit;

import cn.tornevia.admin.ApiTestSupport;

import java.util.concurrent.atomic.AtomicLong;

import org.springframework.jdbc.core.JdbcTemplate;

/** Rows the audit, task, signature and reply jobs read from this and other areas' tables. */
final class AuditData {

    /**
     * Seeded from the clock in 10 ms units modulo 1,000,000, so separate runs start at different
     * points: 1,700,000,123,450 ms gives 12,345. Both taskId and uniq advance it.
     */
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() / 10 % 1_000_000);

    private AuditData() {
    }

    /** A unique 18-digit task id whose first 12 digits read as 2026-01-01 12:00:00. */
    static long taskId() {
        // Only the counter's last six digits are added to a base whose last six digits are zero,
        // so ids repeat after 1,000,000 calls; counter 12,346 gives base + 12,346.
        return 260101120000_000000L + SEQ.incrementAndGet() % 1_000_000;
    }

    static String uniq() {
        // Zero-padded to nine digits: counter 12,347 gives "000012347".
        return String.format("%09d", SEQ.incrementAndGet() % 1_000_000_000L);
    }

    /** An account with SMS prefixes 10601/10602/10603 (unicom/mobile/telecom) and MMS prefixes 10691/10692/10693. */
    static int sp(JdbcTemplate jdbc, String name) {
        int id = (int) ApiTestSupport.insert(jdbc, "INSERT INTO sms_sp_info (sp_name, dept_id, unicom_prefix, unicom_suffix, mobile_prefix,"
                + " mobile_suffix, telecom_prefix, telecom_suffix, mms_unicom_prefix, mms_unicom_suffix, mms_mobile_prefix,"
                + " mms_mobile_suffix, mms_telecom_prefix, mms_telecom_suffix) VALUES (?, 100, '10601', 'u1', '10602', 'm1',"
                + " '10603', 't1', '10691', 'mu', '10692', 'mm', '10693', 'mt')", name);
        // The matching API setting with sp_audit_type 1, which the platform audit list reports
        // back as spAuditType.
        jdbc.update("INSERT INTO sms_api_setting (sp_id, sp_audit_type) VALUES (?, 1)", id);
        return id;
    }

    static long channel(JdbcTemplate jdbc, String name, int mobile, int unicom, int telecom) {
        // mobile, unicom and telecom are 0/1 support flags; the channel prefixes 1065/1066/1067
        // differ from the account's, so a test can tell which one an endpoint returned.
        return ApiTestSupport.insert(jdbc, "INSERT INTO sms_send_channel_info (channel_name, status, is_support_mobile, is_support_unicom,"
                + " is_support_telecom, mobile_prefix, unicom_prefix, telecom_prefix, protocol_type) VALUES (?, '1', ?, ?, ?, '1065', '1066', '1067', 1)",
                name, mobile, unicom, telecom);
    }

    /** A queued API audit task (status 1). */
    static void apiTask(JdbcTemplate jdbc, long id, int otype, int sp, String content, String sign, String mdns, int total) {
        // The per-operator count and number list go only to the column for otype 1, 2 or 3: otype
        // 2 with total 3 sets mobilenumber 3 and mobilemdns, leaving the others 0 or null. Otype 0
        // leaves all three empty.
        jdbc.update("INSERT INTO sms_api_audit_task (id, otype, sp_id, content, total, allnumber, unicomnumber, mobilenumber,"
                + " telecomnumber, status, send_type, task_type, sign, createid, unicommdns, mobilemdns, telcommdns)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 1, 1000, 1, ?, 1, ?, ?, ?)", id, otype, sp, content, total, total,
                otype == 1 ? total : 0, otype == 2 ? total : 0, otype == 3 ? total : 0, sign,
                otype == 1 ? mdns : null, otype == 2 ? mdns : null, otype == 3 ? mdns : null);
    }

    /** Waits for the async export whose condition contains the text and returns its download-centre row. */
    static java.util.Map<String, Object> export(JdbcTemplate jdbc, String conditionPart) throws InterruptedException {
        // Up to 50 polls 200 ms apart, about 10 seconds, before the test fails.
        for (int i = 0; i < 50; i++) {
            // Status 1 marks a finished export; newest first, so the latest matching row wins over
            // older ones.
            java.util.List<java.util.Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM sms_excel_file WHERE export_condition LIKE ?"
                    + " AND status = 1 ORDER BY id DESC", "%" + conditionPart + "%");
            if (!rows.isEmpty()) {
                return rows.get(0);
            }
            Thread.sleep(200);
        }
        throw new AssertionError("no finished export with condition " + conditionPart);
    }

    /** The text of the single file inside an export zip of the excel folder. */
    static String zipText(Object zipName) throws java.io.IOException {
        java.io.File zip = new java.io.File(cn.tornevia.admin.util.SystemConfigPropertiesUtil.getString("excelFilePath"), String.valueOf(zipName));
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.FileInputStream(zip))) {
            // Only the first entry is read: getNextEntry positions the stream on it and
            // readAllBytes stops at its end.
            in.getNextEntry();
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** A platform send task with its book entry and audit row. */
    static void sendTask(JdbcTemplate jdbc, long id, int sp, String sendType, int status, long allNumber, long fail) {
        jdbc.update("INSERT INTO sms_send_task (id, sp_id, content, total, allnumber, succ, fail, status, send_type, createid, task_name, sign)"
                + " VALUES (?, ?, '【签名】任务内容', ?, ?, 0, ?, ?, ?, 1, 'job', '【签名】')", id, sp, allNumber, allNumber, fail, status, sendType);
        // task_id is stored as text and send_type as a number, so sendType must hold digits; the
        // booking copies the task's status and allNumber.
        jdbc.update("INSERT INTO sms_crontab_send (sp_id, task_id, status, book_time, send_type, total, otype)"
                + " VALUES (?, ?, ?, '2030-01-01 08:00:00', ?, ?, 0)", sp, String.valueOf(id), status, Integer.valueOf(sendType), allNumber);
    }
}
