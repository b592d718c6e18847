// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent, not served): events are not sent
// anywhere; each one is recorded in memory, in order, as "eventId|label" or "eventId|{key=value}".
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public static final List<String> recordedEvents = new ArrayList<>();

    public static synchronized void onEvent(Context context, String eventId, String label) {
        recordedEvents.add(eventId + "|" + label);
    }

    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> map) {
        recordedEvents.add(eventId + "|" + map);
    }
}
