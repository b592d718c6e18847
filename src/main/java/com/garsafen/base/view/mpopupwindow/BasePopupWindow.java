/*
 * Builds and shows an Android PopupWindow placed relative to a target view or to a screen edge. A
 * subclass supplies its content through setContentView or getLayoutId, and callers chain the
 * setters to collect settings in fields. show() then copies those settings onto the PopupWindow,
 * measures the content at its natural size and picks one of thirteen placements from mGravity.
 * initView and startAnim are hooks that show() calls before and after the popup appears.
 */
package com.garsafen.base.view.mpopupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * T is the concrete subclass type, so each setter can return it and calls can be chained without
 * casts at the call site.
 */
public abstract class BasePopupWindow<T extends BasePopupWindow> {

    /**
     * A width or height of 0 means unset: show() then leaves the PopupWindow's own size alone.
     */
    public int width;
    public int height;
    public boolean outsideTouchable;
    public boolean touchable;
    public Drawable backgroundDrawable;
    public int animationStyle;
    public PopupWindow.OnDismissListener dismissListener;
    public View contentView;
    /**
     * Holds whichever view show() installed, either contentView or the inflated layout, so
     * initView can look up child views in it.
     */
    public View mRootView;
    public Context context;
    public PopupWindow mPopupWindow;
    public int mGravity;
    public int offsetX;
    public int offsetY;
    public View mTarget;
    /**
     * Filled from mTarget in show() just before initView runs, so subclasses can size their
     * content to the target.
     */
    public int mTargetWidth = 0;
    public int mTargetHeight = 0;

    public BasePopupWindow(Context context) {
        this.context = context;
        // The PopupWindow is created once here and reused by every show() and dismiss() call.
        mPopupWindow = new PopupWindow(context);
        outsideTouchable = true;
        touchable = true;
        // A fully transparent default background, so only the content view itself is visible.
        backgroundDrawable = new ColorDrawable(0x00000000);
        width = 0;
        height = 0;
        offsetX = 0;
        offsetY = 0;

        //设置了默认弹出位置 与目标居中
        mGravity = 7;
    }

    /**
     * Called by show() after the content view is installed and measured, but before the popup is
     * placed on screen.
     */
    public abstract void initView();

    public void dismiss(){
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    public T setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setContentView(View contentView) {
        this.contentView = contentView;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setGravity(int gravity) {
        this.mGravity = gravity;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setHeight(int height) {
        this.height = height;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setTarget(View target) {
        this.mTarget = target;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setTouchable(boolean touchable) {
        this.touchable = touchable;
        return (T)this;
    }

    @SuppressWarnings("unchecked")
    public T setWidth(int width) {
        this.width = width;
        return (T)this;
    }

    /**
     * setTarget must be called first, because mTarget is dereferenced for every placement,
     * including the screen-edge ones.
     */
    public void show(){
        if (contentView != null) {
            mRootView = contentView;
            mPopupWindow.setContentView(mRootView);
        } else if (getLayoutId() != -1) {
            mRootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            mPopupWindow.setContentView(mRootView);
        }
        if (this.width != 0) {
            mPopupWindow.setWidth(width);
        }
        if (this.height!=0) {
            mPopupWindow.setHeight(height);
        }

        mPopupWindow.setBackgroundDrawable(backgroundDrawable);
        mPopupWindow.setOutsideTouchable(outsideTouchable);
        mPopupWindow.setOnDismissListener(dismissListener);
        mPopupWindow.setAnimationStyle(animationStyle);
        mPopupWindow.setTouchable(touchable);

        // Both the screen position and the measured content size must be known before placement,
        // since every case in the switch below adds them together.
        int[] position = new int[2];
        mTarget.getLocationOnScreen(position);
        int x = position[0];
        int y = position[1];
        // Measuring with UNSPECIFIED gives the content's natural size, whatever width or height
        // was set on the popup.
        mPopupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int mContentWidth = mPopupWindow.getContentView().getMeasuredWidth();
        int mContentHeight = mPopupWindow.getContentView().getMeasuredHeight();
        mTargetWidth = mTarget.getWidth();
        mTargetHeight = mTarget.getHeight();

        initView();

        // Gravity values outside 0 to 12 match no case, so nothing is shown, but startAnim still
        // runs.
        switch (mGravity) {
            //在上面 居左
            case 0:
                mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, x + offsetX, y - mContentHeight + offsetY);
                break;
            //在上面 居中
            case 1:
                // For example, a target at x=100 that is 200 wide, with content 120 wide, gives
                // offsetLeft 40 and places the popup at x=140+offsetX.
                int offsetLeft = (mTargetWidth - mContentWidth) / 2;
                mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, x + offsetLeft + offsetX, y - mContentHeight + offsetY);
                break;
            //在上面 居右
            case 2:
                // Right-aligning shifts the popup by the full width difference, so a popup wider
                // than the target extends past the target's left edge.
                mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, x + (mTargetWidth - mContentWidth) + offsetX, y - mContentHeight + offsetY);
                break;
            //与目标左上角对齐
            case 3:
                mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, x + offsetX, y + offsetY);
                break;
            //与目标右上角对齐
            case 4:
                mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, mTargetWidth - mContentWidth + x + offsetX, y + offsetY);
                break;
            //与目标左下角对齐
            case 5:
                mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, x + offsetX, mTargetHeight - mContentHeight + y + offsetY);
                break;
            //与目标右下角对齐
            case 6:
                mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, mTargetWidth - mContentWidth + x + offsetX, mTargetHeight - mContentHeight + y + offsetY);
                break;
            //与目标居中
            case 7:
                // For example, a 200×100 target at (100,300) with 120×60 content gives
                // (140+offsetX, 320+offsetY).
                int offsetLeftCenter = (mTargetWidth - mContentWidth) / 2 + x + offsetX;
                int offsetTopCenter = (mTargetHeight - mContentHeight) / 2 + y + offsetY;
                mPopupWindow.showAtLocation(mTarget, Gravity.NO_GRAVITY, offsetLeftCenter, offsetTopCenter);
                break;
            //在anchor的正下方，居左显示
            case 8:
                // showAsDropDown places the popup relative to the anchor's bottom-left corner, so
                // cases 8 to 10 pass only relative offsets, not screen coordinates.
                mPopupWindow.showAsDropDown(mTarget, offsetX, offsetY);
                break;
            //在anchor的正下方，居中显示
            case 9:
                int offsetCenter = (mTargetWidth - mContentWidth) / 2;
                mPopupWindow.showAsDropDown(mTarget, offsetCenter + offsetX, offsetY);
                break;
            //在anchor的正下方，居右显示
            case 10:
                int offsetRight = (mTargetWidth - mContentWidth);
                mPopupWindow.showAsDropDown(mTarget, offsetRight + offsetX, offsetY);
                break;
            //屏幕底部
            case 11:
                //为零表示未设置宽度，默认全屏
                if (width == 0) {
                    mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                }
                // With Gravity.BOTTOM, offsetY is measured up from the bottom of the screen rather
                // than from the target.
                mPopupWindow.showAtLocation(mTarget, Gravity.BOTTOM, offsetX, offsetY);
                break;
            //屏幕顶部
            case 12:
                //为零表示未设置宽度，默认全屏
                if (width == 0) {
                    mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                }
                mPopupWindow.showAtLocation(mTarget, Gravity.TOP, offsetX, offsetY);
                break;
        }
        startAnim();
    }

    /**
     * Subclasses override this to return a layout resource, which show() uses when no contentView
     * was set.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * A hook that runs after the popup has been placed.
     */
    public void startAnim() {

    }

}
