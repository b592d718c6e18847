/*
 * Carries a DeviceActivateManagement and the PrejudgeNatureBean it was created for until the host
 * answers through confirmResult. The answer is then handed back to applyPrejudgeResult together
 * with that same bean, so each callback instance belongs to one prejudged result.
 */
package unnamed;

import com.telmeno.core.deviceActivate.DeviceActivateManagement;
import com.telmeno.core.deviceActivate.PrejudgeNatureBean;
import com.telmeno.core.deviceActivate.callback.CustomAttributionController;

/** The host's answer on a prejudged attribution: applies it with the host's nature override. */
public final class PrejudgeConfirmCallbackImpl implements CustomAttributionController.ConfirmCallback {
    public final DeviceActivateManagement management;
    public final PrejudgeNatureBean bean;

    public PrejudgeConfirmCallbackImpl(DeviceActivateManagement management, PrejudgeNatureBean bean) {
        this.management = management;
        this.bean = bean;
    }

    @Override
    public void confirmResult(Boolean isNature) {
        // isNature is a boxed Boolean and is passed on exactly as received, null included.
        management.applyPrejudgeResult(bean, isNature);
    }
}
