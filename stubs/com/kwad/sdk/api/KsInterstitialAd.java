// Plain stand-in for the Kuaishou ad SDK (not served), not a rebuilt ad service: members only.
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
