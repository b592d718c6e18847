// Stand-in for XPopup's XPopupUtils (library not served): the input underline drawables.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class XPopupUtils {
    /** A line of the given width and colour, 2 dp high. */
    public static BitmapDrawable createBitmapDrawable(Context context, int width, int color) {
        int height = Math.max(1, (int) (2 * context.getResources().getDisplayMetrics().density));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /** Shows focus while the view is focused, else normal. */
    public static StateListDrawable createSelector(Drawable normal, Drawable focus) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_focused}, focus);
        selector.addState(new int[]{}, normal);
        return selector;
    }
}
