/*
 * Counts shows per key per calendar day in SharedPreferences, prefixing each key with today's date
 * so counts start again each day.
 */
package com.telmeno.core.adcore.ad.loader;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmeno.core.adcore.core.SceneAdSdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's show count per limited ad source id (crowd-position-adId), kept on the device. */
public final class ShowCountRecorder {
    private static final ShowCountRecorder INSTANCE = new ShowCountRecorder();

    public static ShowCountRecorder getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return SceneAdSdk.getApplication().getSharedPreferences("scenesdk_show_count", Context.MODE_PRIVATE);
    }

    private static String dayKey(String key) {
        // The date is formatted as yyyyMMdd in the device's default time zone; this class never
        // removes keys of earlier days.
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + "_" + key;
    }

    public synchronized int getShowCount(String key) {
        return key == null ? 0 : prefs().getInt(dayKey(key), 0);
    }

    /**
     * Synchronized with getShowCount, so the read-add-write here is not interleaved within one
     * process; apply writes to disk asynchronously.
     */
    public synchronized void addShowCount(String key) {
        if (key != null) {
            prefs().edit().putInt(dayKey(key), getShowCount(key) + 1).apply();
        }
    }
}
