// Stand-in for the maker's base library stark.common (not served): reads app resources.
package stark.common.basic.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class ResUtil {
    public static int color(int resId) {
        return ContextCompat.getColor(Utils.getApp(), resId);
    }

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
