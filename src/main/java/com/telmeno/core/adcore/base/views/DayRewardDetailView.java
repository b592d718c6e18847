package com.telmeno.core.adcore.base.views;

import android.animation.IntEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Daily reward detail: two counters that AnimatorUpdateDispatcher moves from their start to their end values. */
public class DayRewardDetailView extends LinearLayout {
    public final IntEvaluator evaluator = new IntEvaluator();
    /** First counter's text, start and end values. */
    public final TextView firstCounterText;
    public int firstStart;
    public int firstEnd;
    /** Second counter's text, start and end values. */
    public final TextView secondCounterText;
    public int secondStart;
    public int secondEnd;

    public DayRewardDetailView(Context context) {
        this(context, null);
    }

    public DayRewardDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstCounterText = new TextView(context);
        secondCounterText = new TextView(context);
        addView(firstCounterText);
        addView(secondCounterText);
    }
}
