package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.telmeno.core.StatisticsReporter;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdStratifyTask;

/**
 * The bid layer of one request: its price-giving loaders load beside the waterfall (priority
 * groups); AdStratifyTask compares the best bid (biddingBest) with the waterfall's winner
 * (biddingLoader) as results come in, and after bestWaiting (AdStratifyTask 1) with what there is.
 */
public abstract class SplashAdEvents extends AbstractAdLoaderStratifyGroup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The waterfall's winner the bids are compared with; null when the waterfall had no fill. */
    public AdLoader biddingLoader;
    public AdLoader s2sBiddingLoader;
    public AdLoader s2sWaitingLoader;
    public BiddingLoaderHolder biddingResult;
    public AdLoaderGroupAbs priorityGroups;
    public boolean hasCallbacked;
    public boolean isTimeout;
    public boolean waterfallFinished;
    /** The waterfall finished without fill, so bids are not compared with it. */
    public boolean isRealtime;
    public boolean s2sBiddingWin;
    public boolean s2sTimeout;
    public boolean s2sTimedOut;
    public boolean skipBiddingLoader;
    public boolean isSourceNotified;
    /** The lowest price of the waterfall layer above; negative: no early win. */
    public double lastMinEcpm = -1;
    /** The AdStratifyTask action that compares: 2 (live), 0 (preload). */
    protected final int compareAction;
    private Runnable bidTimeoutTask;
    private boolean started;
    private boolean unitUploaded;

    protected SplashAdEvents(AdLoaderGroupParamsBuilder builder, int compareAction) {
        super(builder);
        this.compareAction = compareAction;
        AD_STRATIFY_TAG = "[竞价层]";
    }

    public void setPriorityGroups(AdLoaderGroupAbs firstGroup) {
        priorityGroups = firstGroup;
        nextAdLoaderStratifyGroup = null;
        biddingResult = new BiddingLoaderHolder(firstGroup);
    }

    @Override
    public void load() {
        if (started) {
            return;
        }
        started = true;
        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + "开始加载，" + getAdLoadersSize() + "个竞价代码位");
        bidTimeoutTask = new AdStratifyTask(this, 1);
        handler.postDelayed(bidTimeoutTask, bestWaiting);
        List<AdLoader> loaders = loaders();
        for (AdLoader loader : loaders) {
            loader.load();
        }
        if (priorityGroups != null) {
            priorityGroups.load();
        } else {
            waterfallFinished = true;
            isRealtime = true;
        }
    }

    private List<AdLoader> loaders() {
        List<AdLoader> list = new ArrayList<>();
        for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNextLoader()) {
            list.add(loader);
        }
        return list;
    }

    private void compare() {
        new AdStratifyTask(this, compareAction).run();
        if (hasCallbacked && bidTimeoutTask != null) {
            handler.removeCallbacks(bidTimeoutTask);
            bidTimeoutTask = null;
        }
    }

    @Override
    public void onAdLoaded(AdLoader adLoader) {
        compare();
    }

    @Override
    public void onAdFailed(AdLoader adLoader) {
        compare();
    }

    /** The waterfall finished with its winner, or null. */
    public void onWaterfallResult(AdLoader winner) {
        waterfallFinished = true;
        isRealtime = winner == null;
        biddingLoader = winner;
        compare();
    }

    public void onBidTimeout() {
        compare();
    }

    public void onBidTimeoutWithCache() {
        compare();
    }

    /** Action 0's result: the winner is first in this group. */
    public void onCompareFinished() {
        uploadAdUnitRequestEvent();
        hasCallbacked = true;
        if (getSucceedLoader(false) != null) {
            ThreadUtils.runInUIThread(new AdStratifyTask(this, 3), false);
        } else {
            ThreadUtils.runInUIThread(new AdStratifyTask(this, 4), false);
        }
    }

    /** An S2S winner could not fetch its material: it drops out and the rest compare again. */
    public void onLoaderFailed(AdLoader loader) {
        if (loader != null) {
            deleteAdLoader(loader, true);
        }
        s2sBiddingWin = false;
        s2sBiddingLoader = null;
        hasCallbacked = false;
        compare();
    }

    public void onS2sTimeout(AdLoader loader) {
        onLoaderFailed(loader);
    }

    public void notifyBiddingResult(AdLoader winner, AdLoader waterfallLoader) {
        StatisticsReporter.report(winner.getStatisticsAdBean(), 0, "竞价胜出，瀑布流 " + waterfallLoader);
    }

    /** The bid that filled with the highest price. */
    public AdLoader getBiddingBestLoader() {
        return findHighestEcpmLoader(loaders());
    }

    public AdLoader getHighestEcpmLoader() {
        return findHighestEcpmLoader(loaders());
    }

    /** The best filled bid other than best: the price best had to beat. */
    public AdLoader findHigherLoader(AdLoader best) {
        List<AdLoader> others = loaders();
        others.remove(best);
        return findHighestEcpmLoader(others);
    }

    public AdLoader findBestLoader() {
        return firstAdLoader;
    }

    public boolean hasAllLoaderResult() {
        for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNextLoader()) {
            if (!loader.mHasLoadResult) {
                return false;
            }
        }
        return true;
    }

    /** The bid layer's next step is the waterfall. */
    @Override
    public void loadNext() {
        if (priorityGroups != null) {
            priorityGroups.load();
        }
    }

    @Override
    public AdLoader getSucceedLoader(boolean isNeedClearCache) {
        return firstAdLoader != null && firstAdLoader.loadSucceed ? firstAdLoader : null;
    }

    @Override
    public boolean isReady() {
        AdLoader loader = getSucceedLoader(false);
        return loader != null && !loader.isExpired() && !loader.isHasTransferShow();
    }

    @Override
    public void show(Activity activity, int innerContainerId) {
        AdLoader loader = getSucceedLoader();
        if (loader == null) {
            onAdShowFailed(new ErrorInfo(-1, "广告未加载"));
            return;
        }
        loader.show(activity, innerContainerId);
    }

    @Override
    public void uploadAdUnitRequestEvent() {
        if (!unitUploaded) {
            unitUploaded = true;
            AdLoader loader = firstAdLoader != null && firstAdLoader.loadSucceed ? firstAdLoader : null;
            StatisticsReporter.report(loader != null ? loader.getStatisticsAdBean() : targetWorker.getUnitBean(), loader != null ? 0 : 1, AD_STRATIFY_TAG);
        }
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        super.destroy();
    }
}
