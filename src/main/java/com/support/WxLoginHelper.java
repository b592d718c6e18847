/*
 * Two listener interfaces with the same shape for WeChat login results. deliverResult just calls
 * onLogin, so implementers only write onLogin. The private constructor keeps the holder class
 * itself from being created.
 */
package com.support;

import com.telmeno.core.base.beans.wx.WxLoginResult;

/** WeChat login results handed on to the app (ResponseDispatcher kinds 11/12, TaskErrorListener 5/6). */
public final class WxLoginHelper {
    private WxLoginHelper() {
    }

    public interface WxLoginListener {
        void onLogin(WxLoginResult result);

        default void deliverResult(WxLoginResult result) {
            onLogin(result);
        }
    }

    public interface WxLoginCallback {
        void onLogin(WxLoginResult result);

        default void deliverResult(WxLoginResult result) {
            onLogin(result);
        }
    }
}
