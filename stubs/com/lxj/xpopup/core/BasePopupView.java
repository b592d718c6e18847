// Stand-in for XPopup's BasePopupView (library not served): inflates getImplLayoutId() into
// itself on first show, calls onCreate, then shows as a PopupWindow beside atView when one is set,
// else as a dialog (dimmed when hasShadowBg); dismiss closes it and calls onDismiss.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Whether the dialog covers the whole screen rather than wrapping the content. */
    protected boolean fillsScreen() {
        return false;
    }

    /** Places the PopupWindow relative to the anchor; below it by default. */
    protected void showAt(PopupWindow popupWindow, View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public boolean isShow() {
        return (dialog != null && dialog.isShowing()) || (window != null && window.isShowing());
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (popupInfo.atView != null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            window.setOnDismissListener(this::afterDismiss);
            showAt(window, popupInfo.atView);
        } else {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> afterDismiss());
            Window w = dialog.getWindow();
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int size = fillsScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            w.setLayout(size, size);
            if (popupInfo.hasShadowBg) w.setDimAmount(0.5f);
            else w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.show();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        else if (window != null) window.dismiss();
    }

    private void afterDismiss() {
        dialog = null;
        window = null;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }
}
