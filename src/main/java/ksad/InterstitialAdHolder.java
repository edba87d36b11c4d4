package ksad;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * Holds a loaded interstitial ad; interstitialAd stays null until one is loaded.
 */
public final class InterstitialAdHolder {
    public KsInterstitialAd interstitialAd;

    /**
     * Nothing mutes the ad, so its sound plays.
     */
    public boolean isMuted() {
        return false;
    }
}
