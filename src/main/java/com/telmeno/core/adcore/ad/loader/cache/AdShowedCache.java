/*
 * Keeps ad show statistics in memory, keyed by id, in one process-wide instance: saveAdShowRecord
 * stores a bean under its id and getStatisticsAdBean returns it.
 */
package com.telmeno.core.adcore.ad.loader.cache;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

public class AdShowedCache {

    public static volatile AdShowedCache  instance;

    /**
     * <id, 统计 bean 值>
     */
    public LinkedTreeMap<String, StatisticsAdBean> showRecords = new LinkedTreeMap<String, StatisticsAdBean>();

    /**
     * Uses double-checked locking on the volatile field, so the first caller creates the instance
     * and later callers skip the lock.
     */
    public static AdShowedCache getInstance() {
        if (instance == null) {
            synchronized (AdShowedCache.class) {
                if (instance == null) {
                    instance = new AdShowedCache();
                }
            }
        }
        return instance;
    }

    public StatisticsAdBean getStatisticsAdBean(String id) {
        // A null or empty id returns null without touching the map; an id that was never saved
        // also yields null.
        if (TextUtils.isEmpty(id)) return null;

        return showRecords.get(id);
    }

    /**
     * 保存广告展示记录
     */
    public void saveAdShowRecord(String id, StatisticsAdBean statisticsAdBean) {
        showRecords.put(id, statisticsAdBean);
    }
}
