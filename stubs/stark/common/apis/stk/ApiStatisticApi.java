// Stand-in for the maker's API library (stark.common.apis.stk): compile-only, its one user is never reached.
package stark.common.apis.stk;

import androidx.lifecycle.LifecycleOwner;

public class ApiStatisticApi {

    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    /**
     * Counts a call of a keyed API; the stand-in records nothing.
     */
    public void apiCall(LifecycleOwner owner, KeyType keyType, boolean success, int count, Object callback) {
    }
}
