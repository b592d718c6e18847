/*
 * Bean for a WeChat sign-in outcome: the result code and error message, the open and union ids,
 * and a nested profile with nickname and avatar url. Only the code and message have setters. The
 * ids, the profile and the profile's fields have only getters here and stay null unless something
 * else fills them.
 */
package com.telmeno.core.base.beans.wx;

/** The WeChat sign-in result handed to the SDK (WxLoginManager.loginWithWeChat, WxLoginHelper listeners). */
public class WxLoginResult {
    private int resultCode;
    private String errMsg;
    private String openId;
    private String unionId;
    private UserInfo userInfo;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The WeChat profile: nickname and avatar. */
    public static class UserInfo {
        private String nickName;
        private String iconUrl;

        public String getNickName() {
            return nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
