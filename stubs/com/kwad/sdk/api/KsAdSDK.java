// Stand-in for the Kuaishou ad SDK's entry (com.kwad.sdk.api.KsAdSDK); no Kuaishou ads are served.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
