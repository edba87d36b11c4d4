// Stand-in for the maker's translation helper (stark.common.other.baidu.translate): compile-only, its one user is never reached.
package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.stk.KeyType;

public class BdTranslateApiHelper {

    /**
     * Asks for the key of a keyed API again; the stand-in does nothing.
     */
    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean refresh, Object callback) {
    }
}
