// Stand-in for the maker's base library stark.common (not served): error log, handed on to utilcode's LogUtils.
package stark.common.basic.utils;

import com.blankj.utilcode.util.LogUtils;

public class LogUtil {
    public static void eTag(String tag, Object... msgs) {
        LogUtils.eTag(tag, msgs);
    }
}
