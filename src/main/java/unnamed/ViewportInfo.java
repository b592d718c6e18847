/*
 * Holds a Context plus orientation, screen size, window size and text fields that callers fill in;
 * orientation starts at 0 and the sizes start null. COMMA_PATTERN is one shared, precompiled
 * pattern for splitting on commas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import java.util.regex.Pattern;

public final class ViewportInfo {
    public static final Pattern COMMA_PATTERN = Pattern.compile(",");
    public final Context context;
    public int orientation = 0;
    public Point screenSize;
    public Point windowSize;
    public String text;

    public ViewportInfo(Context context) {
        this.context = context;
    }
}
