/*
 * Forwards the outcome of TTAdSdk initialisation to the given SdkInitListener through
 * AdHelper.notifyInitResult: true on success, false on failure. The failure code and message are
 * not passed on.
 */
package ad.listener;

import adutil.AdHelper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import flc.ast.SdkInitListener;

public final class SdkInitCallback implements TTAdSdk.Callback {
    public final AdManager adManager;
    public final SdkInitListener target;

    public SdkInitCallback(AdManager adManager, SdkInitListener target) {
        this.adManager = adManager;
        this.target = target;
    }

    @Override
    public void success() {
        adManager.getClass();
        AdHelper.notifyInitResult(target, true);
    }

    @Override
    public void fail(int code, String message) {
        adManager.getClass();
        AdHelper.notifyInitResult(target, false);
    }
}
