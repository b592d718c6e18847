/*
 * Provides two shared Runnable instances whose mode selects the check they perform. Mode 0 logs an
 * error when the ad preloader reports that preloading was never started. Any other mode posts
 * SdkCheckTask.RUN_ON_UI to the UI thread, but only when preloading has not started and at least
 * one entry is waiting in the pending list.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdPreLoader;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.PreloadState;

import java.util.concurrent.CopyOnWriteArrayList;

// 预加载任务：检查预加载或刷新挂起队列
public final class PreloadTask implements Runnable{
    public static final PreloadTask CHECK_PRELOAD = new PreloadTask(0);
    public static final PreloadTask FLUSH_PENDING = new PreloadTask(1);
    public final int mode;

    public PreloadTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if (!AdPreLoader.getInstance().hasPreLoaded()) {
                    LogUtils.loge("XM_MTS", "【广告】未调用启动预加载SceneAdSdk.preLoadAd()，请确认是否需要广告功能，要的话在开屏之后调用SceneAdSdk.preLoadAd()；");
                }
                break;
            default:
                // The cast requires PreloadState.pendingList to be a CopyOnWriteArrayList at run
                // time, or a ClassCastException is thrown.
                if (!PreloadState.started.get() && ((CopyOnWriteArrayList) PreloadState.pendingList).size() >= 1) {
                    ThreadUtils.runInUIThread(SdkCheckTask.RUN_ON_UI);
                }
                break;
        }
    }
}
