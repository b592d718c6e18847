package com.telmeno.core;

import com.telmeno.core.base.common.account.UserInfoBean;

/** Holds the SDK user's info as the user/info reply last gave it (ResponseDispatcher kinds 5/6). */
public class UserInfoManager {
    private volatile UserInfoBean userInfo;

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
