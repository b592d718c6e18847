/*
 * Carries out one deferred step of an AdWorker's life, picked by an action code. Codes 0 and 1
 * only re-post actions 3 and 4 onto the UI thread, and 2 tears the worker down. Codes 3 and 4
 * replay a stored high-value or bottom ad pool config as if it had just been fetched, and any
 * other code handles a load timeout. The replay steps pass the config to
 * AdWorker.PositionConfigCallback under a fresh request id, so loading goes on through the same
 * path as a normal config fetch. All shared state lives on the AdWorker: its flags, listener
 * proxy, stored configs and load records.
 */
package unnamed;

import android.os.SystemClock;

import com.telmeno.core.adcore.ad.listener.SimpleAdListenerProxy;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.VAdRequestDispatchCenter;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.StatisticsReporter;

import java.util.List;

public final class AdWorkerTask implements Runnable {
    /**
     * Selects the branch of run(); any value outside 0 to 4 falls through to the timeout branch.
     */
    public final int action;
    public final AdWorker adWorker;

    public AdWorkerTask(AdWorker adWorker, int action) {
        this.action = action;
        this.adWorker = adWorker;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                // Hops to the UI thread, so the pool fill in action 3 runs there whichever thread
                // posted this task.
                ThreadUtils.runInUIThread(new AdWorkerTask(adWorker, 3));
                break;
            case 1:
                ThreadUtils.runInUIThread(new AdWorkerTask(adWorker, 4));
                break;
            case 2: {
                AdWorker adWorker = this.adWorker;
                LogUtils.logd(adWorker.logTag, adWorker + " 执行了destroy");
                // The worker is marked destroyed first, then the listener is detached, so no later
                // ad callback reaches the caller.
                adWorker.isDestroyed.set(true);
                SimpleAdListenerProxy listenerProxy = adWorker.adListenerProxy;
                if (listenerProxy != null) {
                    listenerProxy.setAdListener(null);
                }
                AdLoader adLoader = adWorker.getSucceedLoader();
                if (adLoader != null) {
                    VAdRequestDispatchCenter impl = VAdRequestDispatchCenter.Holder.INSTANCE;
                    LogUtils.logd("xmscenesdk_StratifyGroup_", impl + " canItBeDestroyed");
                    // A loaded ad still in use by a virtual ad position must not be destroyed.
                    boolean canDestroy = true;
                    // The loaded ad is kept only when all of these hold: the worker has a virtual
                    // position id, its loader has not transferred its show, and the loader is
                    // either cached or was requested for that virtual position. In every other
                    // case canDestroy stays true.
                    if (adWorker.getVAdPosId() != null) {
                        AdLoader adLoader1 = adWorker.getSucceedLoader();
                        if (adLoader1 != null && !adLoader1.isHasTransferShow()) {
                            if (adLoader1.isCache()) {
                                LogUtils.logd("xmscenesdk_StratifyGroup_", adLoader1 + " isCache");
                                canDestroy = false;
                            } else if (adLoader1.isVADPosIdRequest()) {
                                LogUtils.logd("xmscenesdk_StratifyGroup_", adLoader1 + " isVADPosIdRequest");
                                canDestroy = false;
                            }
                        }
                    }

                    if (canDestroy) {
                        // Even when destruction is allowed, the loader is destroyed only if it has
                        // transferred its show; a loader that has not is left alone.
                        if (adLoader.isHasTransferShow()) {
                            LogUtils.logd(adWorker.logTag, adWorker + " 销毁广告 " + adLoader);
                            adLoader.getParentAdLoaderStratifyGroup();
                            adLoader.destroy();
                        }
                    } else {
                        LogUtils.logd(adWorker.logTag, adWorker + " 虚拟广告位在用，别回收广告");
                    }
                }

                // Once torn down, the worker no longer holds its host context or ad params.
                adWorker.hostContext = null;
                adWorker.adParams = null;
                break;
            }
            case 3: {
                AdWorker adWorker = this.adWorker;
                if (adWorker.highValuePoolConfig != null) {
                    String requestId = StatisticsReporter.createRequestId();
                    // The load record starts at the time stored with the high-value pool config,
                    // not at the current time as in action 4.
                    adWorker.getLoadRecord(requestId).setStartTime(adWorker.highValuePoolStartTime);
                    if (adWorker.highValuePoolConfig.isSuccess()) {
                        // A successful stored config carries on loading like a freshly fetched
                        // one. A failed one is reported as a config failure with code -1 and the
                        // config's own error message.
                        new AdWorker.PositionConfigCallback(adWorker, requestId).onGetConfigSuccess(adWorker.highValuePoolConfig);
                    } else {
                        new AdWorker.PositionConfigCallback(adWorker, requestId).onGetConfigFail(-1, adWorker.highValuePoolConfig.errorMsg);
                    }
                } else if (adWorker.adListenerProxy != null) {
                    // Without a stored config, the request fails at once through the listener
                    // proxy, if one is set.
                    adWorker.adListenerProxy.onAdFailed("填充高价值广告池配置为空");
                }
                break;
            }
            case 4: {
                AdWorker adWorker = this.adWorker;
                LogUtils.logd(adWorker.logTag, "startFillBottomAdPoolMode");
                // Both the pool holder and the config inside it must exist; the load record then
                // starts at the current uptime.
                if (adWorker.bottomAdPoolConfig != null && adWorker.bottomAdPoolConfig.getConfig() != null) {
                    String requestId = StatisticsReporter.createRequestId();
                    adWorker.getLoadRecord(requestId).setStartTime(SystemClock.uptimeMillis());
                    if (adWorker.bottomAdPoolConfig.getConfig().isSuccess()) {
                        new AdWorker.PositionConfigCallback(adWorker, requestId).onGetConfigSuccess(adWorker.bottomAdPoolConfig.getConfig());
                    } else {
                        new AdWorker.PositionConfigCallback(adWorker, requestId).onGetConfigFail(-1, adWorker.bottomAdPoolConfig.getConfig().errorMsg);
                    }
                } else if (adWorker.adListenerProxy != null) {
                    adWorker.adListenerProxy.onAdFailed("填充兜底广告池配置为空");
                }
                break;
            }
            default: {
                AdWorker adWorker = this.adWorker;
                // Clears the loading flag only if it is still set, so a load that already finished
                // keeps its state.
                adWorker.isLoading.compareAndSet(true, false);
                // Nothing is reported if an ad already loaded before the timeout.
                if (!adWorker.hasLoaded) {
                    VAdRequestDispatchCenter impl = VAdRequestDispatchCenter.Holder.INSTANCE;
                    String adPosId = adWorker.getVAdPosId();
                    // Only a worker with a virtual position id has queued requests. Each queued
                    // request is told the load timed out, and the queue entry for that id is
                    // removed even when no list existed.
                    if (adPosId != null) {
                        List<VAdRequestDispatchCenter.WaitingRequest> adWorkers = impl.getWaitingRequests(adWorker);
                        if (adWorkers != null) {
                            for (VAdRequestDispatchCenter.WaitingRequest callbackInfo : adWorkers) {
                                callbackInfo.adWorker.getADListener().onAdFailed("加载超时");
                            }
                        }
                        impl.waitingRequestMap.remove(adPosId);
                    }
                }
                break;
            }
        }
    }
}
