package com.telmeno.core;

import com.telmeno.core.base.common.account.UserInfoBean;

/** Callback of a user-info request: the parsed user info, or the failure message. */
public interface f1 {
    void a(UserInfoBean userInfo);

    void onFail(String message);
}
