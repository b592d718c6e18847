// Stand-in for XPopup's BubbleHorizontalAttachPopupView (library not served): a popup shown
// beside its atView -- to the right, or to the left where the right side has no room --
// centred on it vertically, on a rounded white bubble.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class BubbleHorizontalAttachPopupView extends BasePopupView {
    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        setBackground(bubble);
    }

    @Override
    protected void showAt(PopupWindow popupWindow, View anchor) {
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        boolean right = at[0] + anchor.getWidth() + getMeasuredWidth() <= screenWidth;
        int x = right ? anchor.getWidth() : -getMeasuredWidth();
        int y = -(anchor.getHeight() + getMeasuredHeight()) / 2;
        popupWindow.showAsDropDown(anchor, x, y);
    }
}
