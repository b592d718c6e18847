/*
 * One receiver, registered on the first schedule call, serves every task id. Each alarm's intent
 * carries its id as an extra, and the receiver raises that id's count under the object lock before
 * calling the listener outside it. cancel stops the alarm and listener calls for an id, but the
 * receiver stays registered.
 */
package com.telmeno.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;

/**
 * Timers on AlarmManager under one broadcast action (AlarmHelper.getAlarm): each task id rings
 * after its delay and then every interval when repeating; the listener hears the ring count.
 */
public class AlarmTask {
    public static final String EXTRA_TASK_ID = "alarm_task_id";
    private final Context context;
    private final String action;
    private final SparseArray<TickListener> listeners = new SparseArray<>();
    private final SparseIntArray counts = new SparseIntArray();
    private boolean registered;

    public interface TickListener {
        void onTick(int totalCount);
    }

    public AlarmTask(Context context, String action) {
        this.context = context;
        this.action = action;
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // A missing extra gives -1. Such an id finds no listener, so nothing is called, though
            // a count is still kept for it.
            int id = intent.getIntExtra(EXTRA_TASK_ID, -1);
            TickListener listener;
            int count;
            synchronized (AlarmTask.this) {
                listener = listeners.get(id);
                // SparseIntArray returns 0 for an unknown id, so the first ring after schedule
                // gives 1.
                count = counts.get(id) + 1;
                counts.put(id, count);
            }
            // The listener runs after the lock is released, so a slow listener does not hold up
            // schedule or cancel on other threads.
            if (listener != null) {
                listener.onTick(count);
            }
        }
    };

    private PendingIntent pendingIntent(int id) {
        Intent intent = new Intent(action).setPackage(context.getPackageName()).putExtra(EXTRA_TASK_ID, id);
        // The id doubles as the request code, so each task gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT lets a later schedule of the same id reuse it with fresh extras, and
        // cancel can rebuild a matching one.
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public synchronized void schedule(int id, long delayMillis, long intervalMillis, boolean repeat, TickListener listener) {
        if (!registered) {
            IntentFilter filter = new IntentFilter(action);
            // From API 33 the exported flag can be passed, and RECEIVER_NOT_EXPORTED keeps other
            // apps' broadcasts from reaching this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            registered = true;
        }
        listeners.put(id, listener);
        // Rescheduling an id restarts its count at zero.
        counts.put(id, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The elapsed-realtime clock matches the ELAPSED_REALTIME_WAKEUP alarms; for example, a
        // delay of 5000 rings about five seconds from now.
        long triggerAt = SystemClock.elapsedRealtime() + delayMillis;
        if (repeat) {
            // intervalMillis is used only here; a one-shot task ignores it.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, intervalMillis, pendingIntent(id));
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAt, pendingIntent(id));
        }
    }

    public synchronized void cancel(int id) {
        listeners.remove(id);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(id));
    }
}
