/*
 * Runs one ad source id through a single request and reports the outcome to the stratify group it
 * belongs to. load() posts a timeout on the UI thread, asks AdFilterChain whether the request may
 * go, then calls loadAfterInit. The subclass answers through loadSucceed or loadFailed; both
 * switch to the UI thread, cancel or respect that timeout, and call the group's parentOnAdLoaded
 * or parentOnAdFailed. The flags mHasLoadResult, isTimeOut and destroyed decide which late answers
 * are ignored. setTargetWorker should come before load(), because load copies the session id it
 * sets and logs with its tag.
 */
package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.telmeno.core.AdFilterChain;
import com.telmeno.core.StatisticsReporter;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import unnamed.LoadTimeoutTask;

/**
 * Loads one ad source id (positionId) of one product position (sceneAdId) for a source. A
 * subclass starts the network request in loadAfterInit and answers with loadSucceed() or
 * loadFailed(code, message); its show callbacks go to adListener. Loaders of one stratify group form a
 * doubly linked list (pre/next).
 */
public abstract class AdLoader {
    /**
     * The application context, so the loader keeps no page alive; null when the constructor got a
     * null context.
     */
    public final Context application;
    public final AdSource adSource;
    public final PositionConfigBean.PositionConfigItem config;
    public IAdListener adListener;
    /** Log tag of the source SDK listeners. */
    public String AD_LOG_TAG = "xmscenesdk_AD_LOAD";
    public AdWorkerParams params;
    public final String sceneAdId;
    public final String positionId;
    /**
     * Filled with position, ad id, source and price in the constructor, and later handed to
     * StatisticsReporter.
     */
    public final StatisticsAdBean mStatisticsAdBean = new StatisticsAdBean();
    /**
     * Snapshot of sessionId taken at each load(), so the reported session stays the one the
     * request started with.
     */
    public String statSessionId;
    public String requestTag;
    public String targetCSJPrimeId;
    public int randomCsjSeqId;
    /**
     * Counts the load() calls that got past the destroyed check.
     */
    public int requestCount;
    public boolean loadSucceed;
    /**
     * True once success or failure was recorded; loadFailed drops any answer that arrives after
     * it.
     */
    public boolean mHasLoadResult;
    public boolean hasCallBackADLoadORADFailed;
    /**
     * Read by loadSucceed and loadFailed; this class never sets it.
     */
    public boolean isTimeOut;
    /** The price a bidding source answered with; null keeps the configured thirdEcpm. */
    protected Double biddingEcpm;

    private AdLoader preLoader;
    private AdLoader nextLoader;
    private AbstractAdLoaderStratifyGroup parentAdLoaderStratifyGroup;
    private int currentIndex;
    private boolean parentHasProcess;
    private boolean needRecordShowCount;
    private boolean hasTransferShow;
    private boolean destroyed;
    private boolean fromCache;
    private AdWorker targetWorker;
    private String sessionId;
    private SceneAdRequest sceneAdRequest;
    private long requestConfigTimeCost;
    /**
     * Minutes a loaded ad stays valid; zero or less means it never expires.
     */
    private int cacheExpireTime;
    /**
     * Uptime of the last success; zero until then, which also keeps isExpired false.
     */
    private long loadedTime;
    private PositionConfigBean limitConfig;
    private Runnable timeoutTask;

