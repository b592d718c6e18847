/*
 * Lets a view be dragged inside its parent by touch, then snaps it horizontally to the left or
 * right bound on release. onTouch computes the bounds on down, shifts the view's translation on
 * move, and on up either reports a click or starts a 400 ms animation whose frames reach
 * onAnimationUpdate. moveView clamps every position, from drags and animation alike, to the parent
 * less the paddings. While settling is true, touches are not consumed; DragSettleListener receives
 * the animator's lifecycle events. The view is held weakly, and destroy releases the animator,
 * tracker and listener.
 */
package com.telmeno.core.adcore.ad.view;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telmeno.core.adcore.utils.graphics.PxUtils;

import java.lang.ref.WeakReference;

import unnamed.DragSettleListener;

public class ViewDragHelper implements View.OnTouchListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * Fling speed in px per second beyond which release direction alone decides the side.
     */
    public static final int DISMISS_VELOCITY_PX = PxUtils.dip2px(300);
    /**
     * Default gap kept between the view and each parent edge.
     */
    public static final int DEFAULT_PADDING_PX = PxUtils.dip2px(10);
    /**表示当前view是否处于动画中*/
    public boolean settling;

    /**
     * Position and time of the last down, used on release to tell a tap from a drag.
     */
    public float downRawX;
    public float downRawY;
    public long downTime;

    /**
     * Previous touch position, so each move applies only the delta since the last event.
     */
    public float lastRawX;
    public float lastRawY;

    /**
     * Translation at release and the bound it animates to; onAnimationUpdate interpolates between
     * them.
     */
    public float startX;
    public float startY;
    public int targetX, targetY;

    /**
     * Allowed translation range per axis, recomputed on each down from the view's layout and the
     * paddings.
     */
    public int minTranslationX;
    public int maxTranslationX = 0;

    public int minTranslationY;
    public int maxTranslationY;

    public FloatEvaluator floatEvaluator;
    public final int touchSlop;
    public final int maxFlingVelocity;
    public VelocityTracker velocityTracker;

    public ValueAnimator settleAnimator;

    public WeakReference<View> viewRef;

    public int paddingLeft = DEFAULT_PADDING_PX;
    public int paddingTop = DEFAULT_PADDING_PX;
    public int paddingRight = DEFAULT_PADDING_PX;
    public int paddingBottom = DEFAULT_PADDING_PX;

    public ClickListener clickListener;
    public interface ClickListener {
        void onclick(View v);
    }

    /**
     * Registers itself as the view's touch listener; slop and maximum fling speed come from the
     * system ViewConfiguration.
     */
    public ViewDragHelper(View view) {
        this.floatEvaluator = new FloatEvaluator();
        this.viewRef = new WeakReference<>(view);

        view.setOnTouchListener(this);
        Context context = view.getContext();
        ViewConfiguration vc = ViewConfiguration.get(context.getApplicationContext());
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * After this, animation frames find no view and do nothing.
     */
    public void destroy() {
        if (settleAnimator != null && settleAnimator.isRunning()) {
            settleAnimator.cancel();
        }
        settleAnimator = null;

        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        clickListener = null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float f = animator.getAnimatedFraction();

        // The view may be collected or released by destroy, in which case the frame is skipped.
        View view = viewRef != null ? viewRef.get() : null;

        if (view != null) {
            moveView(view,
                    floatEvaluator.evaluate(f, startX, targetX),
                    floatEvaluator.evaluate(f, startY, targetY));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so a new drag cannot fight the running
        // animation.
        if (settling) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downTime = System.currentTimeMillis();
                downRawX = event.getRawX();
                downRawY = event.getRawY();

                lastRawX = downRawX;
                lastRawY = downRawY;

                // The tracker is recycled on every up, so each gesture obtains a new one.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.clear();
                velocityTracker.addMovement(event);

                ViewParent parent = v.getParent();
                // Bounds need the parent's size; if the parent is not a View, the previous bounds
                // stay.
                if (parent instanceof View) {
                    int parentWidth = ((View) parent).getWidth();
                    int parentHeight = ((View) parent).getHeight();

                    v.getWidth();
                    int currentHeight = v.getHeight();

                    int currentLeft = v.getLeft();
                    int currentTop = v.getTop();
                    int currentRight = v.getRight();

                    // Example: left 50 and paddingLeft 10 give min -40, so the left edge can reach
                    // x 10; parent width 1080, right 300, paddingRight 10 give max 770.
                    minTranslationX = -(currentLeft - paddingLeft);
                    maxTranslationX = parentWidth - currentRight - paddingRight;

                    minTranslationY = -(currentTop - paddingTop);
                    // Example: parent height 1920, top 100, height 200, paddingBottom 10 give max
                    // 1610.
                    maxTranslationY = parentHeight - currentTop - currentHeight - paddingBottom;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }

                float rawX = event.getRawX();
                float rawY = event.getRawY();
                int distanceX = (int) (rawX - downRawX);
                int distanceY = (int) (rawY - downRawY);
                // Until the finger is farther than the slop from the down point the view does not
                // move; after that each move adds the delta since the last event.
                if (Math.sqrt(distanceY * distanceY + distanceX * distanceX) > touchSlop) {
                    float dx = rawX - lastRawX;
                    float dy = rawY - lastRawY;
                    float newX = v.getTranslationX() + dx;
                    float newY = v.getTranslationY() + dy;
                    moveView(v, newX, newY);
                }

                // Updated even below the slop, so the first move past it applies only its own
                // delta, not the whole distance from down.
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            }
            case MotionEvent.ACTION_UP: {
                float rawX = event.getRawX();
                float rawY = event.getRawY();

                // A tap is under the slop from the down point and shorter than 400 ms; anything
                // else settles.
                if (Math.sqrt((rawX - downRawX) * (rawX - downRawX) + (rawY - downRawY) * (rawY - downRawY)) < touchSlop &&
                        System.currentTimeMillis() - downTime < 400) {
                    if (clickListener != null) {
                        clickListener.onclick(v);
                    }
                }
                else {
                    float xVelocity = 0;
                    if (velocityTracker != null) {
                        // Units of 1000 give px per second, capped at the system maximum.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        xVelocity = velocityTracker.getXVelocity();
                    }

                    startX = v.getTranslationX();
                    startY = v.getTranslationY();

                    // Only x animates; y stays where it was released.
                    targetY = (int) v.getTranslationY();
                    // drag to left more than half or fling to left
                    if (startX < minTranslationX/2 && xVelocity < DISMISS_VELOCITY_PX
                            || xVelocity < -DISMISS_VELOCITY_PX) {
                        // Left when past half the left range without a rightward fling over the
                        // threshold, or when flung left faster than it; otherwise right. E.g. min
                        // -40 gives half -20: startX -25 slow goes left, -15 goes right.
                        targetX = minTranslationX;
                    } else {
                        targetX = maxTranslationX;
                    }


                    // Set before starting so touches are ignored for the whole animation.
                    settling = true;
                    // Created once and reused; its values only supply the fraction, which
                    // onAnimationUpdate maps onto start and target.
                    if (settleAnimator == null) {
                        settleAnimator = ObjectAnimator.ofInt(0, 1);
                        settleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        settleAnimator.setDuration(400);
                        settleAnimator.addUpdateListener(this);
                        settleAnimator.addListener(new DragSettleListener(this));
                    }
                    if (!settleAnimator.isRunning()) {
                        settleAnimator.start();
                    }
                }
                
                // Released after every up, tap or drag alike.
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        // Unhandled actions are consumed as well.
        return true;
    }

    /**
     * Clamps to the bounds from the last down.
     */
    public final void moveView(View view, float x, float y) {
        x = Math.min(Math.max(x, minTranslationX), maxTranslationX);
        y = Math.min(Math.max(y, minTranslationY), maxTranslationY);
        view.setTranslationX(x);
        view.setTranslationY(y);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Takes effect on the next down, when the bounds are recomputed.
     */
    public void setPaddings(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }
}
