/*
 * Holds the SDK's ad configuration in one shared instance: product-id to position-id maps,
 * per-ad-type configs, bid prices, share-pool settings and source-request upload sampling.
 * initConfig fills the local id map from the cache, or on a worker thread from another cached map.
 * When product ids are enabled, it also schedules a global-config request after 3 seconds. Both
 * the success and the failure of that request go through applyGlobalConfig, which copies the
 * bean's fields here, refreshes dynamic ids and posts a GlobalConfigEvent. Several getters read
 * the persisted global config directly instead of these fields. Id lookups take the read lock, and
 * the worker-thread fill takes the write lock.
 */
package com.telmeno.core.adcore.ad.loader.config;

import android.os.SystemClock;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.controller.GlobalConfigController;
import com.telmeno.core.adcore.ad.dynamic_ad_id.DynamicIdCache;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.ad.loader.LoaderConfig;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.core.SourceManager;
import com.telmeno.core.adcore.core.event.GlobalConfigEvent;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.AdFrequencyController;
import com.telmeno.core.StatisticsReporter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

public class AdConfigCenter {

    /**
     * Guards the two product-id maps: the lookup methods hold the read lock, and the background
     * fill in initConfig holds the write lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    // 广告位配置 Map，非空时优先使用
    public final Map<String, String> remoteProductIdMap = new HashMap<>();
    // 本地缓存的 广告位id Map
    public final Map<String, String> localProductIdMap = new HashMap<>();

    /**
     * Filled by applyGlobalConfig keyed by adType. A later config with the same adType replaces
     * the entry, and nothing in this class removes entries.
     */
    public final Map<Integer, GlobalConfigBean.ConfigsBean> configsByAdType = new HashMap<>();

    /**
     * Null until a global config converts successfully; the getters then substitute 1.
     */
    public BigDecimal winPrice;
    public BigDecimal lossPrice;

    public boolean bidByClient;

    /**
     * Physical position ids that must not use the shared pool; null or empty means every position
     * may use it.
     */
    public List<String> unusedSharePoolPositions;

    public String projectId;

    /**
     * Positions listed here always upload. Every other position uploads with probability
     * sourceRequestRate percent.
     */
    public List<String> sourceRequestUploadMissPosition;
    public int sourceRequestRate = 100;

    /**
     * Null until refreshGdtBiddingMode finds a GDT entry in DynamicIdCache.
     */
    public Integer gdtBiddingMode;

    // 上一次全局配置加载时间
    public long lastConfigLoadTime = -1;

    public AdConfigCenter() {

    }

    public String getProjectId() {
        return projectId;
    }

