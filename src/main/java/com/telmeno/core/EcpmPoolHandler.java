/*
 * A priority-7 behavior handler that forwards a loader's eCPM to ArpuCenter for position types 4
 * and 6, wrapping the loader and callback in an ActionDispatchListener; it ignores a null loader
 * and other types.
 */
package com.telmeno.core;

import com.garsafen.chat.ActionDispatchListener;
import com.telmeno.core.adcore.ad.loader.AdLoader;

public class EcpmPoolHandler implements AdBehaviorHandler {

    @Override
    public void reportEcpm(AdLoader loader, ArpuCallback callback) {
        if (loader == null) {
            return;
        }
        int positionType = loader.getPositionType();
        if (positionType == 6 || positionType == 4) {
            ArpuCenter.getInstance().notifyEcpm(loader.getEcpm(),new ActionDispatchListener(loader,callback));
        }
    }

    @Override
    public int getPriority() {
        return 7;
    }

    @Override
    public void registerCallback(ArpuCallback callback) {
    }
}
