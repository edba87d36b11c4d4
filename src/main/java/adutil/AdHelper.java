package adutil;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import flc.ast.SdkInitListener;

import stark.common.basic.event.IEventStat;

/**
 * Small helpers shared by the ad listeners.
 */
public final class AdHelper {
    private AdHelper() {
    }

    /**
     * Ad events are only logged; no analytics service is wired in.
     */
    public static void reportEvent(Activity activity, String eventId, String value) {
        Log.d("BDADManager:", "event " + eventId + ": " + value);
    }

    public static void clearContainer(ViewGroup container) {
        container.removeAllViews();
    }

    public static void notifyStatCallback(IEventStat.IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOkCb();
        }
    }

    public static void notifyInitResult(SdkInitListener listener, boolean success) {
        if (listener != null) {
            listener.onInitResult(success);
        }
    }
}
