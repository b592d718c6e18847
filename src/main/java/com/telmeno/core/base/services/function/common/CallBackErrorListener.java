/*
 * Callback that receives a CommonResp code and message when an operation fails.
 */
package com.telmeno.core.base.services.function.common;

public interface CallBackErrorListener {
    void onError(CommonResp resp);
}
