// Stand-in for the xmiles GDT adapter's ad loader: no GDT network; destroy() releases it.
package com.xmiles.sceneadsdk.gdtsdk;

public class GdtAdLoader {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
