/*
 * Holds two app-wide MutableLiveData Boolean flags, each starting at false so that observers see
 * false before any update; each getter returns the same shared instance as its public field.
 */
package com.garsafen.base.const_;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class MonitorKt
{
    //是否联网
    @NotNull public static final MutableLiveData<Boolean> networkMonitor = new MutableLiveData<>(false);

    @NotNull
    public static final MutableLiveData<Boolean> getNetWorkMonitor() {
        return networkMonitor;
    }

    @NotNull public static final MutableLiveData<Boolean> permissionRequestResultMonitor = new MutableLiveData<>(false);

    @NotNull
    public static final MutableLiveData<Boolean> getPermissionRequestResultMonitor() {
        return permissionRequestResultMonitor;
    }
}
