/*
 * Receives the result of a native express ad load. It carries the request's ad id, size,
 * container, activity and stat callback, so the interaction and dislike callbacks it creates can
 * reach them. On success it wires an ExpressAdInteraction and an ExpressDislikeCallback to the
 * first ad and calls render(). The view reaches the container later, in
 * ExpressAdInteraction.onRenderSuccess.
 */
package ad.listener;

import adutil.AdHelper;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import stark.common.basic.event.IEventStat;

public final class ExpressAdListener implements TTAdNative.NativeExpressAdListener {
    public final ViewGroup container;
    public final Activity activity;
    public final AdManager manager;
    public final String adId;
    public final float width;
    public final float height;
    /**
     * Handed on through ExpressDislikeCallback, which notifies it when the user dislikes the ad.
     */
    public final IEventStat.IStatEventCallback statCallback;

    public ExpressAdListener(AdManager manager, String adId, float width, float height, ViewGroup container, Activity activity, IEventStat.IStatEventCallback statCallback) {
        this.manager = manager;
        this.adId = adId;
        this.width = width;
        this.height = height;
        this.container = container;
        this.activity = activity;
        this.statCallback = statCallback;
    }

    @Override
    public void onError(int code, String message) {
        // The load error is passed to LogUtils.d with the ad id and size, and then the container is
        // cleared.
        LogUtils.d(code, message, adId, width, height);

        manager.getClass();
        AdHelper.clearContainer(container);
    }

    @Override
    public void onNativeExpressAdLoad(List list) {
        // A null or empty list returns at once, without clearing the container or logging
        // anything.
        if (null == list || list.isEmpty())
            return;
        // Only the first ad is used; the cast assumes every entry is a TTNativeExpressAd.
        TTNativeExpressAd ad = (TTNativeExpressAd) list.get(0);
        ad.setExpressInteractionListener(new ExpressAdInteraction(this));
        ad.setDislikeCallback(activity, new ExpressDislikeCallback(this));

        // The listeners are set before render() so the render result is delivered to
        // ExpressAdInteraction.
        ad.render();
    }
}
