/*
 * Tells whether a package is installed by asking the PackageManager for its info.
 */
package com.telmeno.core.base.utils.device;

import android.content.Context;
import android.content.pm.PackageManager;

/** Installed-app checks of the SDK. */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isAppInstall(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // NameNotFoundException means the package is absent, so this lookup doubles as the
            // existence test.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
