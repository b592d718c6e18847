/*
 * Clamps a container and its first child to width and height limits once the container has been
 * measured, writes the new layout params back, then posts a follow-up runnable that wraps onDone.
 * A limit of zero or less means that limit is not applied.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLayoutSizer implements Runnable {
    public final ViewGroup container;
    public final int maxWidth, minWidth, maxHeight, minHeight;
    public final Runnable onDone;

    @Override public final void run() {
        final ViewGroup container = this.container;
        final int maxWidth = this.maxWidth;
        final int minWidth = this.minWidth;
        final int maxHeight = this.maxHeight;
        final int minHeight = this.minHeight;
        final Runnable onDone = this.onDone;

        // The container must have a first child: getChildAt(0) returns null on an empty container,
        // and the next line would then throw.
        ViewGroup.LayoutParams cParams = container.getLayoutParams();
        View child = container.getChildAt(0);
        ViewGroup.LayoutParams vParams = child.getLayoutParams();

        int cWidth = container.getMeasuredWidth();
        // width
        if (maxWidth > 0) {
            // Example: a measured width of 800 with maxWidth 600 gives 600, and a MATCH_PARENT
            // child also gets 600 minus its left and right margins.
            cParams.width = Math.min(cWidth, maxWidth);
            if (vParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                vParams.width = Math.min(cWidth, maxWidth);
                if (vParams instanceof ViewGroup.MarginLayoutParams) {
                    vParams.width = vParams.width
                                    - ((ViewGroup.MarginLayoutParams) vParams).leftMargin
                                    - ((ViewGroup.MarginLayoutParams) vParams).rightMargin;
                }
            }
            // A positive minWidth overrides the measured clamp with min(minWidth, maxWidth); for
            // example, 300 and 600 give 300 for both views.
            if (minWidth > 0) {
                cParams.width = Math.min(minWidth, maxWidth);
                vParams.width = Math.min(minWidth, maxWidth);
            }
        } else if (minWidth > 0) {
            cParams.width = minWidth;
            vParams.width = minWidth;
        }
        // height
        if (maxHeight > 0) {
            // Only the container's height is clamped here; the child keeps its height unless
            // minHeight is also set.
            int height = Math.min(container.getMeasuredHeight(), maxHeight);
            cParams.height = height;
            if (minHeight > 0) {
                cParams.height = Math.min(minHeight, maxHeight);
                vParams.height = Math.min(minHeight, maxHeight);
            }
        } else if (minHeight > 0) {
            cParams.height = minHeight;
            vParams.height = minHeight;
        }

        child.setLayoutParams(vParams);
        container.setLayoutParams(cParams);

        container.post(new MultiTaskRunnable(onDone));
    }

    public ViewLayoutSizer(ViewGroup container, int maxWidth, int minWidth, int maxHeight, int minHeight, Runnable onDone) {
        this.container = container;
        this.maxWidth = maxWidth;
        this.minWidth = minWidth;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.onDone = onDone;
    }
}
