// Stand-in for the maker's stark.common.basic event hook (not served): forwards to the IEventStat it was given.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private IEventStat eventStat;

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void init(IEventStat eventStat) {
        this.eventStat = eventStat;
    }

    /** Does nothing until init is given an IEventStat. */
    public void statEvent1(Activity activity, ViewGroup container) {
        if (eventStat != null) {
            eventStat.statEvent1(activity, container);
        }
    }
}
