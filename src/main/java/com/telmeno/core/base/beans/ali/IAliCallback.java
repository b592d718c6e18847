package com.telmeno.core.base.beans.ali;

/** Result of an Alipay bind or login request. */
public interface IAliCallback {
    void onFailure(String msg);
}
