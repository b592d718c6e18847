/*
 * Logs the network state each time a connectivity-change broadcast arrives. It does nothing when
 * the context is null or the action is different, and it only reads the state.
 */
package com.garsafen.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.garsafen.base.utils.isNetworkAvailable
import com.garsafen.base.utils.logD

class NetworkBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // 监听网络连接
        if (context != null) {
            if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                logD("onReceive: ${intent?.action} ${isNetworkAvailable()}")
            }
        }
    }

}
