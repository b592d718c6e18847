package com.telmeno.core.adcore.core.listeners;

/** Told whether the Shumeng device id (cdid) was found, and the id. */
public interface IShumengInitListener {
    void onShumengResult(boolean success, String cdid);
}
