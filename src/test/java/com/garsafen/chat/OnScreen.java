package com.garsafen.chat;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.shadows.ShadowLooper;

/** A view a job taps must be laid out where a finger reaches it (a screen test checks it before tapping). */
public final class OnScreen {
    private OnScreen() {
    }

    /**
     * Each view shows with a size inside every parent up to the window (a pager's page counts as shown in
     * its pager, which scrolls to it only when drawn), a text view with its word or hint.
     */
    public static void assertShown(View... views) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // a frame: layout
        for (View v : views) {
            String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
            Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
            boolean in = v.isShown() && !r.isEmpty();
            View child = v;
            for (android.view.ViewParent p = v.getParent(); in && p instanceof ViewGroup; p = p.getParent()) {
                ViewGroup g = (ViewGroup) p;
                r.offset(child.getLeft() - g.getScrollX(), child.getTop() - g.getScrollY());
                if (g instanceof ViewPager) break;
                in = r.intersect(0, 0, g.getWidth(), g.getHeight());
                child = g;
            }
            assertTrue(name + " not on screen: " + v, in);
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                assertTrue(name + " has no word", t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0);
            }
        }
    }

    /** The upper view ends where the lower begins or above it (they don't lie on each other). */
    public static void assertAbove(View upper, View lower) {
        int[] a = new int[2];
        int[] b = new int[2];
        upper.getLocationInWindow(a);
        lower.getLocationInWindow(b);
        assertTrue(upper + " lies on " + lower, a[1] + upper.getHeight() <= b[1]);
    }
}
