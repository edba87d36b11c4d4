// Stand-in for the maker's base library stark.common (not served): status bar text colour, handed on to utilcode's BarUtils.
package stark.common.basic.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {
    /** dark: dark status bar text (a light status bar). */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
