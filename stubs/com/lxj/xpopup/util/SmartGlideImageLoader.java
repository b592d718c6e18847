// Stand-in for XPopup's SmartGlideImageLoader (library not served): makes the image viewer's
// picture view, loaded by Glide, wired to close the viewer on tap and to report long presses.
package com.lxj.xpopup.util;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.ImageViewerPopupView;

import unnamed.ImageLongClickListener;
import unnamed.ImageViewerDismissListener;

public class SmartGlideImageLoader {
    public View loadImage(int position, Object uri, ImageViewerPopupView popupView) {
        ImageView view = new ImageView(popupView.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setOnClickListener(new ImageViewerDismissListener(this, popupView));
        if (popupView.longPressListener != null) {
            view.setOnLongClickListener(new ImageLongClickListener(this, popupView, position));
        }
        Glide.with(view).load(uri).into(view);
        return view;
    }
}
