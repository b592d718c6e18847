// Stand-in for the xmiles GDT adapter's click helper: a click on the ad's own close/click view is
// passed on to that view.
package com.xmiles.sceneadsdk.gdtsdk;

public final class GdtClickHelper {
    public static final int DEFAULT_CODE = 0;
}
