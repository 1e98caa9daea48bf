package cn.tornevia.admin.g3;

import java.sql.PreparedStatement;
import java.sql.Statement;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/** Rows the strategy jobs read from other areas' tables (accounts, channels, channel groups). */
final class G3Data {

    private G3Data() {
    }

    static long insert(JdbcTemplate jdbc, String sql, Object... args) {
        GeneratedKeyHolder keys = new GeneratedKeyHolder();
        jdbc.update(con -> {
            PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, keys);
        return keys.getKey().longValue();
    }

    static int sp(JdbcTemplate jdbc, String name) {
        int id = (int) insert(jdbc, "INSERT INTO sms_sp_info (sp_name, dept_id) VALUES (?, 100)", name);
        jdbc.update("INSERT INTO sms_api_setting (sp_id) VALUES (?)", id);
        return id;
    }

    static long channel(JdbcTemplate jdbc, String name) {
        return insert(jdbc, "INSERT INTO sms_send_channel_info (channel_name, status) VALUES (?, '1')", name);
    }

    static long group(JdbcTemplate jdbc, String name, String channels) {
        return insert(jdbc, "INSERT INTO sms_channel_group (name, channels, status) VALUES (?, ?, 1)", name, channels);
    }

    static String uniq() {
        return String.format("%011d", System.nanoTime() % 100_000_000_000L);
    }
}
