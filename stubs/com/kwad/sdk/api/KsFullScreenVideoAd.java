// Stand-in for the Kuaishou ad SDK's full-screen video ad (com.kwad.sdk.api.KsFullScreenVideoAd).
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    java.util.Map<String, Object> getMediaExtraInfo();
}
