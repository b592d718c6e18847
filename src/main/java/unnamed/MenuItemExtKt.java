/*
 * Forwards tooltip text and content description to a SupportMenuItem and returns what its setter
 * returns, so the calls can be chained.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemExtKt {

    public static MenuItem setTooltipText(SupportMenuItem $this$setTooltipText, CharSequence value) {

        return $this$setTooltipText.setTooltipText(value);
    }

    public static MenuItem setContentDescription(SupportMenuItem $this$setContentDescription, CharSequence value) {
        return $this$setContentDescription.setContentDescription(value);
    }
}
