// Stand-in for the xmiles CSJ adapter's S2S price callback (com.xmiles.sceneadsdk.csjsdk.c$oo00OoOOoo0),
// which names the loader it answers for.
package com.xmiles.sceneadsdk.csjsdk;

public class c$oo00OoOOoo0 {
    public final c this$0;

    public c$oo00OoOOoo0(c loader) {
        this.this$0 = loader;
    }
}
