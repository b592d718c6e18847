package com.garsafen.base.const_

import androidx.lifecycle.MutableLiveData

/** The Kotlin names of the monitors that the Java class MonitorKt holds. */
val netWorkMonitor: MutableLiveData<Boolean>
    get() = MonitorKt.networkMonitor

val permissionRequestResultMonitor: MutableLiveData<Boolean>
    get() = MonitorKt.permissionRequestResultMonitor
