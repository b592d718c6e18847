package com.telmeno.core.adcore.base.views;

import android.animation.IntEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Daily reward detail: two counters that AnimatorUpdateDispatcher moves from their start to their end values. */
public class DayRewardDetailView extends LinearLayout {
    public final IntEvaluator OooOoOo000 = new IntEvaluator();
    /** First counter's text, start and end values. */
    public final TextView oo00OoOOoo0;
    public int oO0O0o0OOOOo;
    public int o0000Oo;
    /** Second counter's text, start and end values. */
    public final TextView o00OOO00;
    public int oO000O0O00ooo;
    public int O0O;

    public DayRewardDetailView(Context context) {
        this(context, null);
    }

    public DayRewardDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        oo00OoOOoo0 = new TextView(context);
        o00OOO00 = new TextView(context);
        addView(oo00OoOOoo0);
        addView(o00OOO00);
    }
}
