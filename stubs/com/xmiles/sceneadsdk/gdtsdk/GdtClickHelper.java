// Stand-in for the xmiles GDT adapter's click helper: only its DEFAULT_CODE, which
// unnamed/ClickDispatcher reads before clicking the view itself.
package com.xmiles.sceneadsdk.gdtsdk;

public final class GdtClickHelper {
    public static final int DEFAULT_CODE = 0;
}
