/*
 * A data holder filled from the server's JSON by field name, with getters that shield callers from
 * missing values: a null ecpm limit reads as no limit, and null config lists read as empty.
 * isEmpty counts a strategy as empty only when both the waterfall and bid lists are empty. Each
 * item holds its own copy of the position fields, set through setters, and builds the key under
 * which its show count is recorded.
 */
package com.telmeno.core.adcore.ad.data;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * One product position's ad strategy from the SDK server: the bid layer (bidConfigs) and the
 * waterfall (adConfig), with the limits that apply to every item.
 */
public class PositionConfigBean {
    public String stgId;
    public String stgName;
    public String crowdId;
    public String moduleId;
    public String moduleName;
    public String cpAdPosId;
    public String vAdPosId;
    public String vadPosName;
    public String adPosName;
    public String adPoolId;
    public String adPoolName;
    public int adPositionType;
    public String adPositionTypeName;
    public int showLimit;
    /**
     * This is an Integer rather than an int, so an absent server value stays null and can be told
     * apart from 0.
     */
    public Integer ecpmLimit;
    public boolean muted;
    public boolean isUsePreStg;
    public boolean algStrategy;
    public String ip;
    public boolean localCacheConfig;
    /**
     * These start as empty lists, but a reply carrying null lists can still leave them null, which
     * is why the getters check.
     */
    public ArrayList<PositionConfigItem> adConfig = new ArrayList<>();
    public ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();

    public String getStgId() { return stgId; }
    public String getStgName() { return stgName; }
    public String getCrowdId() { return crowdId; }
    public String getModuleId() { return moduleId; }
    public String getModuleName() { return moduleName; }
    public String getCpAdPosId() { return cpAdPosId; }
    public void setCpAdPosId(String id) { cpAdPosId = id; }
    public String getVAdPosId() { return vAdPosId; }
    public void setVAdPosId(String id) { vAdPosId = id; }
    public String getVadPosName() { return vadPosName; }
    public String getAdPosName() { return adPosName; }
    public void setAdPosName(String name) { adPosName = name; }
    public String getAdPoolId() { return adPoolId; }
    public String getAdPoolName() { return adPoolName; }
    public int getAdPositionType() { return adPositionType; }
    public String getAdPositionTypeName() { return adPositionTypeName; }
    public int getShowLimit() { return showLimit; }
    public boolean getMuted() { return muted; }
    public boolean isUsePreStg() { return isUsePreStg; }
    public boolean isAlgStrategy() { return algStrategy; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public void setLocalCacheConfig(boolean local) { localCacheConfig = local; }

    /** Integer.MAX_VALUE when the server sets no price above which show counts are limited. */
    public int getEcpmLimit() {
        // For example, a null limit reads as 2147483647, so any price compares below it, while a
        // stored 0 stays 0.
        return ecpmLimit != null ? ecpmLimit : Integer.MAX_VALUE;
    }

    public ArrayList<PositionConfigItem> getAdConfig() {
        // On null a fresh empty list is returned, so adding to it does not change the bean.
        return adConfig != null ? adConfig : new ArrayList<>();
    }

    public ArrayList<PositionConfigItem> getBidConfigs() {
        return bidConfigs != null ? bidConfigs : new ArrayList<>();
    }

    public boolean isEmpty() {
        // A bean with one bid item and no waterfall items is not empty.
        return getAdConfig().isEmpty() && getBidConfigs().isEmpty();
    }

    /** One ad source id of the strategy, with the bean's fields copied on. */
    public static class PositionConfigItem {
        public String adPlatform;
        public String adId;
        public int priorityS;
        public int weightL;
        /**
         * Double, so a missing third-party price stays null.
         */
        public Double thirdEcpm;
        public String vAdPosId;
        public String vadPosName;
        public String adProductID;
        public String adPositionID;
        public String stgId;
        public String stgName;
        public String crowdId;
        public String moduleId;
        public String moduleName;
        public String cpAdPosId;
        public String adPosName;
        public int adPositionType;
        public String adPositionTypeName;
        public int maxShowCount;
        /**
         * Plain int, so an item cannot hold no limit as null; the Integer.MAX_VALUE from the
         * bean's getEcpmLimit fits here.
         */
        public int ecpmLimit;
        public boolean muted;
        public String ip;

        public String getAdPlatform() { return adPlatform; }
        public String getAdId() { return adId; }
        public int getPriorityS() { return priorityS; }
        public int getWeightL() { return weightL; }
        public Double getThirdEcpm() { return thirdEcpm; }
        public int getAdPositionType() { return adPositionType; }
        public int getMaxShowCount() { return maxShowCount; }
        public String getAdPositionID() { return adPositionID; }
        public String getStgId() { return stgId; }
        public void setVAdPosId(String v) { vAdPosId = v; }
        public void setVadPosName(String v) { vadPosName = v; }
        public void setAdProductID(String v) { adProductID = v; }
        public void setAdPositionID(String v) { adPositionID = v; }
        public void setStgId(String v) { stgId = v; }
        public void setStgName(String v) { stgName = v; }
        public void setCrowdId(String v) { crowdId = v; }
        public void setModuleId(String v) { moduleId = v; }
        public void setModuleName(String v) { moduleName = v; }
        public void setCpAdPosId(String v) { cpAdPosId = v; }
        public void setAdPosName(String v) { adPosName = v; }
        public void setAdPositionType(int v) { adPositionType = v; }
        public void setAdPositionTypeName(String v) { adPositionTypeName = v; }
        public void setMaxShowCount(int v) { maxShowCount = v; }
        public void setEcpmLimit(int v) { ecpmLimit = v; }
        public void setMuted(boolean v) { muted = v; }
        public void setIp(String v) { ip = v; }

        /** "crowd-position-adId" when the strategy limits shows, else null. */
        public String getRecordShowCountKey() {
            // There is no key when shows are unlimited (a count of 0 or less) or the ad id is
            // missing.
            if (maxShowCount <= 0 || TextUtils.isEmpty(adId)) {
                return null;
            }
            // The virtual position id is preferred, and the strategy id is used when it is empty.
            // For example, crowd c1, an empty vAdPosId, stgId 88 and adId a7 give c1-88-a7. A null
            // crowd id is joined as the text null.
            String position = !TextUtils.isEmpty(vAdPosId) ? vAdPosId : stgId;
            return crowdId + "-" + position + "-" + adId;
        }
    }
}
