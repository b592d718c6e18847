/*
 * Resumes device activation after a package check: a non-empty package marks the held bean as a
 * natural channel. Control then moves on to prejudge confirmation or to attribution, depending on
 * which constructor built the handler. The owner and bean are stored untyped and cast back
 * according to kind.
 */
package unnamed;

import android.text.TextUtils;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.deviceActivate.AttributionConfirmCallback;
import com.telmeno.core.deviceActivate.BlackPkgManager;
import com.telmeno.core.deviceActivate.DeviceActivateBean;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;
import com.telmeno.core.deviceActivate.FirstAttributionListener;
import com.telmeno.core.deviceActivate.PrejudgeNatureBean;

public final class PkgCheckResultHandler implements BlackPkgManager.PkgCheckCallback {
    public final Object owner;
    public final Object bean;
    public final int kind;
    public PkgCheckResultHandler(DeviceActivateManagement listener, PrejudgeNatureBean prejudgeNatureBean){
        kind = 0;
        owner = listener;
        bean = prejudgeNatureBean;
    }
    public PkgCheckResultHandler(FirstAttributionListener firstAttributionListener, DeviceActivateBean deviceActivateBean){
        kind = 1;
        owner = firstAttributionListener;
        bean = deviceActivateBean;
    }

    @Override
    public void onResult(final String targetPkg) {
        switch (kind){
            case 0:{
                DeviceActivateManagement that = (DeviceActivateManagement)owner;
                PrejudgeNatureBean beanData = (PrejudgeNatureBean)bean;
                // A null or empty package leaves isNatureChannel as it was; this method can set it
                // only to true.
                if(!TextUtils.isEmpty(targetPkg)){
                    beanData.isNatureChannel = true;
                }
                DeviceActivateManagement.confirmPrejudgeNature(that, beanData);
                break;
            }
            case 1:{
                FirstAttributionListener that = (FirstAttributionListener)owner;
                DeviceActivateBean beanData = (DeviceActivateBean)bean;
                if(!TextUtils.isEmpty(targetPkg)){
                    beanData.isNatureChannel = true;
                }
                // A configured custom attribution controller gets the bean and a callback wrapping
                // this listener and bean. Otherwise the bean goes to handleLoginAttribution with
                // the listener's owner and null as the third argument.
                if(SceneAdSdk.getParams().getCustomAttributionController() != null){
                    SceneAdSdk.getParams().getCustomAttributionController().confirm(beanData, new AttributionConfirmCallback(that, beanData));
                }else {
                    DeviceActivateManagement.handleLoginAttribution(that.owner, beanData, null);
                }
                break;
            }
        }
    }
}
