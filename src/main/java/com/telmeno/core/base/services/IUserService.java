package com.telmeno.core.base.services;

import com.android.volley.Response;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;

/** The SDK's user service. */
public interface IUserService {

    /** The logged-in user, or null before the login. */
    WxUserLoginResult getWxUserInfo();

    /** Stores the Shumeng device id (cdid) on the user at the SDK server. */
    void updateUserCdid(String cdid, Response.Listener listener, Response.ErrorListener errorListener);

    /** Records the bound Alipay user id on the logged-in user. */
    void saveAliInfoToAccount(String aliUserId);
}
