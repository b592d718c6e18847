package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;

import com.telmeno.core.StatisticsReporter;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import unnamed.StratifyCallbackTask;

/**
 * One waterfall layer: the loaders of one priority load together; the first in config order that
 * fills, with every one before it failed, wins. A layer that fails or passes bestWaiting
 * (StratifyCallbackTask 0) hands over to the next layer; the last one reports no fill. A layer
 * bound to a bid group hands its result to that group instead of the listener.
 */
public abstract class WaterfallAdLoaderStratifyGroup extends AbstractAdLoaderStratifyGroup {
    protected SplashAdEvents stratifyGroup;
    private Runnable timeoutTask;
    private boolean started;
    private boolean finished;
    private boolean unitUploaded;

    protected WaterfallAdLoaderStratifyGroup(AdLoaderGroupParamsBuilder builder) {
        super(builder);
        AD_STRATIFY_TAG = "[瀑布流 优先级" + priorityS + "]";
    }

    @Override
    public void load() {
        if (started) {
            return;
        }
        started = true;
        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + "开始加载，" + getAdLoadersSize() + "个代码位");
        if (firstAdLoader == null) {
            finish(null);
            return;
        }
        if (bestWaiting > 0) {
            timeoutTask = new StratifyCallbackTask(this, 0);
            ThreadUtils.runInUIThreadDelayed(timeoutTask, bestWaiting);
        }
        for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNextLoader()) {
            loader.load();
        }
    }

    @Override
    public void onAdLoaded(AdLoader adLoader) {
        if (finished || isTimeOut) {
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + "已出结果后填充，放入缓存 " + adLoader.getPositionId());
            if (adLoader != getSucceedLoader(false)) {
                autoPutCache(cacheKey, adLoader);
            }
            return;
        }
        checkResult();
    }

    @Override
    public void onAdFailed(AdLoader adLoader) {
        if (!finished && !isTimeOut) {
            checkResult();
        }
    }

    /** Walks the layer in config order: a pending loader waits, a filled one wins, none: failed. */
    private void checkResult() {
        for (AdLoader loader = firstAdLoader; loader != null; loader = loader.getNextLoader()) {
            if (!loader.mHasLoadResult) {
                return;
            }
            if (loader.loadSucceed) {
                loadSucceed = true;
                insertFirstAdLoader(loader);
                notifyLoadSucceed(loader);
                return;
            }
        }
        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + "本层所有代码位加载失败");
        cancelTimeout();
        loadNext();
    }

    /** This layer's winner goes to the bid group, or to the listener. */
    public void notifyLoadSucceed(AdLoader adLoader) {
        cancelTimeout();
        finish(adLoader);
    }

    private void finish(AdLoader winner) {
        if (finished) {
            return;
        }
        finished = true;
        if (winner == null) {
            loadNext();
            return;
        }
        uploadAdUnitRequestEvent();
        if (stratifyGroup != null) {
            stratifyGroup.onWaterfallResult(winner);
        } else {
            ThreadUtils.runInUIThread(new StratifyCallbackTask(this, 2), false);
        }
    }

    /** The next layer loads; after the last one, no fill (to the bid group, or the listener). */
    @Override
    public void loadNext() {
        finished = true;
        if (loadSucceed) {
            return;
        }
        if (nextAdLoaderStratifyGroup != null) {
            nextAdLoaderStratifyGroup.load();
            return;
        }
        checkAndUploadUnitWhenFail();
        if (stratifyGroup != null) {
            stratifyGroup.onWaterfallResult(null);
        } else {
            ThreadUtils.runInUIThread(new StratifyCallbackTask(this, 1), false);
        }
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            ThreadUtils.removeFromUIThread(timeoutTask);
            timeoutTask = null;
        }
    }

    @Override
    public AdLoader getSucceedLoader(boolean isNeedClearCache) {
        return loadSucceed && firstAdLoader != null && firstAdLoader.loadSucceed ? firstAdLoader : null;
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
            AdLoader loader = getSucceedLoader(false);
            StatisticsReporter.report(loader != null ? loader.getStatisticsAdBean() : targetWorker.getUnitBean(), loader != null ? 0 : 1, AD_STRATIFY_TAG);
        }
    }
}
