package com.telmeno.core.deviceActivate;

/** Told the prejudged attribution (code 200 or the failure code). */
public interface IPrejudgeNatureCallback {
    void attributionCallback(PrejudgeNatureBean bean);
}
