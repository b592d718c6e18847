package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.telmeno.core.StatisticsReporter;
import com.telmeno.core.adcore.ad.controller.PositionConfigController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.IPositionConfigListener;
import com.telmeno.core.adcore.ad.loader.AbstractAdLoaderStratifyGroup;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.AdLoaderFactory;
import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchTask;
import unnamed.MTrackWrapper;
import unnamed.ShowAdTask;

/**
 * Loads and shows the ad of one product position: load() gets the position's config through
 * PositionConfigController (stgId, bidConfigs and adConfig items with adPlatform / adId / priorityS / thirdEcpm),
 * AdLoaderFactory arranges the items into a bid group and waterfall layers, and the group's result
 * reaches the listener (onAdLoaded / onAdFailed). show() shows the winner in the params' container.
 */
public class AdWorker {
    private Context hostContext;
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private final IAdListener2 listener;
    private final IAdListener2 listenerProxy = new ListenerProxy();
    /** M-track of this worker's show (trackInfo / trackData are one record) and its session. */
    public final MTrackWrapper upReportWrapper = new MTrackWrapper();
    public final MTrackHelper trackHelper = upReportWrapper;
    /** The host listener behind this worker's callbacks. */
    public final com.telmeno.core.adcore.ad.listener.SimpleAdListenerProxy adListenerProxy;
    private final StringBuilder debugMessage = new StringBuilder();
    private final List<AdLoader> tempCache = new ArrayList<>();
    private PositionConfigBean positionConfig;
    private AbstractAdLoaderStratifyGroup adLoaderStratifyGroup;
    /** The product position, and the group whose ad a show shows (ShowAdTask reads both). */
    public final String positionId;
    public AbstractAdLoaderStratifyGroup container;
    private String sessionId;
    private int adLoadedSuccessCount;
    private boolean loading;
    private boolean destroyed;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener2 listener) {
        this.hostContext = context;
        this.request = request;
        this.params = params != null ? params : new AdWorkerParams();
        this.listener = listener;
        this.positionId = request.getAdProductId();
        this.adListenerProxy = new com.telmeno.core.adcore.ad.listener.SimpleAdListenerProxy(listenerProxy);
    }

    /** A show report task's hold on its worker. */
    public static final class AdShowCallback {
        public final AdWorker adWorker;

        public AdShowCallback(AdWorker adWorker) {
            this.adWorker = adWorker;
        }
    }

    /** A load-failure task's hold on its worker and the failed request. */
    public static final class AdLoadCallback {
        public final AdWorker worker;
        public final String requestInfo;

        public AdLoadCallback(AdWorker worker, String requestInfo) {
            this.worker = worker;
            this.requestInfo = requestInfo;
        }
    }

    /**
     * The position-config listener of one load of its worker: a config starts the
     * load; an empty config or a failure fails it (DispatchTask).
     */
    public static final class PositionConfigListener implements IPositionConfigListener {
        public final AdWorker worker;
        private final long start = SystemClock.uptimeMillis();

        public PositionConfigListener(AdWorker worker) {
            this.worker = worker;
        }

        @Override
        public void onGetConfigSuccess(PositionConfigBean bean) {
            if (bean.isEmpty()) {
                ThreadUtils.runInUIThread(new DispatchTask(this, bean));
                return;
            }
            worker.startLoad(bean, SystemClock.uptimeMillis() - start);
        }

        @Override
        public void onGetConfigFail(int code, String message) {
            ThreadUtils.runInUIThread(new DispatchTask(this, "产品位ID：" + worker.getPosition() + "，获取广告配置失败：" + message));
        }
    }


    public String getLogTag() {
        return getAdWorkerLog();
    }

    public String getProductAdId() {
        return request.getAdProductId();
    }

    public String getPhysicalAdId() {
        return positionConfig != null ? positionConfig.getCpAdPosId() : null;
    }

    /** Reports one ad-unit request (high-ecpm fill mode) to the SDK's statistics. */
    public void uploadAdUnitRequestEvent(String requestInfo) {
        LogUtils.logi(getAdWorkerLog(), "ad_unit_request " + getPosition() + " " + requestInfo);
    }

    public String getPosition() {
        return request.getAdProductId();
    }

    public AdWorkerParams getParams() {
        return params;
    }

    /** What the loader groups report to: the host's listener while this worker lives. */
    public IAdListener2 getADListener() {
        return listenerProxy;
    }

    public boolean isLoading() {
        return loading;
    }

    public void load() {
        if (loading || destroyed) {
            return;
        }
        loading = true;
        sessionId = StatisticsReporter.createRequestId();
        PositionConfigController.getInstance(hostContext).loadPositionConfig(getPosition(), getPosition(), null, null, 0, new PositionConfigListener(this));
    }

    /** Builds the loader groups from the config and loads them. */
    private void startLoad(PositionConfigBean config, long timeCost) {
        if (destroyed) {
            return;
        }
        positionConfig = config;
        AdLoaderFactory.StratifyParams stratifyParams = new AdLoaderFactory.StratifyParams();
        stratifyParams.context = hostContext;
        stratifyParams.positionConfig = config;
        stratifyParams.sessionId = sessionId;
        stratifyParams.worker = this;
        stratifyParams.sceneAdRequest = request;
        stratifyParams.requestConfigTimeCost = timeCost;
        adLoaderStratifyGroup = AdLoaderFactory.createLoaderStratifyGroup(stratifyParams);
        if (adLoaderStratifyGroup == null) {
            fail("产品位ID：" + getPosition() + "，物理位ID：" + config.getStgId() + "，广告配置解析获取loader为空");
            return;
        }
        adLoaderStratifyGroup.load();
    }

    private void fail(String reason) {
        loading = false;
        listenerProxy.onAdFailed(reason);
    }

    /** Shows the loaded ad in the params' container (ShowAdTask); without a loaded ad the show fails. */
    public void show(Activity activity) {
        container = getSucceedGroup();
        if (destroyed || container == null) {
            listenerProxy.onAdShowFailed(new ErrorInfo(-1, "广告未加载"));
            return;
        }
        ThreadUtils.runInUIThread(new ShowAdTask(this, activity, 0));
    }

    public boolean isReady() {
        AbstractAdLoaderStratifyGroup group = getSucceedGroup();
        return group != null && group.isReady();
    }

    public void destroy() {
        destroyed = true;
        if (adLoaderStratifyGroup != null) {
            adLoaderStratifyGroup.destroy();
        }
        AdLoader loader = getSucceedLoader();
        if (loader != null && loader.isHasTransferShow()) {
            loader.destroy();
        }
        hostContext = null;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    private AbstractAdLoaderStratifyGroup getSucceedGroup() {
        for (AbstractAdLoaderStratifyGroup group = adLoaderStratifyGroup; group != null; group = group.getNextAdLoaderStratifyGroup()) {
            if (group.getSucceedLoader(false) != null) {
                return group;
            }
        }
        return null;
    }

    public AdLoader getSucceedLoader() {
        AbstractAdLoaderStratifyGroup group = getSucceedGroup();
        return group != null ? group.getSucceedLoader(false) : null;
    }

    public AbstractAdLoaderStratifyGroup getAdLoaderStratifyGroup() {
        return adLoaderStratifyGroup;
    }

    public String getCacheKey() {
        return getPosition();
    }

    public String getAdWorkerLog() {
        return "xmscenesdk_AD_LOAD_" + getPosition();
    }

    public String getVAdPosId() {
        return positionConfig != null ? positionConfig.getVAdPosId() : null;
    }

    /** Ads of one ad type share a pool: its key is the type. */
    public String getAdCodeSharePoolCacheKey() {
        return "share_" + (positionConfig != null ? positionConfig.getAdPositionType() : 0);
    }

    public String getBottomAdPoolCacheKey() {
        return "bottom_" + (positionConfig != null ? positionConfig.getAdPositionType() : 0);
    }

    /** What the request reports when no source filled. */
    public StatisticsAdBean getUnitBean() {
        StatisticsAdBean bean = new StatisticsAdBean();
        bean.setAdPosId(getPosition());
        bean.setSessionId(sessionId);
        return bean;
    }

    public void addAdLoadedSuccessCount(String sessionId) {
        adLoadedSuccessCount++;
    }

    public int getAdLoadedSuccessCount() {
        return adLoadedSuccessCount;
    }

    /** A cached ad of this position (from earlier requests), taken out of the cache. */
    public AdLoader getCache(String position, String sessionId, int count) {
        AdLoader loader = AdCachePool.getCachePool().pollHighestEcpmAd(position, position, getVAdPosId());
        if (loader != null) {
            loader.setCache(true);
        }
        return loader;
    }

    /** A loaded ad that did not win waits here until refreshCacheToAdCachePool. */
    public void autoPutCache(String position, AdLoader adLoader) {
        synchronized (tempCache) {
            if (!tempCache.contains(adLoader)) {
                tempCache.add(adLoader);
            }
        }
    }

    public AdLoader autoGetCache(boolean isClear) {
        synchronized (tempCache) {
            if (tempCache.isEmpty()) {
                return null;
            }
            return isClear ? tempCache.remove(0) : tempCache.get(0);
        }
    }

    /** Moves the ads that loaded but did not win into the cache pool (or the share pool when open). */
    public void refreshCacheToAdCachePool(String cacheKey) {
        List<AdLoader> loaders;
        synchronized (tempCache) {
            loaders = new ArrayList<>(tempCache);
            tempCache.clear();
        }
        Double shareLimit = AdConfigCenter.getADCodeSharePoolLimitEcpm();
        for (AdLoader loader : loaders) {
            if (loader == getSucceedLoader()) {
                continue;
            }
            boolean share = AdConfigCenter.isOpenADCodeSharePool()
                    && !AdConfigCenter.getInstance().isNotUseSharePoolCache(positionConfig != null ? positionConfig.getStgId() : null)
                    && (shareLimit == null || loader.getEcpm() >= shareLimit);
            if (share) {
                AdCachePool.getSharePool().put(getAdCodeSharePoolCacheKey(), loader);
            } else {
                AdCachePool.getCachePool().put(cacheKey, loader);
            }
        }
    }

    public void updateUnitBeanByShareCachePoolAd(String sessionId, AdLoader adLoader) {
        appendDebugMessage("共享池广告：" + adLoader);
    }

    public boolean isNormalMode() {
        return true;
    }

    public boolean isCacheMode() {
        AdLoader loader = getSucceedLoader();
        return loader != null && loader.isCache();
    }

    public boolean isFillHighEcpmMode() {
        return false;
    }

    public boolean isFillHighEcpmPoolMode() {
        return false;
    }

    public Double getLowestEcmp() {
        return null;
    }

    public Double getBidLimitEcpmWhenFillHighEcpmPoolMode() {
        return null;
    }

    public void appendDebugMessage(String message) {
        debugMessage.append(message).append('\n');
        LogUtils.logd(getAdWorkerLog(), message);
    }

    public String getDebugMessage() {
        return debugMessage.toString();
    }

    /** Hands the groups' results to the host's listener unless the worker was destroyed. */
    private final class ListenerProxy implements IAdListener2 {
        @Override
        public void onAdLoaded() {
            loading = false;
            if (!destroyed && listener != null) listener.onAdLoaded();
        }

        @Override
        public void onAdFailed(String reason) {
            loading = false;
            if (!destroyed && listener != null) listener.onAdFailed(reason);
        }

        @Override
        public void onAdClicked() {
            if (!destroyed && listener != null) listener.onAdClicked();
        }

        @Override
        public void onAdShowed() {
            com.telmeno.core.AdBehaviorDispatcher.onAdShowed(getSucceedLoader());
            if (!destroyed && listener != null) listener.onAdShowed();
        }

        @Override
        public void onAdShowFailed() {
            if (!destroyed && listener != null) listener.onAdShowFailed();
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            if (!destroyed && listener != null) listener.onAdShowFailed(errorInfo);
        }

        @Override
        public void onAdClosed() {
            if (!destroyed && listener != null) listener.onAdClosed();
        }

        @Override
        public void onVideoFinish() {
            if (!destroyed && listener != null) listener.onVideoFinish();
        }
    }
}
