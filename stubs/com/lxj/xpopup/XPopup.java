// Stand-in for XPopup's XPopup entry point (library not served): the Builder chain the app calls,
// handing its settings to the popup it builds.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class XPopup {
    public static int getPrimaryColor() {
        return Color.parseColor("#121212");
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            info.isViewMode = viewMode;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            info.hasShadowBg = shadow;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        /** srcView is where the library animates from; the stand-in opens without animation. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader loader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, url, loader);
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
