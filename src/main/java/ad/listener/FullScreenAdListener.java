/*
 * Receives the loaded full-screen video ad, attaches a FullScreenAdInteraction built on this
 * listener, then shows the ad on the stored activity.
 */
package ad.listener;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import stark.common.basic.event.IEventStat;

/**
 * Load listener for full-screen video. The ad is shown as soon as it loads.
 */
public final class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final AdManager manager;
    public final Activity activity;
    public final IEventStat.IStatEventCallback statCallback;

    public FullScreenAdListener(AdManager manager, Activity activity, IEventStat.IStatEventCallback statCallback) {
        this.manager = manager;
        this.activity = activity;
        this.statCallback = statCallback;
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The interaction listener is set before showing, so it is in place for the ad's first
        // events. It gets this object, which gives it the manager, the activity and the stat
        // callback.
        ad.setFullScreenVideoAdInteractionListener(new FullScreenAdInteraction(this));
        ad.showFullScreenVideoAd(activity);
    }
}
