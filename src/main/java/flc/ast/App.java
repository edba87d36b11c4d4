package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import ad.listener.AdManager;

import stark.common.basic.event.EventStatProxy;

/**
 * Starts utilcode and the ad SDK; once the SDK is ready the event banners go through AdManager.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AdManager.getInstance().init(this, success -> {
            if (success) {
                EventStatProxy.getInstance().init(AdManager.getInstance());
            }
        });
    }
}
