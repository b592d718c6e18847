/*
 * Runs a repeating heartbeat on the alarm task "heartbeat". Each tick refreshes configuration and
 * reports an "sdk_heartbeat" event when the application is available, then writes a timestamped
 * line to heartbeat.txt if file logging is allowed.
 */
package com.telmeno.core;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class HeartbeatManager {
    public static AlarmTask heartbeatAlarm;
    public static void startHeartbeat(){
        // A repeat call cancels the existing alarm under id 4 before rescheduling it; only the
        // first call creates the task.
        if (heartbeatAlarm != null) {
            heartbeatAlarm.cancel(4);
        }else {
            heartbeatAlarm = AlarmHelper.getInstance(SceneAdSdk.getApplication()).getAlarm("heartbeat");
        }
        writeHeartbeatLog(HeartbeatManager.formatNow() + " " + "开始心跳定时器");
        // The durations are 300000 ms (5 minutes) and 1500000 ms (25 minutes); how schedule uses
        // them and the flag is up to AlarmTask.
        heartbeatAlarm.schedule(4, 5 * 60 * 1000L, 25 * 60 * 1000L, true, new AlarmTask.TickListener() {
            @Override
            public void onTick(int totalCount) {
                if (SceneAdSdk.getApplication() != null) {
                    ConfigRefresher.getInstance().refresh();
                    //上报心跳事件
                    StatisticsReporter.report("sdk_heartbeat",new JSONObject());
                }
                writeHeartbeatLog(HeartbeatManager.formatNow() + " " + "心跳定时器触发");
            }
        });
    }
    public static void writeHeartbeatLog(String msg) {
        SceneAdSdk.isDebug();
        // Writes only when params exist and allow file logging; otherwise the message is dropped.
        boolean canWriteLog = SceneAdSdk.getParams() != null ? SceneAdSdk.getParams().isCanWriteLogFile() : false;
        if (canWriteLog) {
            LogUtils.saveLocal("heartbeat.txt").writeContent(msg);
        }
    }
    public static String formatNow() {
        Date nowDate = new Date();
        //日期格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(nowDate);
    }
}
