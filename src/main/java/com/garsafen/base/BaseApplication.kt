package com.garsafen.base

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import com.garsafen.base.const_.netWorkMonitor
import com.garsafen.base.receiver.NetworkBroadcast
import com.garsafen.base.utils.ContextHolder
import com.garsafen.base.utils.isNetworkAvailable
import com.garsafen.base.utils.logDebugEnabled

/**
 * Base of the app's Application: makes the application reachable through ContextHolder and posts
 * to netWorkMonitor when the network comes or goes (not the state at start: the screens load once
 * on their own and observe the monitor to load again when a lost network comes back).
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextHolder.application = this
        var online = isNetworkAvailable()
        fun changed(now: Boolean) {
            if (now != online) netWorkMonitor.postValue(now)
            online = now
        }
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = changed(true)
            override fun onLost(network: Network) = changed(isNetworkAvailable())
        })
        @Suppress("DEPRECATION")
        registerReceiver(NetworkBroadcast(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Switches the base module's debug logging (logD) on or off. */
    fun Boolean.setOpenDebugBase() {
        logDebugEnabled = this
    }
}
