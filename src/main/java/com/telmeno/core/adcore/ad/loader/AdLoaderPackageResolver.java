/*
 * Builds a source module's package name from its source type, lower-cased with Locale.ROOT so the
 * device locale cannot change the letters.
 */
package com.telmeno.core.adcore.ad.loader;

import android.text.TextUtils;

import java.util.Locale;

/** Where a source module lives: com.xmiles.sceneadsdk.<source>sdk (e.g. CSJ: ...csjsdk). */
public final class AdLoaderPackageResolver {
    public static final String BASE_PACKAGE = "com.xmiles.sceneadsdk";

    private AdLoaderPackageResolver() {
    }

    public static String resolvePackagePrefix(String sourceType) {
        if (TextUtils.isEmpty(sourceType)) {
            // A null or empty type gives the base package alone.
            return BASE_PACKAGE;
        }
        return BASE_PACKAGE + "." + sourceType.toLowerCase(Locale.ROOT) + "sdk";
    }
}
