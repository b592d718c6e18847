package com.telmeno.core.adcore.ad.controller;

/** The account-cancel application's state as the SDK server last gave it (status, isCanCancel, applyCancelTime). */
public class ApplyCancelController {
    public volatile boolean applied;
    public volatile boolean canCancel;
    public volatile long applyCancelTime;

    public void updateApplyCancel(boolean applied, boolean canCancel, long applyCancelTime) {
        this.applied = applied;
        this.canCancel = canCancel;
        this.applyCancelTime = applyCancelTime;
    }

    /** Told whether an account-cancel application is pending. */
    public interface ApplyCancelCallback {
        void onResult(boolean applied);
    }
}