    /**
     * Holder idiom: the instance is created when InstanceHolder is first initialized, which the
     * JVM does once, on the first getInstance call.
     */
    public static AdConfigCenter getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static final AdConfigCenter instance = new AdConfigCenter();
    }

    /**
     * 初始化广告配置
     */
    public void initConfig() {
        // Initialized first so that the later reload and GDT lookups have a cache to work on.
        DynamicIdCache.init();

        // 读取本地广告位缓存
        Map<String, String> productIdMap = AdConfigCache.getProductIdMap();
        // A non-empty cached map is copied synchronously. Otherwise the fallback map is read on a
        // worker thread, so lookups made before it finishes return the input id unchanged.
        if (productIdMap != null && !productIdMap.isEmpty()) {
            localProductIdMap.putAll(productIdMap);
        } else {
            CommonCachedExecutors.runInThread(new Runnable() {
                @Override
                public void run() {
                    // 若广告位缓存为空，重新获取广告位配置
                    Map<String, String> configMap = AdConfigCache.getAdPostIdMap();
                    if(configMap != null && !configMap.isEmpty()){
                        // Write lock because lookup methods may be reading the map on other
                        // threads at the same moment.
                        lock.writeLock().lock();
                        try {
                            localProductIdMap.putAll(configMap);
                        } finally {
                            lock.writeLock().unlock();
                        }
                        // Persisting the fallback map means the next initConfig takes the
                        // synchronous branch above.
                        AdConfigCache.saveProductIdMap(configMap);
                    }
                }
            });
        }

        // 延迟加载全局配置
        if (SceneAdSdk.getParams().isEnableProductId()) {
            // Runs on the UI thread after 3000 ms, and only when product ids are enabled.
            ThreadUtils.runInUIThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    loadConfigGlobalConfig();
                }
            }, 3000);
        }
    }

    public BigDecimal getWinPrice() {
        // Without a converted price, 1 is stored and returned; a later applyGlobalConfig can still
        // overwrite it.
        if (winPrice == null) {
            winPrice = BigDecimal.valueOf(1);
        }
        return winPrice;
    }

    public BigDecimal getLossPrice() {
        if (lossPrice == null) {
            lossPrice = BigDecimal.valueOf(1);
        }
        return lossPrice;
    }

    public boolean isBidByClient() {
        return bidByClient;
    }

    /**
     * 是否开启广告源全缓存
     */
    public boolean isAllBidAdPutCache() {
        // Reads the persisted config on every call and returns false when there is no config or no
        // frequency block.
        GlobalConfigBean globalConfig = AdConfigCache.getGlobalConfig();
        if (globalConfig != null && globalConfig.adFrequencyConfig != null) {
            GlobalConfigBean.AdFrequencyConfig adFrequencyConfig = globalConfig.adFrequencyConfig;

            return adFrequencyConfig.bidCacheStatus;
        }
        return false;
    }

    /**
     * 是否开启广告代码共享池
     */
    public static boolean isOpenADCodeSharePool() {
        GlobalConfigBean globalConfig = AdConfigCache.getGlobalConfig();
        if (globalConfig != null && globalConfig.adFrequencyConfig != null) {
            GlobalConfigBean.AdFrequencyConfig adFrequencyConfig = globalConfig.adFrequencyConfig;

            return adFrequencyConfig.adCodesharePoolStatus;
        }
        return false;
    }

    /**
     * 广告代码共享池的 ecpm 限制
     */
    public static Double getADCodeSharePoolLimitEcpm() {
        // Returns null rather than a number when no config or frequency block is cached.
        GlobalConfigBean globalConfig = AdConfigCache.getGlobalConfig();
        if (globalConfig != null && globalConfig.adFrequencyConfig != null) {
            GlobalConfigBean.AdFrequencyConfig adFrequencyConfig = globalConfig.adFrequencyConfig;

            return adFrequencyConfig.adCodesharePoolLimitEcpm;
        }
        return null;
    }

    /**
     * On success the config is applied, persisted and time-stamped, which enables the 12-hour
     * refresh, and the frequency limits are pushed to AdFrequencyController. On failure the last
     * persisted config is applied instead; it may be null, in which case the defaults are used.
     */
    public void loadConfigGlobalConfig() {
        GlobalConfigController controller = GlobalConfigController.getInstance(SceneAdSdk.getApplication());
        controller.requestGlobalConfig(new ICommonRequestListener() {
            @Override
            public void onSuccess(Object data) {
                // The cast assumes the controller delivers a GlobalConfigBean on success.
                GlobalConfigBean globalConfigBean = (GlobalConfigBean) data;
                applyGlobalConfig(AdConfigCenter.this, globalConfigBean);

                // Saved after applying so that getters reading the persisted config see the same
                // data as the fields.
                AdConfigCache.saveGlobalConfig(globalConfigBean);
                lastConfigLoadTime = SystemClock.elapsedRealtime();

                // 更新广告频率配置
                GlobalConfigBean.AdFrequencyConfig frequencyConfig = globalConfigBean.adFrequencyConfig;
                if (frequencyConfig != null) {
                    AdFrequencyController.updateConfig(frequencyConfig.freqTime,
                                                   frequencyConfig.freqAdIdCeil,
                                                   frequencyConfig.fillSkipRate,
                                                   frequencyConfig.fillAudience);
                }
            }

            @Override
            public void onFail(String msg) {
                GlobalConfigBean globalConfig = AdConfigCache.getGlobalConfig();
                applyGlobalConfig(AdConfigCenter.this, globalConfig);

                // Zero makes the 12-hour check compare against device uptime, so once the device
                // has been up over 12 hours the next upload check retries the request.
                lastConfigLoadTime = 0;
            }
        });
    }

    /**
     * A null bean only resets the upload list to empty and the rate to 100; all other fields keep
     * their values. The event is posted in both cases and may carry null.
     */
    public static void applyGlobalConfig(AdConfigCenter center, GlobalConfigBean globalConfigBean) {
        if (globalConfigBean != null) {
            center.sourceRequestUploadMissPosition = globalConfigBean.sourceRequestUploadMissPosition;

            // A missing rate becomes 100, meaning every request is uploaded.
            center.sourceRequestRate = globalConfigBean.sourceRequestRate != null ? globalConfigBean.sourceRequestRate : 100;

            // Without a frequency block, the previous share-pool list and bidByClient stay as they
            // were.
            if (globalConfigBean.adFrequencyConfig != null) {
                center.unusedSharePoolPositions = globalConfigBean.adFrequencyConfig.unusedSharePoolPositionList;
                center.bidByClient = globalConfigBean.adFrequencyConfig.clientBid;
            }

            // If a conversion throws, any price already assigned stays updated and the other keeps
            // its earlier value or the getter default of 1.
            try {
                center.winPrice = new BigDecimal(globalConfigBean.winPrice);
                center.lossPrice = new BigDecimal(globalConfigBean.lossPrice);
            } catch (Exception e) {
            }

            String appSourceConfig = globalConfigBean.appSourceConfig;
            center.projectId = globalConfigBean.projectId;
            // An empty source config leaves dynamic ids untouched. Otherwise it is persisted and
            // DynamicIdCache reloaded before the GDT mode is refreshed, so the refresh sees the
            // new entries.
            if (!TextUtils.isEmpty(appSourceConfig)) {
                AdConfigCache.saveAppSourceConfig(appSourceConfig);
                DynamicIdCache.reload();
                // Exceptions here are swallowed so the per-type configs below are still applied.
                // If checkDynamicIds throws, the GDT refresh is skipped.
                try {
                    SourceManager.getInstance().checkDynamicIds();
                    center.refreshGdtBiddingMode();
                } catch (Exception e) {
                }
            }

            List<GlobalConfigBean.ConfigsBean> configs = globalConfigBean.configs;
            if (configs != null && !configs.isEmpty()) {
                for (GlobalConfigBean.ConfigsBean config : globalConfigBean.configs) {
                    center.configsByAdType.put(config.adType, config);
                }
            }
            LoaderConfig.update(globalConfigBean);
        } else {
            center.sourceRequestUploadMissPosition = new ArrayList<>();
            center.sourceRequestRate = 100;
        }

        // 发送一次配置加载完成的通知
        EventBus.getDefault().post(new GlobalConfigEvent(globalConfigBean));
    }

    public final void refreshGdtBiddingMode() {
        // When no GDT entry exists, the previous mode is kept.
        AdSourceIDConfig gdtConfig = DynamicIdCache.getInstance().getDynamicIdMap("GDT");
        if (gdtConfig != null) {
            gdtBiddingMode = gdtConfig.bidType;
        }
    }

    public int getGDTBiddingMode() {
        // While no mode is known, each call retries the lookup and falls back to 1.
        if (gdtBiddingMode == null) {
            refreshGdtBiddingMode();
        }

        if (gdtBiddingMode == null) {
            return 1;
        } else {
            return gdtBiddingMode;
        }
    }

    /**
     * 此物理位是否不使用共享池
     */
    public boolean isNotUseSharePoolCache(String physicId) {
        // An empty id returns false, so the position is treated as using the shared pool.
        if (TextUtils.isEmpty(physicId)) {
            return false;
        }

        if (unusedSharePoolPositions != null && unusedSharePoolPositions.size() > 0) {
            boolean isContains = unusedSharePoolPositions.contains(physicId);
            LogUtils.logd("xmscenesdk_AD_LOAD", "物理位["+ physicId +"]是否不使用共享池 = " + isContains);
            return isContains;
        }

        return false;
    }

    public  GlobalConfigBean.ConfigsBean getGlobalConfigByAdType(int adType) {
        // An unknown adType gets a fresh default object each call, and that object is not stored.
        if (configsByAdType.containsKey(adType)) {
           return configsByAdType.get(adType);
        }

        return GlobalConfigBean.ConfigsBean.newDefault();
    }

    /**
     * 广告 productId配置转 广告位 id
     */
    public String adProductIdToAdPositionId(String adProductId) {
        // The remote map wins whenever it is non-empty, even if it lacks the key. With remote
        // {a→1} and local {b→2}, input "b" returns "b". A missing or empty mapping returns the
        // input itself.
        try {
            lock.readLock().lock();

            Map<String, String> productIdMap = localProductIdMap;

            if (remoteProductIdMap != null && !remoteProductIdMap.isEmpty()) {
                productIdMap = remoteProductIdMap;
            }
            if (productIdMap != null && productIdMap.containsKey(adProductId)) {
                String adPositionId = productIdMap.get(adProductId);
                if (!TextUtils.isEmpty(adPositionId)) {
                    return adPositionId;
                }
            }

            return adProductId;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 是否有广告位 id 配置
     */
    public boolean hasConfigProductADId(String adPositionId) {
        // Uses the same map choice as adProductIdToAdPositionId. It tests the argument as a key
        // and returns true even when the mapped value is empty.
        try {
            lock.readLock().lock();

            Map<String, String> productIdMap = localProductIdMap;

            if (remoteProductIdMap != null && !remoteProductIdMap.isEmpty()) {
                productIdMap = remoteProductIdMap;
            }

            if (productIdMap == null) {
                return false;
            }

            return productIdMap.containsKey(adPositionId);
        } finally {
            lock.readLock().unlock();
        }
    }

    public String getIp() {
        GlobalConfigBean globalConfig = AdConfigCache.getGlobalConfig();
        if (globalConfig != null) {
            return globalConfig.ip;
        }
        // Returned only when no config is cached; a cached config can still supply null.
        return "";
    }

    public boolean isEnableCSJExtraParams() {
        GlobalConfigBean globalConfig = AdConfigCache.getGlobalConfig();
        if (globalConfig != null && globalConfig.adFrequencyConfig != null) {
            GlobalConfigBean.AdFrequencyConfig adFrequencyConfig = globalConfig.adFrequencyConfig;

            return adFrequencyConfig.enableCSJExtraParams;
        }
        return false;
    }

    public String getKsMediaId() {
        GlobalConfigBean globalConfig = AdConfigCache.getGlobalConfig();
        if (globalConfig != null) {
            return globalConfig.ksMediaId;
        }
        return "";
    }

    /**
     * 物理位是否需要上传源的广告位请求
     */
    public boolean positionIsSourceRequestUpload(String physicId) {
        // 首次加载全局配置之后，每12小时重新获取一次全局配置
        if (lastConfigLoadTime >= 0 && SystemClock.elapsedRealtime() - lastConfigLoadTime > 12 * 3600 * 1000L) {
            // Before any response, lastConfigLoadTime is -1, so no refresh happens. After a
            // success at 1,000,000 ms of uptime, calls after 44,200,000 ms trigger a request, and
            // each call starts another request until a success updates the time.
            loadConfigGlobalConfig();
        }

        // 该物理位需要100%上报
        if (sourceRequestUploadMissPosition != null && sourceRequestUploadMissPosition.contains(physicId)) {
            LogUtils.logd(StatisticsReporter.LOG_TAG, physicId + "：广告配置100%上传");
            return true;
        }

        // 随机上传
        Random r1 = new Random();
        // nextInt(100) yields 0–99. A rate of 100 always uploads and 0 never does; with rate 30,
        // draws 0–29 upload.
        int a = r1.nextInt(100);
        LogUtils.logd(StatisticsReporter.LOG_TAG, physicId + "，广告命中上传几率：" + sourceRequestRate);
        // A rate above 100 behaves like 100, and a rate at or below 0 never uploads.
        if (a < sourceRequestRate) {
            LogUtils.logd(StatisticsReporter.LOG_TAG, physicId + "，广告命中上传几率");
            return true;
        }

        LogUtils.logd(StatisticsReporter.LOG_TAG, physicId + "，广告未命中上传几率");

        return false;

    }
}
