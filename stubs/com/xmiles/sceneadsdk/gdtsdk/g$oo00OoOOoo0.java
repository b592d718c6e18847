// Stand-in for the xmiles GDT adapter's S2S price callback (com.xmiles.sceneadsdk.gdtsdk.g$oo00OoOOoo0),
// which names the loader it answers for.
package com.xmiles.sceneadsdk.gdtsdk;

public class g$oo00OoOOoo0 {
    public final g this$0;

    public g$oo00OoOOoo0(g loader) {
        this.this$0 = loader;
    }
}
