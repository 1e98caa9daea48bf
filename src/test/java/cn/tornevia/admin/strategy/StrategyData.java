/*
 * Inserts the account, channel and channel-group rows the strategy tests point at, and makes the
 * unique suffixes their names and numbers are built from.
 */
package cn.tornevia.admin.strategy;

import cn.tornevia.admin.ApiTestSupport;


import org.springframework.jdbc.core.JdbcTemplate;

/** Rows the strategy jobs read from other areas' tables (accounts, channels, channel groups). */
final class StrategyData {

    private StrategyData() {
    }

    /**
     * Also adds the account's sms_api_setting row, keyed by the new id, and returns that id; every
     * account gets dept_id 100.
     */
    static int sp(JdbcTemplate jdbc, String name) {
        int id = (int) ApiTestSupport.insert(jdbc, "INSERT INTO sms_sp_info (sp_name, dept_id) VALUES (?, 100)", name);
        jdbc.update("INSERT INTO sms_api_setting (sp_id) VALUES (?)", id);
        return id;
    }

    static long channel(JdbcTemplate jdbc, String name) {
        return ApiTestSupport.insert(jdbc, "INSERT INTO sms_send_channel_info (channel_name, status) VALUES (?, '1')", name);
    }

    static long group(JdbcTemplate jdbc, String name, String channels) {
        return ApiTestSupport.insert(jdbc, "INSERT INTO sms_channel_group (name, channels, status) VALUES (?, ?, 1)", name, channels);
    }

    /**
     * Eleven digits: System.nanoTime() modulo 10^11, zero-padded, e.g. 1234567890123456 gives
     * "67890123456".
     */
    static String uniq() {
        return String.format("%011d", System.nanoTime() % 100_000_000_000L);
    }
}
