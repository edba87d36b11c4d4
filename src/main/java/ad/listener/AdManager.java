/*
 * Holds one shared instance that starts the ad SDK and starts each kind of ad load. init passes
 * the caller's listener to SdkInitCallback together with this manager. Each load method builds a
 * fresh TTAdNative on the given activity and hands it a listener object that receives the manager,
 * the activity and any container or stat callback. What happens after an ad loads is decided in
 * those listener classes, not here.
 */
package ad.listener;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import flc.ast.SdkInitListener;

import stark.common.basic.event.IEventStat;

/**
 * Starts the ad SDK and loads its ads. EventStatProxy hands statEvent1 here once init succeeds.
 */
public final class AdManager implements IEventStat {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this object.
     */
    private static final AdManager INSTANCE = new AdManager();

    public int slideIntervalTime;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SdkInitListener listener) {
        TTAdSdk.init(context, new SdkInitCallback(this, listener));
    }

    /**
     * Loads a banner into the container.
     */
    @Override
    public void statEvent1(Activity activity, ViewGroup container) {
        new TTAdNative(activity).loadNativeExpressAd(new BannerAdListener(this, container, activity));
    }

    /**
     * adId, width and height are handed unchanged to ExpressAdListener, which gets them once the
     * SDK answers.
     */
    public void loadExpressAd(Activity activity, String adId, float width, float height, ViewGroup container, IEventStat.IStatEventCallback statCallback) {
        new TTAdNative(activity).loadNativeExpressAd(new ExpressAdListener(this, adId, width, height, container, activity, statCallback));
    }

    /**
     * statCallback may be null here; whether it is reported is up to the listener.
     */
    public void loadRewardVideoAd(Activity activity, IEventStat.IStatEventCallback statCallback) {
        new TTAdNative(activity).loadRewardVideoAd(new RewardVideoAdListener(this, activity, statCallback));
    }

    public void loadFullScreenVideoAd(Activity activity, IEventStat.IStatEventCallback statCallback) {
        new TTAdNative(activity).loadFullScreenVideoAd(new FullScreenAdListener(this, activity, statCallback));
    }
}
