/*
 * Runnable that carries one of two jobs, picked by the constructor that built it. The first looks
 * up a cached ad of a given type and hands the result, or the lack of one, to a query callback on
 * the UI thread. The second reacts to a trigger on a device-activation manager. Both jobs share
 * the target and value fields, and the kind field decides how run casts and reads them.
 */
package unnamed;

import com.telmeno.core.adcore.ad.cacheNoty.AdCacheMonitor;
import com.telmeno.core.adcore.ad.cacheNoty.IQueryCallback;
import com.telmeno.core.adcore.ad.loader.cache.CachedAd;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;
import com.telmeno.core.deviceActivate.PrivacyManager;

public final class DeviceActivateTask implements Runnable {
    /**
     * 0 selects the ad-cache lookup and any other value selects the activation branch; only the
     * constructors set it.
     */
    public final int kind;
    public final Object target;
    public final int value;

    public void run() {
        switch (kind) {
            case 0: {

                int adType = value;
                IQueryCallback cb = (IQueryCallback)target;
                AdCacheHolder holder = AdCacheMonitor.cacheHolder;
                // Groups the holder's caches by type and takes the entry for adType; a null entry
                // takes the branch that tells the callback no cache was found.
                CachedAd cache = (CachedAd) holder.cachePool.groupByType(holder.caches, false).get(adType);
                if (cache == null) {
                    LogUtils.logd("xmscenesdk_AD_CACHE_NOTIFY", "没有找到类型为[" + adType + "]的可用缓存");
                    ThreadUtils.runInUIThread(new MultiTaskRunnable(cb));
                } else {
                    ThreadUtils.runInUIThread(new DispatchTask(cb, cache));
                }
                break;
            }
            default:

                DeviceActivateManagement management = (DeviceActivateManagement)target;
                int type = value;
                // Types 1 and 2 mark the phone-state permission as granted, and types 3 and 4 mark
                // prejudge as ready; other types do nothing. Because each flag is checked before
                // it is set, a repeated trigger of the same group does not call deviceActivate
                // again.
                if (type != 1 && type != 2) {
                    if (type == 3 || type == 4) {
                        if (!management.prejudgeReady) {
                            management.prejudgeReady = true;
                            if (management.pendingLoginRequest) {
                                // A pending login goes to requestPrejudge when Android ID is
                                // disabled; otherwise it asks for first attribution, but only if
                                // loggedIn is already set.
                                if (PrivacyManager.getInstance().isDisableAndroidId()) {
                                    management.requestPrejudge();
                                } else if (management.loggedIn) {
                                    management.requestFirstAttribution();
                                }
                            }
                            // Runs after the pending-login handling, whether or not a login was
                            // pending.
                            management.deviceActivate();
                        }
                    }
                } else if (!management.hasPhoneStatePermission) {
                    management.hasPhoneStatePermission = true;
                    management.deviceActivate();
                }
        }
    }

    public DeviceActivateTask(int adType, IQueryCallback callback) {
        kind = 0;
        value = adType;
        target = callback;
    }

    /**
     * triggerReason becomes value and selects the group in the activation branch, for example 3 to
     * mark prejudge ready.
     */
    public DeviceActivateTask(DeviceActivateManagement management, int triggerReason) {
        kind = 1;
        target = management;
        value = triggerReason;
    }
}
