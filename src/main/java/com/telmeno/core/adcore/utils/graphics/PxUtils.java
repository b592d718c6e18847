package com.telmeno.core.adcore.utils.graphics;

import android.content.res.Resources;

/** dp to px with the system's display density. */
public final class PxUtils {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
