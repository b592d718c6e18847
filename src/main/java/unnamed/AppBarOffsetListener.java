/*
 * Turns AppBarLayout offset changes into two flags for a CoordinatorLayoutListener: fully expanded
 * and fully collapsed.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final CoordinatorLayoutListener coordinatorListener;

   public AppBarOffsetListener(final CoordinatorLayoutListener listener) {
      this.coordinatorListener = listener;
   }

   @Override
   public void onOffsetChanged(AppBarLayout layout, int offset) {

      CoordinatorLayoutListener coordinatorLayoutListener = this.coordinatorListener;

      // The offset runs from 0 down to minus the scroll range, so a range of 300 with an offset of
      // -300 leaves 0 and reports collapsed.
      int remaining = layout.getTotalScrollRange() + offset;
      coordinatorLayoutListener.onCoordinatorUpdate(offset >= 0, remaining <= 0);
   }

}
