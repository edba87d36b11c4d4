/*
 * Reacts to render events of a native express ad loaded by ExpressAdListener. On render success it
 * clears the holder's container through AdHelper, adds the rendered view and reports a success
 * event. A click only logs its type, and the other events are ignored.
 */
package ad.listener;

import adutil.AdHelper;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class ExpressAdInteraction implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdListener holder;

    public ExpressAdInteraction(ExpressAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClicked(View view, int type) {
        LogUtils.d(type);
    }

    @Override
    public void onAdShow(View view, int type) {
    }


    @Override
    public void onRenderFail(View view, String msg, int code) {
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        AdManager manager = holder.manager;
        manager.getClass();
        ViewGroup expressAdContain = holder.container;
        // Clearing before adding leaves only the newly rendered view in the container.
        AdHelper.clearContainer(expressAdContain);
        expressAdContain.addView(view);

        manager.getClass();
        AdHelper.reportEvent(holder.activity, "ID_AD_Express", "success");
    }
}
