/*
 * Counts video ad exposures for position types 4 and 6 as a priority-5 behavior handler. The
 * running total is kept in MMKV under "VIDEO_COUNT" so it survives restarts, and each new total
 * goes to the callback as a string.
 */
package com.telmeno.core;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.utils.MMKVUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class VideoExposureCounter implements AdBehaviorHandler{
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV cacheStore;
    /**
     * Loaded from MMKV in the constructor with a default of 0, so counting resumes from the stored
     * value.
     */
    public int videoCount;

    public VideoExposureCounter() {
        this.cacheStore = MMKVUtils.mmkvWithID("VIDEO_COUNT_BEHAVIOR_CACHE");
        this.videoCount = cacheStore.getInt("VIDEO_COUNT", 0);
    }

    @Override
    public void reportEcpm(AdLoader loader, ArpuCallback callback) {
        if (loader == null) {
            return;
        }
        int positionType = loader.getPositionType();
        if (positionType == 6 || positionType == 4) {
            // The write lock covers the increment, the callback and the persist, so concurrent
            // reports cannot lose an increment; for example, a stored 7 becomes callback "8" and
            // stored 8.
            lock.writeLock().lock();
            try {
                videoCount++;
                LogUtils.logd("xmscenesdk_BEHAVIOR_VIDEO_COUNT", "此次广告展示的代码位：" + loader.getPositionId());
                LogUtils.logd("xmscenesdk_BEHAVIOR_VIDEO_COUNT","视频曝光次数行为，当前次数：" + videoCount);
                String cacheCount = String.valueOf(videoCount);
                callback.onValue(cacheCount);
                cacheStore.encode("VIDEO_COUNT", videoCount);
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void registerCallback(ArpuCallback callback) {
    }
}
