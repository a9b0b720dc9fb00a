/*
 * Formats timestamps as strings in four fixed patterns, all using the Russian locale. Each pattern
 * has its own ThreadLocal cache, because SimpleDateFormat is not meant for use by several threads
 * at once. Every method first passes its argument through toMillis, so callers may give seconds or
 * milliseconds.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {

    public static final Locale locale = new Locale("ru", "RU");

    /**
     * Each cache is empty per thread until the matching format method first runs on that thread
     * and stores an instance.
     */
    public static ThreadLocal<SimpleDateFormat> dotDateFormat = new ThreadLocal<>();
    public static ThreadLocal<SimpleDateFormat> longDateFormat = new ThreadLocal<>();
    public static ThreadLocal<SimpleDateFormat> timeFormat = new ThreadLocal<>();
    public static ThreadLocal<SimpleDateFormat> minuteSecondFormat = new ThreadLocal<>();

    /**
     * Uses the device's default time zone. For example, a value in seconds is multiplied to
     * milliseconds before the hour and minute are taken.
     */
    public static String formatTime(long date) {
        SimpleDateFormat format = timeFormat.get();
        if (format == null) {
            format = new SimpleDateFormat("HH:mm", locale);
            timeFormat.set(format);
        }
        return format.format(toMillis(date));
    }

    public static String formatLongDate(long date) {
        SimpleDateFormat format = longDateFormat.get();
        if (format == null) {
            format = new SimpleDateFormat("dd MMMM yyyy", locale);
            longDateFormat.set(format);
        }
        return format.format(toMillis(date));
    }

    public static String formatDotDate(long date) {
        SimpleDateFormat format = dotDateFormat.get();
        if (format == null) {
            format = new SimpleDateFormat("dd.MM.yyyy", locale);
            dotDateFormat.set(format);
        }
        return format.format(toMillis(date));
    }

    /**
     * The "mm:ss" pattern shows only minutes within the hour, so 65 minutes comes out as "05:00".
     */
    public static String formatMinuteSecond(long millisUntilFinished) {
        SimpleDateFormat format = minuteSecondFormat.get();
        if (format == null) {
            format = new SimpleDateFormat("mm:ss", locale);
            minuteSecondFormat.set(format);
        }
        return format.format(toMillis(millisUntilFinished));
    }

    // Values up to Integer.MAX_VALUE are taken as seconds.
    public static long toMillis(long date) {
        return date > Integer.MAX_VALUE ? date : date * 1000L;
    }
}
