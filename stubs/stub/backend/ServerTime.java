/*
 * The backend's clock as it writes times (the real backend is not available): the backend keeps
 * China time, and the app reads its times as GMT+8 (jim/base/utils/DateUtils.parseServerTime),
 * whatever zone the machine running this stand-in is in.
 */
package stub.backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class ServerTime {

    static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8");

    private ServerTime() {
    }

    /** A moment (epoch millis) in the pattern, as the backend writes it. */
    static String format(String pattern, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(ZONE);
        return format.format(new Date(millis));
    }

    /** Now, in the pattern, as the backend writes it. */
    static String now(String pattern) {
        return format(pattern, System.currentTimeMillis());
    }
}
