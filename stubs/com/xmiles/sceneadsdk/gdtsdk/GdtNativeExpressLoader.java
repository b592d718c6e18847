// Stand-in for the xmiles GDT adapter's native-express loader: nothing fills, so its view stays null.
package com.xmiles.sceneadsdk.gdtsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class GdtNativeExpressLoader {

    /** Stand-in for GDT's NativeExpressADView. */
    public static class ExpressView extends FrameLayout {
        public ExpressView(Context context) {
            super(context);
        }

        public void destroy() {
            removeAllViews();
        }
    }

    public ExpressView nativeExpressADView;
}
