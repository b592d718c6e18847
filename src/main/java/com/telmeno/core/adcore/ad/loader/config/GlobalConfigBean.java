package com.telmeno.core.adcore.ad.loader.config;

import java.util.List;

/** The SDK server's global ad config (api/ad/globalConfig), read with fastjson. */
public class GlobalConfigBean {
    public List<String> sourceRequestUploadMissPosition;
    public Integer sourceRequestRate;
    public String winPrice;
    public String lossPrice;
    public String appSourceConfig;
    public String projectId;
    public String ip;
    public String ksMediaId;
    public List<ConfigsBean> configs;
    public AdFrequencyConfig adFrequencyConfig;

    /** Per ad type: how long a loaded ad may be cached (min) and how long a group waits (ms). */
    public static class ConfigsBean {
        public int adType;
        public int expireTime;
        public int overTime;

        public static ConfigsBean newDefault() {
            ConfigsBean bean = new ConfigsBean();
            bean.expireTime = 30;
            bean.overTime = 5000;
            return bean;
        }
    }

    public static class AdFrequencyConfig {
        public List<String> unusedSharePoolPositionList;
        public boolean clientBid;
        public boolean bidCacheStatus;
        public boolean adCodesharePoolStatus;
        public Double adCodesharePoolLimitEcpm;
        public boolean enableCSJExtraParams;
        public int freqTime;
        public int freqAdIdCeil;
        public int fillSkipRate;
        /** The crowd ids whose CSJ ids the blacklist filter may skip. */
        public List<String> fillAudience;
    }
}
