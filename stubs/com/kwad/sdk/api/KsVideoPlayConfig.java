// Plain stand-in for the Kuaishou ad SDK (not served), not a rebuilt ad service: members only.
package com.kwad.sdk.api;

public final class KsVideoPlayConfig {
    public static final class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
