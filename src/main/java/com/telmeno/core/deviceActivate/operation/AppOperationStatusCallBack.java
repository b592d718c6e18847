package com.telmeno.core.deviceActivate.operation;

/** The app's operation state from the SDK server: unusable or not, or usable again. */
public interface AppOperationStatusCallBack {
    void appOperationStatus(boolean unusable);

    void revertUsable();
}
