// Stand-in for libpag's PAGView (PAG renderer not served): draws nothing, but plays its file in
// time while attached (progress, repeat count) and tells its listeners as the real view does.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);
        void onAnimationEnd(PAGView view);
        void onAnimationCancel(PAGView view);
        void onAnimationRepeat(PAGView view);
        void onAnimationUpdate(PAGView view);
    }

    private PAGFile composition;
    private int scaleMode = PAGScaleMode.LetterBox;
    private int repeatCount = 1;
    private int played;
    private double progress;
    private boolean playing;
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private final Runnable cycleEnd = this::onCycleEnd;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGFile getComposition() { return composition; }

    public void setComposition(PAGFile file) {
        stopCycle();
        composition = file;
        progress = 0;
    }

    public int getScaleMode() { return scaleMode; }

    public void setScaleMode(int mode) { scaleMode = mode; }

    public int getRepeatCount() { return repeatCount; }

    /** 1 plays once; 0 or less repeats for ever. */
    public void setRepeatCount(int count) { repeatCount = count; }

    public double getProgress() { return progress; }

    public boolean isPlaying() { return playing; }

    public void addListener(PAGViewListener listener) { listeners.add(listener); }

    public void play() {
        if (composition == null || playing) return;
        playing = true;
        played = 0;
        if (progress >= 1) progress = 0;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        postDelayed(cycleEnd, (long) ((1 - progress) * composition.duration() / 1000));
    }

    public void pause() {
        // Progress is not advanced mid-cycle here, so a paused view keeps 0 and a later play runs
        // a full cycle again; libpag resumes from the paused frame.
        stopCycle();
    }

    private void stopCycle() {
        playing = false;
        removeCallbacks(cycleEnd);
    }

    private void onCycleEnd() {
        if (!playing) return;
        played++;
        progress = 1;
        // Progress jumps straight to 1 with one onAnimationUpdate per cycle; libpag's view calls
        // it on every rendered frame.
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationUpdate(this);
        if (repeatCount > 0 && played >= repeatCount) {
            playing = false;
            for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
            return;
        }
        progress = 0;
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(this);
        postDelayed(cycleEnd, composition.duration() / 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCycle();
    }
}
