package com.telmeno.core.deviceActivate;

/** Told whether a label reached the SDK server ("" or the error message). */
public interface ILabelCallback {
    void uploadResult(boolean success, String msg);
}
