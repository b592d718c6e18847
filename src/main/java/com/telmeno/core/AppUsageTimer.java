/*
 * Measures how long the app stays in the foreground once a given activity class has started, and
 * counts how often that activity is created each day. onPageStart creates the heartbeat timer only
 * when the started activity's canonical name equals targetActivityName, so no timing happens
 * before that. Later starts and stops recompute usageTime from foregroundStartTime. When the last
 * foreground activity stops, onPageStop runs the heartbeat task at once and marks the timer
 * paused. The heartbeat persists the daily create count under the same preference keys that
 * onTargetCreated writes, then submits a SplashAdEvents with usageTime and createTimes.
 */
package com.telmeno.core;

import android.app.Activity;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.common.SplashAdEvents;

import java.util.Calendar;

import unnamed.HeartbeatTimer;
import unnamed.MultiTaskRunnable;
import unnamed.StringBuilders2;

public class AppUsageTimer {
    public static final String TAG = "UsageTimer";

    public static final String KEY_ALIVE_TIME = "aliveTime";
    public static final String KEY_CREATE_ACTIVITY_TIMES_TODAY = "key_create_activity_times_today";


    public final String targetActivityName;

    /**
     * With an empty array, isWhitelisted returns false for every name, so no activity is skipped.
     */
    public static final String[] whitelist = new String[0];

    public HeartbeatTimer timer;
    public final Runnable heartbeatTask;
    public long foregroundStartTime;

    public SharePrefenceUtils prefs;

    /**
     * Holds Calendar.DAY_OF_YEAR (1 to 366) of the day that createTimes belongs to, not a full
     * date.
     */
    public int createDate;
    public int createTimes;

    public long usageTime;

    public boolean paused;

    public AppUsageTimer(String targetActivityName) {
        this.targetActivityName = targetActivityName;
        heartbeatTask = new MultiTaskRunnable(this);
        foregroundStartTime = 0;
        usageTime = 0;
        paused = false;


        prefs = new SharePrefenceUtils(SceneAdSdk.getApplication(),"SENSORS_DATA_CONST");
        createTimes = prefs.getInt("record_activity_create_times");
        createDate = prefs.getInt("record_activity_create_date");

        Calendar calendar = Calendar.getInstance();
        int todayStr = calendar.get(Calendar.DAY_OF_YEAR);
        // A stored day that differs from today resets the count in memory only. For example,
        // stored day 41 and today 42 give createTimes 0 and createDate 42. Nothing is written back
        // until onTargetCreated or a heartbeat runs.
        if (createDate != todayStr) {
            createTimes = 0;
            createDate = todayStr;
        }
    }

