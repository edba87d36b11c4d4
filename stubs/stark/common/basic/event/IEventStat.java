// Stand-in for the maker's stark.common.basic event hook (not served): the type the app's ad code implements.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {
    /** Shows the "event 1" ad (a banner) in the container. */
    void statEvent1(Activity activity, ViewGroup container);

    interface IStatEventCallback {
        void onStatOkCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
        void onStatRewardCb(int reward);
    }
}
