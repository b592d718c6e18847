package com.telmeno.core.base.common.account;

import com.telmeno.core.base.beans.wx.WxUserLoginResult;

/** Told once the SDK has logged the device in at its server, or why it could not. */
public interface DeviceLoginListener {
    void onSuccess(WxUserLoginResult loginResult);

    void onFail(String msg);
}