    protected AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                       IAdListener listener, AdWorkerParams params, String position) {
        this.application = context != null ? context.getApplicationContext() : null;
        this.adSource = source;
        this.config = config;
        this.adListener = listener;
        this.params = params;
        this.sceneAdId = position;
        this.positionId = config != null ? config.getAdId() : null;
        mStatisticsAdBean.setAdPosId(position);
        mStatisticsAdBean.setPlacementId(positionId);
        mStatisticsAdBean.setSourceId(source != null ? source.getSourceType() : null);
        // biddingEcpm is still null here, so the reported price starts as the configured
        // thirdEcpm, or 0.
        mStatisticsAdBean.setTrueEcpm(getEcpm());
    }

    /** Starts the source's request; it must end in loadSucceed() or loadFailed(). */
    protected abstract void loadAfterInit();

    /** Puts the loaded ad on screen (innerContainerId 0: the params' container). */
    protected abstract void doShow(Activity activity, int innerContainerId);

    protected void doDestroy() {
    }

    /** Starts the load under the source's time limit (LoadTimeoutTask reports 500 when it passes). */
    public final void load() {
        // A destroyed loader never starts again, and requestCount stays unchanged.
        if (destroyed) {
            return;
        }
        requestCount++;
        statSessionId = sessionId;
        // Timeout per ad type from LoaderConfig; 5000 ms when the global config set none.
        long timeout = LoaderConfig.getLoadTimeout(getPositionType());
        timeoutTask = new LoadTimeoutTask(this, 0);
        // The timeout is posted before the filter check; an intercepted request still cancels it,
        // because loadFailed goes through loadNext.
        ThreadUtils.runInUIThreadDelayed(timeoutTask, timeout);
        LogUtils.logi(requestTag, "开始加载 " + getSourceType() + " " + positionId + "，超时 " + timeout);
        // A positive result is the filter's reason code and becomes the failure code, e.g. 7 gives
        // the failure text "7-请求被策略拦截"; zero or below lets the request go.
        int intercept = AdFilterChain.getInstance().checkIntercept(positionId, getSourceType(), crowdId(), false, false);
        if (intercept > 0) {
            loadFailed(intercept, "请求被策略拦截");
            return;
        }
        // Recorded only for requests that passed the filter, before the source is asked.
        AdFilterChain.getInstance().onRequest(positionId, crowdId(), getSourceType());
        loadAfterInit();
    }

    private String crowdId() {
        return config != null ? config.crowdId : null;
    }

    /** The source answered with an ad. After a timeout the ad is kept in the group's timeout list. */
    protected final void loadSucceed() {
        // Runs on the UI thread, where the timeout task also runs, so the flags change in one
        // thread's order.
        ThreadUtils.runInUIThread(() -> {
            // Cancelled before the destroyed check, so a destroyed loader leaves no timeout
            // behind.
            cancelTimeout();
            if (destroyed) {
                return;
            }
            // Code 0 with no message tells the filter chain the request filled.
            AdFilterChain.getInstance().onResult(positionId, crowdId(), getSourceType(), 0, null);
            loadSucceed = true;
            mHasLoadResult = true;
            loadedTime = SystemClock.uptimeMillis();
            // A success after the timeout does not enter the group's normal flow; the loader is
            // parked in the group's timeoutList and still counts as loaded.
            if (isTimeOut) {
                if (parentAdLoaderStratifyGroup != null) {
                    parentAdLoaderStratifyGroup.timeoutList.add(this);
                }
                return;
            }
            if (parentAdLoaderStratifyGroup != null) {
                parentAdLoaderStratifyGroup.parentOnAdLoaded(this);
            }
        });
    }

    /** The source had no ad: its error code and message. */
    protected final void loadFailed(int code, String message) {
        ThreadUtils.runInUIThread(() -> {
            // Ignored after a timeout or a recorded result, so through this path the group hears
            // about each loader at most once.
            if (isTimeOut || mHasLoadResult) {
                return;
            }
            AdFilterChain.getInstance().onResult(positionId, crowdId(), getSourceType(), code, message);
            // The reported text joins code and message, e.g. 40020 and "no fill" give "40020-no
            // fill".
            loadFailStat(code + "-" + message);
            loadNext();
        });
    }

    /** Marks this loader failed and hands over to its group, which moves on. */
    public void loadNext() {
        // Callable directly as well as from loadFailed; unlike loadFailed it does not check
        // isTimeOut or mHasLoadResult, so each call tells the group again.
        cancelTimeout();
        mHasLoadResult = true;
        loadSucceed = false;
        if (parentAdLoaderStratifyGroup != null) {
            parentAdLoaderStratifyGroup.parentOnAdFailed(this);
        }
    }

    public void loadFailStat(String message) {
        StatisticsReporter.report(mStatisticsAdBean, 3, message);
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            ThreadUtils.removeFromUIThread(timeoutTask);
            timeoutTask = null;
        }
    }

    public void show(Activity activity, int innerContainerId) {
        // Set before showing; SplashAdEvents.isReady treats a loader marked here as no longer
        // ready.
        hasTransferShow = true;
        if (needRecordShowCount) {
            // Counts the show before doShow runs, so a show that then fails is still counted;
            // config must be non-null when counting is on.
            ShowCountRecorder.getInstance().addShowCount(config.getRecordShowCountKey());
        }
        doShow(activity, innerContainerId);
    }

    public void destroy() {
        // Set first, so a loadSucceed already queued on the UI thread returns without notifying
        // the group.
        destroyed = true;
        cancelTimeout();
        doDestroy();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** A bidding source wins against reference (the next price), a loser hears who won. */
    public void biddingECPMWin(AdLoader reference) {
        // Only logs here, with the reference price, or 0 when there is no reference.
        LogUtils.logi(requestTag, positionId + " 竞价成功，参考价 " + (reference != null ? reference.getEcpmByProperty() : 0));
    }

    public void biddingECPMLoss(AdLoader winner) {
        LogUtils.logi(requestTag, positionId + " 竞价失败，胜出 " + (winner != null ? winner.getPositionId() : null));
    }

    public String getSourceType() {
        // Empty string, not null, when the loader has no source.
        return adSource != null ? adSource.getSourceType() : "";
    }

    public AdSource getSource() {
        return adSource;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public int getPositionType() {
        return config != null ? config.getAdPositionType() : 0;
    }

    public int getPriorityS() {
        return config != null ? config.getPriorityS() : 0;
    }

    public int getWeightL() {
        return config != null ? config.getWeightL() : 0;
    }

    /**
     * A bid price takes precedence over the configured one: with thirdEcpm 12.5 this gives 12.5
     * until setBiddingPrice(30) runs, then 30; with neither it gives 0.
     */
    public double getEcpm() {
        if (biddingEcpm != null) {
            return biddingEcpm;
        }
        return config != null && config.getThirdEcpm() != null ? config.getThirdEcpm() : 0;
    }

    public double getEcpmByProperty() {
        return getEcpm();
    }

    public boolean isSupportCalculateECPM() {
        // True for bidding loaders even before a price arrives, otherwise only when the config
        // names a price.
        return isBiddingMode() || (config != null && config.getThirdEcpm() != null);
    }

    public boolean isSupportPreLoad() {
        return adSource != null && adSource.canCache(getPositionType());
    }

    public boolean isBiddingMode() {
        return false;
    }

    public boolean isBiddingModeS2s() {
        return false;
    }

    public boolean isMultilevelMode() {
        return false;
    }

    public boolean isVADPosIdRequest() {
        return false;
    }

    public boolean isCache() {
        return fromCache;
    }

    public void setCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    /** True once the cache time (minutes) has passed since the load. */
    public boolean isExpired() {
        // Example: cacheExpireTime 30 gives a limit of 1,800,000 ms after loadedTime.
        // SystemClock.uptimeMillis stops during deep sleep, so time asleep does not count toward
        // expiry.
        return cacheExpireTime > 0 && loadedTime > 0
                && SystemClock.uptimeMillis() - loadedTime > cacheExpireTime * 60_000L;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    public String getSourceSessionId() {
        return statSessionId;
    }

    public AdLoader getPreLoader() {
        return preLoader;
    }

    public void setPreLoader(AdLoader preLoader) {
        this.preLoader = preLoader;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AbstractAdLoaderStratifyGroup getParentAdLoaderStratifyGroup() {
        return parentAdLoaderStratifyGroup;
    }

    public void setParentAdLoaderStratifyGroup(AbstractAdLoaderStratifyGroup group) {
        this.parentAdLoaderStratifyGroup = group;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void markParentHasProcess() {
        parentHasProcess = true;
    }

    public boolean isParentHasProcess() {
        return parentHasProcess;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    /** Unlinks this loader from its list and group. */
    public void disconnect() {
        // Clears only this loader's own links; neighbours that point to it keep their references.
        preLoader = null;
        nextLoader = null;
        parentAdLoaderStratifyGroup = null;
    }

    public void setLimitConfig(PositionConfigBean limitConfig) {
        this.limitConfig = limitConfig;
    }

    public void setNeedRecordShowCount(boolean needRecordShowCount) {
        this.needRecordShowCount = needRecordShowCount;
    }

    public void setSceneAdRequest(SceneAdRequest sceneAdRequest) {
        this.sceneAdRequest = sceneAdRequest;
    }

    public void setRequestConfigTimeCost(long cost) {
        this.requestConfigTimeCost = cost;
    }

    public void setTargetWorker(AdWorker worker, String sessionId) {
        this.targetWorker = worker;
        this.sessionId = sessionId;
        // The log tag comes from the worker; a null worker leaves requestTag null.
        this.requestTag = worker != null ? worker.getAdWorkerLog() : null;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setCacheExpireTime(int minutes) {
        this.cacheExpireTime = minutes;
    }

    @Override
    public String toString() {
        // Gives e.g. "X[123, ecpm 12.5]" for source X, id 123 and price 12.5.
        return getSourceType() + "[" + positionId + ", ecpm " + getEcpm() + "]";
    }
}
