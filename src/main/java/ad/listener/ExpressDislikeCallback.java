/*
 * When the user selects a dislike option on an express ad, empties the holder's container through
 * AdHelper. It then passes the holder's stat callback to AdHelper.notifyStatCallback. Cancel and
 * show are ignored.
 */
package ad.listener;

import adutil.AdHelper;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class ExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressAdListener holder;

    public ExpressDislikeCallback(ExpressAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void onSelected(int index, String option, boolean enforce) {
        //用户选择 dislike 选项后回调该方法
        AdManager manager = holder.manager;
        manager.getClass();
        ViewGroup expressAdContain = holder.container;
        AdHelper.clearContainer(expressAdContain);

        manager.getClass();
        AdHelper.notifyStatCallback(holder.statCallback);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShow() {
    }
}
