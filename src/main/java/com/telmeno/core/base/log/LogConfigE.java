package com.telmeno.core.base.log;

/** The SDK's log tags that a host or the debug page can switch. */
public enum LogConfigE {
    USER_TAG, AD_LOAD, HIGH_ECPM, AD_SOURCE, NET_REQUEST, AD_STATIST_LOG, AD_STAT_UPLOAD_TAG, RECORD_AD_SHOW_COUNT
}
