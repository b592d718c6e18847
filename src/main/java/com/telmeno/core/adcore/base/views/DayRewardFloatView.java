/*
 * setRunnable swaps a null argument for an empty lambda, matching the field's initial value. As a
 * result, runnable.run() needs no null check unless the public field is assigned directly.
 */
package com.telmeno.core.adcore.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Floating entry of the daily reward; a click runs its runnable. */
public class DayRewardFloatView extends FrameLayout {

    public Runnable runnable = () -> { };

    public DayRewardFloatView(Context context) {
        this(context, null);
    }

    public DayRewardFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable != null ? runnable : () -> { };
    }
}
