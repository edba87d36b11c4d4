/*
 * Handles the result of a banner express ad load. On error it clears the container, reports an
 * error event and logs the code. On an empty result it reports an ad_null event. On success it
 * takes the first ad and attaches a BannerAdInteraction and a BannerDislikeCallback, both pointing
 * back to this listener. It then posts a SwitchTask with case 1 to the activity's UI thread. The
 * container, activity and manager fields are read by those two callbacks.
 */
package ad.listener;

import adutil.AdHelper;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import task.SwitchTask;

import java.util.List;

import stark.common.basic.utils.LogUtil;

public final class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final ViewGroup container;
    public final Activity activity;
    public final AdManager manager;

    public BannerAdListener(AdManager manager, ViewGroup container, Activity activity) {
        this.manager = manager;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        manager.getClass();
        container.removeAllViews();
        AdHelper.reportEvent(activity, "ID_AD_Banner", "error");
        LogUtil.eTag("BDADManager:", code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List list) {
        // A null or empty list only reports ad_null and, unlike onError, leaves the container as
        // it is.
        if (null == list || list.isEmpty()) {
            manager.getClass();
            AdHelper.reportEvent(activity, "ID_AD_Banner", "ad_null");
            return;
        }
        // Only the first ad is used; any further entries in the list are ignored.
        final TTNativeExpressAd ad = (TTNativeExpressAd) list.get(0);
        if (null != ad) {
            // 设置轮播间隔、交互监听和 dislike 回调
            ad.setSlideIntervalTime(manager.slideIntervalTime);
            ad.setExpressInteractionListener(new BannerAdInteraction(this));
            ad.setDislikeCallback(activity, new BannerDislikeCallback(this));
            // SwitchTask case 1 gets this listener and the ad, and runOnUiThread makes it run on
            // the main thread.
            activity.runOnUiThread(new SwitchTask(1, this, ad));
        }
    }
}
