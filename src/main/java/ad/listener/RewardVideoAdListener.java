/*
 * Drives a reward video from load to display. When the ad loads it attaches a RewardAdInteraction.
 * When the ad's video is cached it shows the ad at once on the stored activity and reports a
 * success event. On a load error it reports an error event, notifies the stat callback through
 * AdHelper and logs the code and message.
 */
package ad.listener;

import adutil.AdHelper;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import stark.common.basic.event.IEventStat;

public final class RewardVideoAdListener implements TTAdNative.RewardVideoAdListener {
    public final Activity activity;
    public final AdManager manager;
    public final IEventStat.IStatEventCallback statCallback;

    public RewardVideoAdListener(AdManager manager, Activity activity, IEventStat.IStatEventCallback statCallback) {
        this.manager = manager;
        this.activity = activity;
        this.statCallback = statCallback;
    }

    @Override
    public void onError(int code, String message) {
        manager.getClass();
        AdHelper.reportEvent(activity, "ID_AD_Rewarded", "error");
        // On error the stat callback is notified here, because no RewardAdInteraction exists yet
        // to notify it on close.
        AdHelper.notifyStatCallback(statCallback);
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onError: " + code + ", " + message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onRewardVideoAdLoad: " + ttRewardVideoAd);
        // The interaction listener is set at load time, before the cached callback shows the ad,
        // so close and completion events reach the stat callback.
        ttRewardVideoAd.setRewardAdInteractionListener(new RewardAdInteraction(this));
    }

    @Override
    public void onRewardVideoCached() {
        // The overload without arguments only logs; display happens in the overload that receives
        // the ad.
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onRewardVideoCached: ");
    }

    @Override
    public void onRewardVideoCached(final TTRewardVideoAd ttRewardVideoAd) {
        ttRewardVideoAd.showRewardVideoAd(activity);

        manager.getClass();
        AdHelper.reportEvent(activity, "ID_AD_Rewarded", "success");
    }
}