    public final boolean isWhitelisted(String activityName) {
        for (String item : whitelist) {
            // This is a substring match, so any activity whose simple name contains an entry
            // counts as whitelisted.
            if (activityName.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开启前台计时
     * 如果启动直接是目标activity，则会创建timer并开始计时
     *
     * @param foregroundActivities 前台Activity个数
     */
    public void onPageStart(Activity activity, int foregroundActivities) {
        // The timer is built once, on the first start of the target activity. Starts of other
        // activities before that leave it null and return below.
        if (timer == null) {
            if (activity.getClass().getCanonicalName().equals(targetActivityName)) {
                timer = new HeartbeatTimer();
                timer.task = new HeartbeatRunnable();
                // The interval is 60 000 ms and the delay 180 000 ms.
                timer.intervalMillis = 60_000L;
                timer.delayMillis = 3 * 60_000L;
                timer.start();
                LogUtils.logi(TAG, "开始监听时长心跳");
            }
        }
        if (timer == null) {
            return;
        }
        LogUtils.logi(TAG, "开始或继续计时");

        // A nonzero start time means counting already began, so usageTime is the elapsed time
        // since that first start. For example, starting at 0 and resuming at 300 000 ms logs 300s.
        if (foregroundStartTime != 0L) {
            usageTime = getElapsedTime();
            LogUtils.logi(TAG, StringBuilders2.create("继续之前的计数，当前时长：")
                    .append((int) (usageTime / 1000)).append("s").toString());
        } else {
            String activityName = activity.getClass().getSimpleName();
            // A whitelisted first page leaves foregroundStartTime at 0, so the next page start
            // tries again to begin counting.
            if (isWhitelisted(activityName)) {
                LogUtils.logw(TAG, "白名单中的界面，不参与计时 " + activityName);
                return;

            }
            foregroundStartTime = System.currentTimeMillis();
            if (timer != null) {
                timer.start();
            }
            LogUtils.logi(TAG, "开始计时");
        }
    }

    /**
     * 关闭前台计时
     * 前台Activity个数为0时暂停计时并直接上报
     *
     * @param foregroundActivities 前台Activity个数
     */
    public void onPageStop(Activity activity, int foregroundActivities) {
        if (timer == null) {
            return;
        }

        // usageTime is refreshed on every stop, even when other activities remain in the
        // foreground.
        usageTime = getElapsedTime();
        // Only the last foreground activity going away triggers the immediate report.
        if (foregroundActivities == 0) {
            String activityName = activity.getClass().getSimpleName();
            if (isWhitelisted(activityName)) {
                LogUtils.logw(TAG, StringBuilders2.create("当前界面记录在白名单中，不立即上报：")
                        .append(activity.getClass().getSimpleName()).toString());
                return;
            }
            LogUtils.logi(TAG, "返回桌面或其它原因，应用回到后台 ，直接上报计时埋点");
            paused = true;

            // Pending messages with what 3 are removed from the timer's handler, and the task runs
            // directly instead of waiting for its next interval.
            timer.handler.removeMessages(3);
            LogUtils.logi(TAG, "计时暂停");
            timer.paused = true;
            timer.task.run();
            // The first-upload flag is set and persisted only once, in the timer's own
            // preferences.
            if (!timer.firstUploadDone) {
                timer.firstUploadDone = true;
                timer.prefs.putBoolean("has_upload_alive_times_first_time", true);
                LogUtils.logi(TAG, "第一次上报心跳埋点完成");
            }

        }
        LogUtils.logi(TAG, StringBuilders2.create("当前时长：")
                .append((int) (usageTime / 1000)).append("s").toString());
    }

    /**
     * 目标activity被创建时调用，用于记录目标activity创建次数
     */
    public void onTargetCreated(Activity activity) {
        if (!activity.getClass().getCanonicalName().equals(targetActivityName)) {
            return;
        }
        // The count is incremented and then written under the same keys the constructor reads.
        updateCreateCount(true);
        prefs.putInt("record_activity_create_times", createTimes);
        prefs.putInt("record_activity_create_date", createDate);
    }

    /**
     * When the day is unchanged, the count grows only if isCreated is true. On a new day the count
     * becomes 1 even when isCreated is false. For example, with createDate 41, today 41 and
     * isCreated true, createTimes goes from 3 to 4.
     */
    public final void updateCreateCount(boolean isCreated) {
        Calendar calendar = Calendar.getInstance();
        int todayStr = calendar.get(Calendar.DAY_OF_YEAR);
        if (createDate == todayStr) {
            if (isCreated) {
                createTimes += 1;
            }
        } else {
            createTimes = 1;
            createDate = todayStr;
        }
    }

    /**
     * While foregroundStartTime is still 0, this returns the current epoch time in milliseconds.
     */
    public final long getElapsedTime() {
        return System.currentTimeMillis() - foregroundStartTime;
    }

    public class HeartbeatRunnable implements Runnable {

        @Override
        public void run() {
            // With isCreated false, this refreshes usageTime and rolls the create count over to a
            // new day, without adding a creation.
            usageTime = getElapsedTime();
            updateCreateCount(false);
            prefs.putInt("record_activity_create_times", createTimes);
            prefs.putInt("record_activity_create_date", createDate);
            // The event is built here with the current values and runs on a cached executor.
            // Afterwards heartbeatTask is posted to the UI thread.
            CommonCachedExecutors.runInThread(new SplashAdEvents(usageTime, createTimes));
            ThreadUtils.runInUIThread(heartbeatTask);
        }
    }
}
