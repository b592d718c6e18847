/*
 * Handles a package check result in one of two modes, fixed by the constructor used. In
 * attribution mode, a non-empty result marks the device activation as a natural channel. The
 * activation is then confirmed through a custom attribution controller if the SDK params supply
 * one, or else handed to first-attribution handling, and the result is logged. In set mode, the
 * result string is ignored and the installed store packages are added to the held set.
 */
package unnamed;

import android.text.TextUtils;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.debug.LogMts;
import com.telmeno.core.deviceActivate.AttributionConfirmCallback;
import com.telmeno.core.deviceActivate.BlackPkgManager;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;
import com.telmeno.core.deviceActivate.RetryAttributionListener;

import java.util.Objects;
import java.util.Set;

public final class PkgCheckCallbackImpl implements BlackPkgManager.PkgCheckCallback {
    public final int type;
    public final Object target;

    /**
     * Type 0: onResult drives attribution for this listener's owner.
     */
    public PkgCheckCallbackImpl(RetryAttributionListener retryAttributionListener) {
        this.type = 0;
        this.target = retryAttributionListener;
    }

    /**
     * Type 1: onResult ignores its argument and fills this set.
     */
    public PkgCheckCallbackImpl(Set set) {
        this.type = 1;
        this.target = set;
    }

    @Override // com.telmeno.core.deviceActivate.BlackPkgManager.PkgCheckCallback
    public final void onResult(String str) {
        switch (this.type) {
            case 0:
                RetryAttributionListener retryAttributionListener = (RetryAttributionListener) this.target;
                Objects.requireNonNull(retryAttributionListener);
                // Only a non-null, non-empty result sets isNatureChannel; null or empty leaves the
                // flag as it was.
                if (!TextUtils.isEmpty(str)) {
                    retryAttributionListener.owner.deviceActivateBean.isNatureChannel = true;
                }
                // A custom controller takes precedence and receives a callback wrapping this
                // listener; without one, first attribution runs directly with null as its third
                // argument.
                if (SceneAdSdk.getParams().getCustomAttributionController() != null) {
                    SceneAdSdk.getParams().getCustomAttributionController().confirm(retryAttributionListener.owner.deviceActivateBean, new AttributionConfirmCallback(retryAttributionListener));
                } else {
                    DeviceActivateManagement deviceActivateManagement = retryAttributionListener.owner;
                    DeviceActivateManagement.handleFirstAttribution(deviceActivateManagement, deviceActivateManagement.deviceActivateBean, null);
                }
                // The log runs on both branches, after attribution has been started, with the raw
                // result string.
                LogMts.attribution(retryAttributionListener.owner.deviceActivateBean, str);
                return;
            default:
                ((Set) this.target).addAll(BlackPkgManager.getInstance().getInstallStorePkg());
                return;
        }
    }
}
