package com.telmeno.core;

import com.telmeno.core.adcore.ad.loader.AdLoader;

/** One handler of an ad show's behaviour (ARPU, video count, ecpm pool/report), run in priority order. */
public interface AdBehaviorHandler {

    /** Receives the value a handler worked out for a show. */
    interface ArpuCallback {
        void onValue(String value);

        /** The ARPU after this show (same value channel). */
        default void onArpu(String arpu) {
            onValue(arpu);
        }

        /** The day's ARPU changed to this value (same value channel). */
        default void onArpuChanged(String arpu) {
            onValue(arpu);
        }
    }

    void reportEcpm(AdLoader loader, ArpuCallback callback);

    int getPriority();

    void registerCallback(ArpuCallback callback);
}
