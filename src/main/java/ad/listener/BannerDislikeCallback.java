/*
 * When the user picks any dislike option on a banner ad, empties the container of the owning
 * BannerAdListener; cancel and show do nothing.
 */
package ad.listener;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerAdListener loader;

    public BannerDislikeCallback(BannerAdListener loader) {
        this.loader = loader;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int index, String option, boolean enforce) {
        // 点击 Dislike 的回调
        loader.manager.getClass();
        loader.container.removeAllViews();
    }
}
