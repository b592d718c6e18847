/*
 * Bean of the SDK server's login answer: user id, access token, device id, WeChat and Alipay
 * binding flags, the bound Alipay user id and two ms timestamps, each with a getter and a setter.
 * UserService changes the shared instance's Alipay id and flag together.
 */
package com.telmeno.core.base.beans.wx;

/** The SDK server's user for this device: its id and access token. */
public class WxUserLoginResult {
    private String userId;
    private String accessToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    private String deviceId;
    private boolean bindWeixinFlag;
    /**
     * Both binding flags start false; saveAliInfoToAccount sets bindAliFlag only together with a
     * non-empty aliUserId.
     */
    private boolean bindAliFlag;
    private String aliUserId;
    private long ctime;
    /**
     * Both times are in ms, so getCurrentTimeStamp() - getCtime() is the account's age on the
     * server clock, for example 86,400,000 for one day.
     */
    private long currentTimeStamp;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }

    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    /** When the account was created (ms). */
    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    /** The server's clock when it answered (ms). */
    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }
}
