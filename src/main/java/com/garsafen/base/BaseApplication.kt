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
 * Base of the app's Application: makes the application reachable through ContextHolder and keeps
 * netWorkMonitor posted with whether a network is up.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ContextHolder.application = this
        netWorkMonitor.postValue(isNetworkAvailable())
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = netWorkMonitor.postValue(true)
            override fun onLost(network: Network) = netWorkMonitor.postValue(isNetworkAvailable())
        })
        @Suppress("DEPRECATION")
        registerReceiver(NetworkBroadcast(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Switches the base module's debug logging (logD) on or off. */
    fun Boolean.setOpenDebugBase() {
        logDebugEnabled = this
    }
}
