package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.telmeno.core.adcore.ad.view.ViewDragHelper;

/** Ends the settle of a dragged view: touches are taken again once the animation stops. */
public final class DragSettleListener extends AnimatorListenerAdapter {
    private final ViewDragHelper helper;

    public DragSettleListener(ViewDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.settling = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        helper.settling = false;
    }
}
