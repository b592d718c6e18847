/*
 * Callback that receives an operation's result, as an untyped value, when it succeeds.
 */
package com.telmeno.core.base.services.function.common;

public interface CallBackListener {
    void onSuccess(Object value);
}
