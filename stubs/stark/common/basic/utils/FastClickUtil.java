// Stand-in for the maker's base library stark.common (not served): guards against repeated clicks.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClickTime = -INTERVAL;

    /** True when called again within INTERVAL ms of the last accepted click. */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - sLastClickTime < INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
