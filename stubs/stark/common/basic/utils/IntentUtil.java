// Stand-in for the maker's base library stark.common (not served): builds intents.
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {
    public static Intent getIntent(Context context, Class<?> clazz) {
        return new Intent(context, clazz);
    }
}
