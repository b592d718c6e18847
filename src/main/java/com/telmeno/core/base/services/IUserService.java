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

    /** Logs the device in at the SDK server (the ad-head login); told the user or the error. */
    void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener);

    /** Keeps when the server wants the second attribution. */
    void saveUserSecondAttributionTime(long reCallTime);
}
