package com.telmeno.core.adcore.core;

/** The attribution status the SDK server last answered for this device. */
public final class AttributionStatusHolder {
    private static final AttributionStatusHolder INSTANCE = new AttributionStatusHolder();
    private volatile int status;

    public static AttributionStatusHolder getInstance() {
        return INSTANCE;
    }

    public void updateStatus(int status) {
        this.status = status;
    }
}
