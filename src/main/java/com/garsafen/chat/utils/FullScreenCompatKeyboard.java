/*
 * Resizes an activity's first content child when the soft keyboard opens or closes. The
 * constructor registers a global-layout listener and then caches the child's FrameLayout params,
 * which that listener rewrites on every change in visible height. While the keyboard is judged
 * open, the height is the visible height plus the status bar height; otherwise it is the root
 * height minus any visible navigation bar. Setting mLifePause to true suspends all adjustment.
 */
package com.garsafen.chat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;

public class FullScreenCompatKeyboard {
    public ViewGroup contentView;

    public FrameLayout.LayoutParams contentParams;

    public int lastHeight;
    /**
     * While this is true the listener returns at once and leaves lastHeight alone, so after it is
     * cleared the next layout compares against the last height handled before the pause.
     */
    public boolean mLifePause = false;

    public Activity activity;

    public FullScreenCompatKeyboard(Activity activity) {
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        this.contentView = (ViewGroup) content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mLifePause) {
                    return;
                }
                Activity host = FullScreenCompatKeyboard.this.activity;
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                if (visibleHeight == lastHeight) {
                    return;
                }

                int rootHeight = contentView.getRootView().getHeight();
                int heightDiff = rootHeight - visibleHeight;
                // Both tests must pass. Example: with a root height of 2000 and a visible height
                // of 1200, the difference is 800, which exceeds 500. If isShowing also agrees, the
                // height becomes the status bar height plus 1200.
                if (heightDiff > (rootHeight / 4) && isShowing(host)) {
                    // 键盘打开的逻辑
                    contentParams.height = ImmersionBar.getStatusBarHeight(host) + (rootHeight - heightDiff);
                } else {
                    // 键盘关闭的逻辑
                    int navigationHeight = 0;
                    View v = host.findViewById(android.R.id.navigationBarBackground);
                    // The navigation bar counts only when its background view exists and is
                    // VISIBLE; otherwise nothing is subtracted.
                    boolean hasNavigationBar = v != null
                            && v.getVisibility() != View.GONE
                            && v.getVisibility() != View.INVISIBLE;
                    if (hasNavigationBar) {
                        int resourceId = host.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            navigationHeight = host.getResources().getDimensionPixelSize(resourceId);
                        }
                    }
                    contentParams.height = rootHeight - navigationHeight;
                }

                contentView.requestLayout();
                // lastHeight is stored after the resize, so the layout pass that requestLayout
                // triggers, with the same visible height, returns early.
                lastHeight = visibleHeight;
            }
        });
        // The params are read after the listener is registered, but layout callbacks come on later
        // passes, so by then contentParams is already set.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static FullScreenCompatKeyboard assistActivity(Activity activity) {
        return new FullScreenCompatKeyboard(activity);
    }

    public static boolean isShowing(Activity activity) {
        // 获取整个视图的高度
        int rootViewHeight = activity.getWindow().getDecorView().getHeight();
        // 获取活动窗口的可见区域高度
        Rect visibleFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // Only the frame's bottom is used, so the difference is the decor height hidden below the
        // visible area, and more than 200 pixels counts as the keyboard showing.
        int visibleHeight = visibleFrame.bottom;
        // 计算窗口高度与可见高度之间的差异
        int heightDifference = rootViewHeight - visibleHeight;

        return heightDifference > 200;
    }

}
