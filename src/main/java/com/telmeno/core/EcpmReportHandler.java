/*
 * A priority-6 behavior handler that forwards eCPM to ArpuCenter only for position type 5. It
 * gives the ActionDispatchListener just the position id rather than the loader, and it ignores a
 * null loader.
 */
package com.telmeno.core;

import com.garsafen.chat.ActionDispatchListener;
import com.telmeno.core.adcore.ad.loader.AdLoader;

public class EcpmReportHandler implements AdBehaviorHandler{

    @Override
    public void reportEcpm(AdLoader loader, ArpuCallback callback) {
        if (loader == null) {
            return;
        }
        int positionType = loader.getPositionType();
        if (positionType == 5) {
            String positionId = loader.getPositionId();
            ArpuCenter.getInstance().notifyEcpm(loader.getEcpm(), new ActionDispatchListener(positionId, callback));
        }
    }

    @Override
    public int getPriority() {
        return 6;
    }

    @Override
    public void registerCallback(ArpuCallback callback) {

    }
}
