package com.telmeno.core.adcore.base.views;

import android.animation.IntEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Daily reward icon: an arc whose sweep AnimatorUpdateDispatcher moves from FULL_SWEEP down to 0. */
public class DayRewardIcon extends View {
    /** Full sweep, in degrees. */
    public static final int FULL_SWEEP = 360;
    public final IntEvaluator evaluator = new IntEvaluator();
    /** Current sweep, in degrees. */
    public int sweep = FULL_SWEEP;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DayRewardIcon(Context context) {
        this(context, null);
    }

    public DayRewardIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFB300);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(0, 0, getWidth(), getHeight(), -90, sweep, true, paint);
    }
}
