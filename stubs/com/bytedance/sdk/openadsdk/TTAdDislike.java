// Plain stand-in for the Pangle ad SDK (not served), not a rebuilt ad service: the dislike callback type only.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
