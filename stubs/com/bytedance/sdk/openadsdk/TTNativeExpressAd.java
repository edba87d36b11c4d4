// Plain stand-in for the Pangle ad SDK (not served), not a rebuilt ad service: render() reports a labelled placeholder view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TTNativeExpressAd {
    private static final int HEIGHT_DP = 50;

    private final Context context;
    private ExpressAdInteractionListener listener;

    public TTNativeExpressAd(Context context) {
        this.context = context;
    }

    /** The placeholder does not rotate. */
    public void setSlideIntervalTime(int millis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder has no dislike menu. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
        int height = (int) (HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        if (listener != null) {
            // Width -1: matches the container; height in dp.
            listener.onRenderSuccess(view, -1f, HEIGHT_DP);
        }
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
