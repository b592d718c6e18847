package com.telmeno.core.deviceActivate;

/** The prejudged attribution of the SDK server: channel and whether the install is natural. */
public class PrejudgeNatureBean {
    /** 200 answered, -1 no network, -2 login failed, 500 failed after the retry. */
    public int code;
    public String activityChannel;
    public boolean isNatureChannel;
    public int attributionType;
    public boolean isAttributionSuccess;
    public int tongDunTimeout;

    public boolean isNature() {
        return isNatureChannel;
    }
}
