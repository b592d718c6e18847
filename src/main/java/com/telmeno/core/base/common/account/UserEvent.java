package com.telmeno.core.base.common.account;

/** EventBus event about the SDK user: 12 user info loaded (data: UserInfoBean), 13 user info failed (data: message). */
public class UserEvent {
    private final int what;
    private final Object data;

    public UserEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Object getData() {
        return data;
    }
}
