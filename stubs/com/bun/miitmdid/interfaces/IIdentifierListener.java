// Stand-in for the MSA device-identifier SDK's callback (com.bun.miitmdid, not served; a device service).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
