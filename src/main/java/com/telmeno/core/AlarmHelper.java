/*
 * Keeps one AlarmTask per task id and creates each one on first request with an action string
 * built from the package name, so repeated lookups of an id share one alarm.
 */
package com.telmeno.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class AlarmHelper {

    public static AlarmHelper instance;
    public Context context;
    public HashMap<String, AlarmTask> alarmTasks = new HashMap<>();

    /**
     * Prefers the application context so this long-lived object does not keep an activity alive;
     * it falls back to the given context when that is null.
     */
    public AlarmHelper(Context context) {
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
    }

    public static AlarmHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmHelper(context);
        }
        return instance;
    }

    /**
     * Returns null for an empty id. For example, id "heartbeat" gets the action
     * "<package>.common.action.alarm.heartbeat". Lookup and insert share the map's lock, so two
     * threads cannot create two tasks for one id.
     */
    public AlarmTask getAlarm(String taskId) {
        if(TextUtils.isEmpty(taskId)) {
            return null;
        }
        synchronized (alarmTasks) {
            AlarmTask task = alarmTasks.get(taskId);
            if (task == null) {
                task = new AlarmTask(context,context.getPackageName() + ".common.action.alarm." + taskId);
                alarmTasks.put(taskId,task);
            }
            return task;
        }
    }
}
