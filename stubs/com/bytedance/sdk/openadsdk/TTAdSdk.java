// Plain stand-in for the Pangle ad SDK (not served), not a rebuilt ad service: init succeeds at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private TTAdSdk() {
    }

    public static void init(Context context, Callback callback) {
        callback.success();
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
