/*
 * Handles clicks on the buttons of a logout hint screen, with mode fixed at construction. Modes 1
 * and 2 switch between the hint and confirm layouts. Mode 3 updates the privacy manager, then
 * sends a cancel request whose listeners are bound to the same activity. Mode 0 and every other
 * mode clear the operation controller's intercept state and then close all activities.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.controller.ApplyCancelController;
import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.deviceActivate.PrivacyManager;
import com.telmeno.core.deviceActivate.operation.AppOperationController;

import java.util.Objects;

public final class LogoutClickListener implements View.OnClickListener {
    public final int mode;
    public final LogoutHintActivity activity;

    public LogoutClickListener(LogoutHintActivity logoutHintActivity, int i) {
        this.mode = i;
        this.activity = logoutHintActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default:
                LogoutHintActivity logoutHintActivity = this.activity;
                int defaultLaunchMode = LogoutHintActivity.sLaunchMode;
                // Throws NullPointerException if no activity was given, before any shared state is
                // changed.
                Objects.requireNonNull(logoutHintActivity);
                AppOperationController.getInstance().setHasIntercepted(false);
                AppOperationController.getInstance().clearInterceptInterceptPrivacyCallback(false);
                // Runs after the intercept flags are reset, so the reset happens before the
                // screens close.
                ActivityUtils.finishAllActivities();
                return;
            case 0:
                LogoutHintActivity exitingActivity = this.activity;
                int exitLaunchMode = LogoutHintActivity.sLaunchMode;
                Objects.requireNonNull(exitingActivity);
                AppOperationController.getInstance().setHasIntercepted(false);
                AppOperationController.getInstance().clearInterceptInterceptPrivacyCallback(false);
                ActivityUtils.finishAllActivities();
                return;
            case 1:
                LogoutHintActivity hidingActivity = this.activity;
                // INVISIBLE hides the layout but keeps its space, so the swap does not shift the
                // layout.
                hidingActivity.hintLayout.setVisibility(View.INVISIBLE);
                hidingActivity.confirmLayout.setVisibility(View.VISIBLE);
                return;
            case 2:
                LogoutHintActivity showingActivity = this.activity;
                showingActivity.hintLayout.setVisibility(View.VISIBLE);
                showingActivity.confirmLayout.setVisibility(View.INVISIBLE);
                return;
            case 3:
                LogoutHintActivity applyingActivity = this.activity;
                int applyLaunchMode = LogoutHintActivity.sLaunchMode;
                Objects.requireNonNull(applyingActivity);
                PrivacyManager.getInstance().setDisableAndroidId(false, false);
                // The result is delivered to the two listeners, not returned here.
                ApplyCancelController.getInstance((Context) applyingActivity).applyCancel(new LogoutResponseListener(this.activity) , new LogoutErrorListener(this.activity));
                return;
        }
    }
}
