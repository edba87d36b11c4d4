/*
 * Logs each full-screen video event under the BDADManager: tag. Closing the ad is the only event
 * that goes further: it hands the owning FullScreenAdListener's stat callback to
 * AdHelper.notifyStatCallback. Finishing or skipping the video does not notify the callback, so
 * the caller is told only once the ad closes.
 */
package ad.listener;

import adutil.AdHelper;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenAdInteraction implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenAdListener owner;

    public FullScreenAdInteraction(FullScreenAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdClose");
        // Throws NullPointerException if the owner has no manager, in which case the stat callback
        // is not notified.
        owner.manager.getClass();
        AdHelper.notifyStatCallback(owner.statCallback);
    }

    @Override
    public void onVideoComplete() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onSkippedVideo");
    }
}
