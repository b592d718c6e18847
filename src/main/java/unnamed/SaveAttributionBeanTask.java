/*
 * Runnable that stores a device-activation bean as JSON in the manager's shared preferences under
 * a fixed key.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.deviceActivate.DeviceActivateBean;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;

public class SaveAttributionBeanTask implements Runnable {
    public final DeviceActivateManagement management;
    public final DeviceActivateBean bean;
    public SaveAttributionBeanTask(DeviceActivateManagement management,
                                   DeviceActivateBean bean) {
        this.management = management;
        this.bean = bean;
    }

    @Override
    public void run() {
        // The bean is serialised when the task runs, not when it is created, so later changes to
        // the bean before run are included.
        management.sharedPrefs.putString("key_source_attribution_bean",
                JSON.toJSONString(bean));
    }
}
