// Stand-in for the MSA device-identifier SDK's supplier (com.bun.miitmdid, not served): gives the OAID.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
