package com.telmeno.core.base.utils;

import android.content.Context;

/**
 * Reads the device's OAID through the MIIT (MSA) id SDK and hands it to its AppIdsUpdater; the
 * updater is cleared once it has been told (a timeout task reports OnError(500) to a pending one).
 */
public class MiitHelper {

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);

        void OnError(int code);
    }

    public AppIdsUpdater appIdsUpdater;

    public MiitHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /** The MSA SDK is not part of this build: no OAID source answers, so the updater gets the error. */
    public void getDeviceIds(Context context) {
        AppIdsUpdater updater = appIdsUpdater;
        if (updater != null) {
            appIdsUpdater = null;
            updater.OnError(-1);
        }
    }
}
