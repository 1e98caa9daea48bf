/*
 * Formats a LocalDateTime into one of seven fixed patterns chosen by the DateFormatter enum. The
 * shorter overloads supply the current time or DEFAULT_FORMAT and delegate to the two-argument
 * format. That method applies the same defaults when it receives a null time or a null formatter.
 * The formatters are shared static DateTimeFormatter instances, which are immutable and can be
 * used from several threads.
 */
package cn.tornevia.admin.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DateFormUtil {

    public enum DateFormatter {
        DEFAULT_FORMAT, DAY_FORMAT, MONTH_FORMAT,
        SIMPLE_DEFAULT_FORMAT, SIMPLE_DAY_FORMAT, SIMPLE_MONTH_FORMAT, SIMPLE_DATA_TIME_MILLISECOND_FORMAT
    }

    private static final DateTimeFormatter DEFAULT_DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final DateTimeFormatter DAY_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private static final DateTimeFormatter MONTH_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM");

    private static final DateTimeFormatter SIMPLE_DEFAULT_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private static final DateTimeFormatter SIMPLE_DAY_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd");

    private static final DateTimeFormatter SIMPLE_MONTH_FORMATTER = DateTimeFormatter.ofPattern("yyyyMM");

    private static final DateTimeFormatter SIMPLE_DATA_TIME_MILLISECOND_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

    /**
     * A null time formats the current moment, so format(null, DAY_FORMAT) returns the current day
     * as yyyy-MM-dd instead of failing.
     */
    public static String format(LocalDateTime dataTime, DateFormatter dateFormatter) {
        if (dataTime == null) dataTime = LocalDateTime.now();
        if (dateFormatter == null) dateFormatter = DateFormatter.DEFAULT_FORMAT;

        switch (dateFormatter) {
            case DAY_FORMAT:
                return DAY_FORMATTER.format(dataTime);
            case MONTH_FORMAT:
                return MONTH_FORMATTER.format(dataTime);
            case SIMPLE_DEFAULT_FORMAT:
                return SIMPLE_DEFAULT_FORMATTER.format(dataTime);
            case SIMPLE_DAY_FORMAT:
                return SIMPLE_DAY_FORMATTER.format(dataTime);
            case SIMPLE_MONTH_FORMAT:
                return SIMPLE_MONTH_FORMATTER.format(dataTime);
            // Produces 17 digits with no separators: year, month, day, hour, minute, second and
            // milliseconds.
            case SIMPLE_DATA_TIME_MILLISECOND_FORMAT:
                return SIMPLE_DATA_TIME_MILLISECOND_FORMATTER.format(dataTime);
            // DEFAULT_FORMAT shares the default branch, so any enum constant without its own case
            // is formatted as yyyy-MM-dd HH:mm:ss.
            case DEFAULT_FORMAT:
            default:
                return DEFAULT_DATE_TIME_FORMATTER.format(dataTime);
        }
    }

    public static String format(DateFormatter dateFormatter) {
        return format(LocalDateTime.now(), dateFormatter);
    }

    public static String format() {
        return format(LocalDateTime.now(), DateFormatter.DEFAULT_FORMAT);
    }

    public static String format(LocalDateTime dataTime) {
        return format(dataTime, DateFormatter.DEFAULT_FORMAT);
    }

}
