/*
 * Handles events from a rendered banner express ad. Only a successful render has an effect: it
 * swaps the rendered view into the container held by the owning BannerAdListener. Click, show,
 * render-failure and dismiss events are ignored.
 */
package ad.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class BannerAdInteraction implements TTNativeExpressAd.AdInteractionListener {
    public final BannerAdListener loader;

    public BannerAdInteraction(BannerAdListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public void onAdDismiss() {
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // getClass() is called only for its side effect: it throws NullPointerException if the
        // listener has no manager, before the container is touched.
        loader.manager.getClass();
        // Removing the old views first leaves exactly the new banner view in the container.
        loader.container.removeAllViews();
        loader.container.addView(view);
    }
}
