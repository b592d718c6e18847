package com.telmeno.core;

import com.telmeno.core.base.common.account.UserInfoBean;

/** Callback of a user-info request: the parsed user info, or the failure message. */
public interface IUserInfoResultCallback {
    void onSuccess(UserInfoBean userInfo);

    void onFail(String message);
}
