// Stand-in for the Yudao framework, written from this project's callers (no registry serves the framework).
package cn.iocoder.yudao.framework.operatelog.core.service;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.servlet.ServletUtil;
import com.mzt.logapi.beans.LogRecord;
import com.mzt.logapi.service.ILogRecordService;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import javax.servlet.http.HttpServletRequest;
import java.util.List;

/**
 * Writes each bizlog record into system_operate_log.
 */
public class LogRecordServiceImpl implements ILogRecordService {

    /** user_type of admin users */
    private static final int USER_TYPE_ADMIN = 2;

    private final JdbcTemplate jdbcTemplate;

    public LogRecordServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public void record(LogRecord logRecord) {
        String method = null, url = null, ip = null, userAgent = null;
        if (RequestContextHolder.getRequestAttributes() instanceof ServletRequestAttributes) {
            HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
            method = request.getMethod();
            url = request.getRequestURI();
            ip = ServletUtil.getClientIP(request);
            userAgent = request.getHeader("User-Agent");
        }
        Long userId = NumberUtil.isLong(logRecord.getOperator()) ? Long.valueOf(logRecord.getOperator()) : null;
        // Unlike Yudao's version, which takes the user type and other fields from the signed-in
        // user, hands the record to its operate-log API and logs any failure instead of throwing,
        // this stub always stores the admin user type and lets a database error from this insert
        // propagate to the caller.
        jdbcTemplate.update("INSERT INTO system_operate_log (user_id, user_type, type, sub_type, biz_id, action, success, "
                        + "extra, request_method, request_url, user_ip, user_agent) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                userId, USER_TYPE_ADMIN, StrUtil.maxLength(logRecord.getType(), 47),
                StrUtil.maxLength(logRecord.getSubType(), 252), StrUtil.maxLength(logRecord.getBizNo(), 252),
                StrUtil.maxLength(logRecord.getAction(), 1997), !logRecord.isFail(),
                StrUtil.maxLength(logRecord.getExtra(), 1997), method, StrUtil.maxLength(url, 252), ip,
                StrUtil.maxLength(userAgent, 509));
    }

    @Override
    public List<LogRecord> queryLog(String bizNo, String type) {
        return queryLogByBizNo(bizNo, type, null);
    }

    @Override
    public List<LogRecord> queryLogByBizNo(String bizNo, String type, String subType) {
        return jdbcTemplate.query("SELECT id, user_id, type, sub_type, biz_id, action, success, extra, create_time "
                        + "FROM system_operate_log WHERE biz_id = ? AND type = ? AND (? IS NULL OR sub_type = ?) ORDER BY id DESC",
                (rs, i) -> LogRecord.builder().id(rs.getLong("id")).operator(rs.getString("user_id"))
                        .type(rs.getString("type")).subType(rs.getString("sub_type")).bizNo(rs.getString("biz_id"))
                        .action(rs.getString("action")).fail(!rs.getBoolean("success")).extra(rs.getString("extra"))
                        .createTime(rs.getTimestamp("create_time")).build(),
                bizNo, type, subType, subType);
    }
}
