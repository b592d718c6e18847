/*
 * Reads device state from Android services: the ANDROID_ID setting and whether the active network
 * is connected. A null context yields an empty ID or offline.
 */
package com.telmeno.core.base.utils.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Device state helpers. */
public final class Machine {

    public static String getAndroidId(Context context) {
        String id = context != null ? android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID) : null;
        // A missing ID comes back as an empty string, so callers never receive null.
        return id != null ? id : "";
    }

    public static boolean isNetworkOK(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When there is no active network or no ConnectivityManager, info stays null and the check
        // reports offline.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
