/*
 * Checks that SDK init schedules a repeating alarm with AlarmManager and that firing it sends an
 * sdk_heartbeat event to the server.
 */
package com.telmeno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeartbeatTest {
    private SdkServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void sdkInitSchedulesTheHeartbeatThatReportsToTheServer() throws Exception {
        // Both static fields are cleared so that init schedules the alarm again on this test's
        // Application.
        HeartbeatManager.heartbeatAlarm = null; // earlier tests' SDK ran on another Application
        AlarmHelper.instance = null;
        server = SdkTestSupport.startSdk();
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Robolectric's shadow exposes the alarm that init scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertNotNull(alarm);
        // Repeats every 25 minutes, which is 1,500,000 ms.
        assertEquals(25 * 60 * 1000L, alarm.getIntervalMs());
        // The first trigger is about 5 minutes (300,000 ms) from now, within a tolerance of one
        // second.
        assertEquals(5 * 60 * 1000L, alarm.getTriggerAtMs() - SystemClock.elapsedRealtime(), 1000);

        // Sending the alarm's PendingIntent directly does what the alarm would do when it fires.
        alarm.operation.send();
        SdkTestSupport.await(() -> server.events().stream().anyMatch(e -> "sdk_heartbeat".equals(e.optString("eventName"))));
    }
}
