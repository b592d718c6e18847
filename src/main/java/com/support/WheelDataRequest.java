package com.support;

import android.content.Context;

/** The lucky-wheel data request; its context reports network errors (TaskErrorListener kind 8). */
public final class WheelDataRequest {
    public final Context context;

    public WheelDataRequest(Context context) {
        this.context = context.getApplicationContext();
    }
}
