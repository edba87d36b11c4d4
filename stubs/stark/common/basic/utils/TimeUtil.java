// Stand-in for the maker's base library stark.common (not served): time formatting.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** Milliseconds as "mm:ss" (minutes are not capped at 59). */
    public static String getMmss(long millis) {
        long sec = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", sec / 60, sec % 60);
    }
}
