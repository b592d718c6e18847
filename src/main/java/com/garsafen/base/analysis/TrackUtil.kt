package com.garsafen.base.analysis

import android.content.Context
import com.umeng.analytics.MobclickAgent

/** Reports the app's analytics events (event id such as "qianyan_vip", label, optional value). */
object TrackUtil {
    @JvmStatic
    fun onEvent(context: Context?, eventId: String, label: String) {
        MobclickAgent.onEvent(context, eventId, label)
    }

    /** The value is sent as a string attribute under the label. */
    @JvmStatic
    fun onEvent(context: Context?, eventId: String, label: String, value: Any?) {
        MobclickAgent.onEventObject(context, eventId, mapOf<String, Any>(label to value.toString()))
    }
}
