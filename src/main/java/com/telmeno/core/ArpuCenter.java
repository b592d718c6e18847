/*
 * Keeps a process-wide ARPU and eCPM accumulator, created lazily through a holder class. The
 * constructor restores the show count, the totals and the day value from JSON stored in MMKV under
 * ARPU_CACHE, and defaults both totals to zero. reportEcpm reads the loader's position id and eCPM
 * and hands them, together with the caller's callback, to an ArpuRecordCallback through
 * notifyEcpm, all on the calling thread. isToday keeps the first day it sees in the same MMKV
 * store.
 */
package com.telmeno.core;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.ArpuRecordCallback;

public class ArpuCenter implements AdBehaviorHandler {

    /**
     * The JVM initializes INSTANCE only on the first getInstance call, and class initialization
     * runs once even across threads.
     */
    public static class ArpuCenterHolder {
        public static final ArpuCenter INSTANCE = new ArpuCenter();
    }

    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public BigDecimal totalEcpm;
    public BigDecimal totalArpu;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * JSONField maps each field to its stored JSON key. The amounts are kept as strings and turned
     * into BigDecimal by the constructor.
     */
    public static class ArpuCache {
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "cacheDayARPU")
        public String dayArpu;
    }

    public final MMKV cacheStore;
    public int adShowCount = 0;
    public String dayArpu;

    public ArpuCenter() {
        cacheStore = MMKVUtils.mmkvWithID("ARPU_CENTER_CACHE");

        String json = cacheStore.getString("ARPU_CACHE", null);
        if (!TextUtils.isEmpty(json)) {
            ArpuCache cache = JSON.parseObject(json, ArpuCache.class);
            if (cache != null) {
                adShowCount = cache.adShowCount;
                totalEcpm = new BigDecimal(cache.accumulativeEcpm);
                totalArpu = new BigDecimal(cache.accumulativeArpu);
                dayArpu = cache.dayArpu;
            }
        }
        // These defaults cover both a missing cache entry and a parse that returned null.
        if (totalEcpm == null) {
            totalEcpm = new BigDecimal(0);
        }
        if (totalArpu == null) {
            totalArpu = new BigDecimal(0);
        }
    }

    public static ArpuCenter getInstance(){
        return ArpuCenterHolder.INSTANCE;
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public void registerCallback(ArpuCallback callback) {

    }

    /**
     * 上报广告位的ecpm
     *
     * @param loader AdLoader
     */
    @Override
    public void reportEcpm(AdLoader loader, ArpuCallback callback) {
        // A null loader is ignored, and the callback is never invoked.
        if (loader == null) {
            return;
        }
        String positionId = loader.getPositionId();
        notifyEcpm(loader.getEcpm(), new ArpuRecordCallback(this, positionId, callback));
    }

    public BigDecimal getArpu(){
        return totalArpu;
    }

    /**
     * The first call stores today's yyyy-MM-dd string and returns true. Later calls return true
     * only while today formats to that stored first day.
     */
    public final boolean isToday() {
        String oneDay = cacheStore.getString("KEY_FIRST_DAY", null);
        if (TextUtils.isEmpty(oneDay)) {
            cacheStore.putString("KEY_FIRST_DAY", dateFormat.format(System.currentTimeMillis()));
            return true;
        }
        return oneDay.equals(dateFormat.format(System.currentTimeMillis()));
    }

    public void notifyEcpm( double tempEcpm, ArpuValueCallback callback) {
        // The callback runs synchronously. BigDecimal.valueOf goes through Double.toString, so
        // 12.3 becomes exactly 12.3 and not its binary expansion.
        callback.onArpuReady(BigDecimal.valueOf(tempEcpm));
    }

    public interface ArpuValueCallback {
        void onArpuReady(BigDecimal ecpm);
    }
}
