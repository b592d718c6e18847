/*
 * Mutable record of one ad result: strategy and session ids, eCPM, source type and id, position
 * type, app package, code id and two flags. It offers getter and setter pairs and a set of reward
 * result codes.
 */
package com.telmeno.core.adcore.ad.data;

import com.telmeno.core.adcore.global.AdSourceType;

public class AdInfo {
    public String stgId;         //策略id
    /**
     * Defaults to 0.0 until set.
     */
    public double ecpm;           //收益
    public AdSourceType adSourceType;
    public String sourceId;
    public String sessionId;       //策略session
    public int adPositionType;     //广告位类型
    public String adAppPackageName; //app包名
    public String adCodeId;
    /**
     * Boxed so it can stay null until set; unboxing the null returned by isSameResource() then
     * throws a NullPointerException.
     */
    public Boolean isSameResource;
    /**
     * Starts true and stays so unless setRewardVerify(false) is called.
     */
    public boolean rewardVerify = true;

    public String getStgId() {
        return stgId;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public AdSourceType getAdSourceType() {
        return adSourceType;
    }

    public void setAdSourceType(AdSourceType adSourceType) {
        this.adSourceType = adSourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public String getAdAppPackageName() {
        return adAppPackageName;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        this.adAppPackageName = adAppPackageName;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public void setAdCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    public void setIsSameResource(Boolean isSameResource) {
        this.isSameResource = isSameResource;
    }

    public Boolean isSameResource() {
        return isSameResource;
    }

    public boolean isRewardVerify() {
        return rewardVerify;
    }

    public void setRewardVerify(boolean rewardVerify) {
        this.rewardVerify = rewardVerify;
    }

    /**
     * Integer codes for a reward outcome: 0 unknown, -1 failure, 1 success.
     */
    public interface REWARD_RESULT_CODE {
        int UNKNOWN = 0 ;
        int FAIL = -1 ;
         int SUCCESS = 1;
    }
}
