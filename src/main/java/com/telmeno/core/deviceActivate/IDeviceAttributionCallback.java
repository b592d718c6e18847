package com.telmeno.core.deviceActivate;

/** Told the attribution result of the device activation (null when there is none). */
public interface IDeviceAttributionCallback {
    void attributionCallback(DeviceActivateBean bean);
}
