package com.telmeno.core.deviceActivate.utils;

import com.telmeno.core.base.utils.MMKVUtils;

/** Cache of the attribution data: the black-package list answer (JSON). */
public final class AttributionCacheUtils {
    private AttributionCacheUtils() {
    }

    public static void setPkgStr(String pkgStr) {
        MMKVUtils.mmkvWithID("ATTRIBUTION").encode("KEY_BLACK_PKG_STR", pkgStr);
    }
}
