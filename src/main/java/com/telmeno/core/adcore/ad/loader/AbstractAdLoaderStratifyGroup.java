/*
 * Manages one tier of ad loaders as a doubly linked list, held as firstAdLoader and lastAdLoader
 * and linked through each AdLoader's pre and next pointers. Tiers chain through
 * nextAdLoaderStratifyGroup, and every tier in a chain must be the same runtime class. Subclasses
 * supply load, loadNext, the loaded and failed callbacks, and the choice of the succeeded loader.
 * The base class provides list editing, checks that walk the list, ad ranking, cache calls
 * forwarded to the owning AdWorker, and a fallback to the share pool and the bottom pool. Each
 * list edit is appended to stackErrorTrackBuilder, and that trail is reported when the list is
 * found to loop.
 */
package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.telmeno.core.StatisticsReporter;
import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AdLoadCallbackTask;
import unnamed.LogAppender3;
import unnamed.StringBuilders2;

/**
 * Description: 每个层级级下的广告加载器的组合管理
 */
public abstract class AbstractAdLoaderStratifyGroup {
    /**
     * Next, lower tier in the chain; destroy walks down it, and setNextLoaderGroup only accepts a
     * group of this exact class.
     */
    public AbstractAdLoaderStratifyGroup nextAdLoaderStratifyGroup;

    /**
     * Head of this tier's loader list; a null head is what adLoadersIsEmpty treats as an empty
     * tier.
     */
    public AdLoader firstAdLoader;
    /**
     * Tail of the list; addAdLoader appends after it, so it must be non-null whenever the head is
     * non-null.
     */
    public AdLoader lastAdLoader;

    public final AdWorker targetWorker;
    public final AdWorkerParams params;

    public boolean isWriteLog;
    public String sessionId;
    public boolean loadSucceed = false;
    public IAdListener2 listener;
    public final int adPositionType;
    public final int priorityS;
    public final String adPositionID;
    public final String cacheKey;
    public final Context context;
    public String AD_LOG_TAG;
    public String AD_STRATIFY_TAG;
    public boolean hasWaterfallTimeoutFill;
    public boolean isFillFailAndGetFromCachePool;
    public boolean isTimeOut;
    public List<AdLoader> timeoutList;
    public long bestWaiting;
    public boolean isAllBidAdPutCacheEnable;
    /**
     * Text trail of list operations and anomalies, written by the add, insert and delete methods
     * and sent to StatisticsReporter when allAdLoaderParentHasProcess finds a loop.
     */
    public StringBuffer stackErrorTrackBuilder;

    public boolean isFillFailAndGetFromCachePool() {
        return isFillFailAndGetFromCachePool;
    }

    /**
     * The success is counted against this group's session id on the worker.
     */
    public void addAdLoadedSuccessCount(AdLoader adLoader) {
        getTargetWorker().addAdLoadedSuccessCount(sessionId);
    }

    public abstract void uploadAdUnitRequestEvent();

    public AbstractAdLoaderStratifyGroup(AdLoaderGroupParamsBuilder builder) {
        this.targetWorker = builder.getTargetWorker();
        this.sessionId = builder.getSessionId();
        this.priorityS = builder.getPriorityS();
        this.adPositionID = builder.getAdPositionId();
        // The cache key comes from the worker, not the builder; checkFromShareAdPool uses it to
        // put a displaced live loader back into the cache.
        this.cacheKey = this.targetWorker.getCacheKey();
        this.listener = builder.getListener();
        this.params = builder.getParams();
        this.context = builder.getContext();
        this.adPositionType = builder.getAdPositionType();
        this.isFillFailAndGetFromCachePool = false;
        this.AD_LOG_TAG = targetWorker.getAdWorkerLog() + "_GROUP";
        this.timeoutList = new ArrayList<>();
        // The all-bid cache switch is read once here, so later config changes do not affect an
        // existing group.
        this.isAllBidAdPutCacheEnable = AdConfigCenter.getInstance().isAllBidAdPutCache();
        stackErrorTrackBuilder = new StringBuffer();
    }

    public void deleteAdLoader(AdLoader adLoader, boolean isRelease) {
        // Records the loader's position id and weight before unlinking it.
        stackErrorTrackBuilder.append("-> deleteAdLoader([").append(adLoader.getPositionId()).append(", ").append(adLoader.getWeightL()).append("]); ");
        removeAdLoader(adLoader, isRelease);
    }

    /**
     * Unlinks a loader from the group that owns it. If another group owns it, the call is
     * forwarded there. If no group owns it but it still has links, only a note is written to the
     * trail. A loader that is not found in this list leaves the list unchanged, but it is still
     * disconnected when isRelease is true.
     */
    public final void removeAdLoader(AdLoader adLoader, boolean isRelease) {
        AbstractAdLoaderStratifyGroup parentAdLoaderStratifyGroup = adLoader.getParentAdLoaderStratifyGroup();
        if (parentAdLoaderStratifyGroup == this) {
            AdLoader tempAdLoader = null;
            if (adLoader == firstAdLoader) {
                tempAdLoader = firstAdLoader;
            } else {
                // Searches from the head. If the walk reaches the end of the list, tempAdLoader
                // becomes null and nothing is unlinked.
                tempAdLoader = firstAdLoader;
                while (tempAdLoader != null && tempAdLoader != adLoader) {
                    tempAdLoader = tempAdLoader.getNextLoader();
                }
                // adLoader is not the head at this point, so this only matches when the list is
                // empty and both values are null.
                if (tempAdLoader == firstAdLoader) {
                    tempAdLoader = null;
                }
            }

            if (tempAdLoader != null) {
                if (tempAdLoader == firstAdLoader) {
                    // Removing the head moves the head to the next loader.
                    firstAdLoader = tempAdLoader.getNextLoader();
                } else if (tempAdLoader == lastAdLoader) {
                    // Removing the tail moves the tail back one loader and cuts the new tail's
                    // next link.
                    lastAdLoader = tempAdLoader.getPreLoader();
                    if (tempAdLoader.getPreLoader() != null) {
                        tempAdLoader.getPreLoader().setNextLoader(null);
                    }
                } else {
                    // A middle loader is bypassed by linking its neighbours to each other in both
                    // directions.
                    if (tempAdLoader.getPreLoader() != null) {
                        tempAdLoader.getPreLoader().setNextLoader(tempAdLoader.getNextLoader());
                    }

                    if (tempAdLoader.getNextLoader() != null) {
                        tempAdLoader.getNextLoader().setPreLoader(tempAdLoader.getPreLoader());
                    }
                }

                // The removed loader is left with no links, so it can be added or inserted again.
                tempAdLoader.setPreLoader(null);
                tempAdLoader.setNextLoader(null);
            }

            // Only a release disconnects the loader; insertFirstAdLoader passes false because it
            // reinserts the same loader straight away.
            if (isRelease) {
                adLoader.disconnect();
            }
        } else if (parentAdLoaderStratifyGroup != null) {
            parentAdLoaderStratifyGroup.removeAdLoader(adLoader, isRelease);
        } else if ((adLoader.getPreLoader() != null || adLoader.getNextLoader() != null)) { // 异常：parentAdLoaderStratifyGroup == null
            stackErrorTrackBuilder.append("==============！！deleteAdLoader【异常】：").append("parentAdLoaderStratifyGroup == null =================");
        }
    }

    /**
     * Unlinks and releases by default.
     */
    public void deleteAdLoader(AdLoader adLoader) {
        deleteAdLoader(adLoader, true);
    }

    /**
     * Drops the listener on this tier and every lower tier, so later callbacks such as
     * onAdShowFailed do nothing; the loaders themselves are not touched.
     */
    public void destroy() {
        listener = null;
        if (nextAdLoaderStratifyGroup != null) {
            nextAdLoaderStratifyGroup.destroy();
        }
    }

    public boolean hasWaterfallTimeoutFill() {
        return hasWaterfallTimeoutFill;
    }

    public boolean isLoadSucceed() {
        return loadSucceed;
    }

    public long getBestWaiting() {
        return bestWaiting;
    }

    public void setBestWaiting(long bestWaiting) {
        this.bestWaiting = bestWaiting;
    }

    public abstract void loadNext();

    public abstract boolean isReady();

    public abstract void show(Activity activity, int innerContainerId);

    public boolean isGroupTimeout() {
        return this.isTimeOut;
    }

    public String getAdPositionID() {
        return adPositionID;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public boolean adLoadersIsEmpty() {
        return firstAdLoader == null;
    }

    public boolean isSuccessLoader(AdLoader adLoader) {
        // Passes false so this check does not trigger the cache clearing that getSucceedLoader()
        // requests.
        AdLoader ad =  getSucceedLoader(false);
        return ad != null && ad == adLoader;
    }

    public void onAdShowFailed(ErrorInfo errorInfo) {
        // The listener is null after destroy, and a show failure is then dropped.
        if (listener == null) {
            return;
        }
        listener.onAdShowFailed(errorInfo);
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setNextLoaderGroup(AbstractAdLoaderStratifyGroup nextAdLoaderStratifyGroup) {
        // The tiers must match exactly, so a subclass instance is rejected; a null argument fails
        // on getClass.
        if (nextAdLoaderStratifyGroup.getClass() != this.getClass()) {
            throw new IllegalArgumentException("传入的nextLoaderGroup必须跟当前类同一类型");
        }
        this.nextAdLoaderStratifyGroup = nextAdLoaderStratifyGroup;
    }

    public int getPriorityS() {
        return priorityS;
    }

    public AbstractAdLoaderStratifyGroup getNextAdLoaderStratifyGroup() {
        return nextAdLoaderStratifyGroup;
    }

    public AdLoader getSucceedLoader() {
        return getSucceedLoader(true);
    }

    public abstract AdLoader getSucceedLoader(boolean isNeedClearCache);

    public void addAdLoader(AdLoader adLoader) {
        // Appends the loader at the tail, marks this group as its parent and stores its zero-based
        // position; for example, the third loader added gets index 2.
        stackErrorTrackBuilder.append("-> addAdLoader([").append(adLoader.getPositionId()).append(", ").append(adLoader.getWeightL()).append("]); ");
        if (firstAdLoader == null) {
            firstAdLoader = adLoader;
        } else { // 追加到链表尾部
            lastAdLoader.setNextLoader(adLoader);
            adLoader.setPreLoader(lastAdLoader);
        }
        lastAdLoader = adLoader;
        adLoader.setParentAdLoaderStratifyGroup(this);
        adLoader.setCurrentIndex(getAdLoaderIndex(adLoader));
    }

    /**
     * 在头部插入此广告
     */
    public void insertFirstAdLoader(AdLoader adLoader) {
        stackErrorTrackBuilder.append("-> insertFirstAdLoader([").append(adLoader.getPositionId()).append(", ").append(adLoader.getWeightL()).append("]); ");
        // Inserting the current head again is a no-op.
        if (adLoader == firstAdLoader) {
            return;
        }
        stackErrorTrackBuilder.append("call deleteAdLoader in insertFirstAdLoader(); ");
        // First detaches the loader from wherever it sits, without releasing it, so it cannot
        // appear twice in the list.
        deleteAdLoader(adLoader, false);
        if (firstAdLoader != null) { // 插入到链表头部
            firstAdLoader.setPreLoader(adLoader);
            adLoader.setNextLoader(firstAdLoader);
            // If the old head has no follower, it becomes the tail. For example, inserting B into
            // the list [A] gives [B, A] with A as the tail.
            if (firstAdLoader.getNextLoader() == null) {
                lastAdLoader = firstAdLoader;
            }
        } else {
            // With an empty list, the loader becomes both head and tail, with no links.
            adLoader.setPreLoader(null);
            adLoader.setNextLoader(null);
            lastAdLoader = adLoader;
        }
        firstAdLoader = adLoader;
        adLoader.setParentAdLoaderStratifyGroup(this);
        adLoader.setCurrentIndex(getAdLoaderIndex(adLoader));
    }

    /**
     * 将缓存池中取出的广告设为当前唯一的广告
     */
    public void insertFirstAdLoaderForCache(AdLoader adLoader) {
        // Makes the loader the head and the tail of this tier. Loaders already in the list are not
        // unlinked here; they just stop being reachable from the head.
        stackErrorTrackBuilder.append("-> insertFirstAdLoaderForCache; ");
        firstAdLoader = adLoader;
        lastAdLoader = firstAdLoader;
        // A pooled loader with no parent has no group to unlink from, so deleteAdLoader only notes
        // stray links in the trail and disconnects the loader. The head, the tail and the parent
        // are then set again.
        if (adLoader.getParentAdLoaderStratifyGroup() == null) {
            stackErrorTrackBuilder.append("call deleteAdLoader in insertFirstAdLoaderForCache(); ");
            deleteAdLoader(adLoader);
            firstAdLoader = adLoader;
            lastAdLoader = firstAdLoader;
            adLoader.setParentAdLoaderStratifyGroup(this);
        }
    }

    public abstract void load();

    public abstract void onAdLoaded(AdLoader adLoader);

    public abstract void onAdFailed(AdLoader adLoader);

    public AdLoader getCache(String position, int count) {
        // Uses this group's session id for the cache lookup.
        return targetWorker.getCache(position, sessionId, count);
    }

    public void autoPutCache(String position, AdLoader adLoader) {
        // 广告加载完成放入缓存
        targetWorker.autoPutCache(position, adLoader);
    }

    public AdLoader autoGetCache(boolean isClear) {
       return targetWorker.autoGetCache(isClear);
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    /**
     * Returns a zero-based position, or -1 when the list is empty. A loader that is not in the
     * list gets the list size; for example, it gets 3 for a list of three loaders.
     */
    public int getAdLoaderIndex(AdLoader adLoader) {
        AdLoader tempLoader = firstAdLoader;
        if (tempLoader == null) {
            return -1;
        }
        int i = 0;
        while (tempLoader != null && tempLoader != adLoader) {
            tempLoader = tempLoader.getNextLoader();
            i++;
        }
        return i;
    }

    /**
     * Counts by walking from the head, so the result depends on the list having no loop.
     */
    public int getAdLoadersSize() {
        int i = 0;
        AdLoader tempLoader = firstAdLoader;
        while (tempLoader != null) {
            tempLoader = tempLoader.getNextLoader();
            i++;
        }
        return i;
    }

    /**
     * 依次按 ecpm、优先级、权重比对
     */
    public int compareWithPriority(AdLoader arg0, AdLoader arg1) {
        int compare;
        if (arg0 != null && arg1 != null) {
            if (arg0.getEcpm() == arg1.getEcpm()) {
                if (arg0.getPriorityS() == arg1.getPriorityS()) {
                    compare = arg0.getWeightL() > arg1.getWeightL() ? 1 : -1;
                } else compare = arg0.getPriorityS() > arg1.getPriorityS() ? 1 : -1;
            } else compare = arg0.getEcpm() > arg1.getEcpm() ? 1 : -1;
        } else if (arg0 != null && arg1 == null) {
            compare = 1;
        } else if (arg0 == null && arg1 != null) {
            compare = -1;
        } else {
            compare = 0;
        }
        return compare;
    }

    // 释放掉当前所有广告loader
    public void clearAdLoader(boolean isRelease) {
        if (firstAdLoader == null) {
            return;
        }

        // Calls destroy on the head only when releasing.
        if (isRelease) {
            firstAdLoader.destroy();
        }

        // Only the head reference is reset, which is enough for adLoadersIsEmpty to report an
        // empty tier.
        firstAdLoader = null;
    }

    /**
     * Returns false at the first loader whose parent has not yet processed it, and true otherwise,
     * including for an empty list. A HashSet of visited loaders finds a loop. The loop is logged,
     * cut, reported, and the walk ends as if it had completed.
     */
    public boolean allAdLoaderParentHasProcess() {
        AdLoader temp = firstAdLoader;
        Set<AdLoader> duplicationCheckAdLoaders = new HashSet<>();
        while (temp != null) {
            if (!temp.isParentHasProcess()) {
                return false;
            }
            if (duplicationCheckAdLoaders.contains(temp)) { // 链表出现闭环：记录路径并在重复节点的前驱处断开
                stackErrorTrackBuilder.append("==============！！allAdLoaderParentHasProcess【异常】：链表出现闭环，关键节点： ");
                AdLoader node = firstAdLoader;
                // Writes the position ids from the head up to the repeated loader, including it,
                // and stops there so the loop is printed only once.
                while (node != null) {
                    stackErrorTrackBuilder.append(node.getPositionId());
                    stackErrorTrackBuilder.append("->");
                    if (node == temp) {
                        node = null;
                    } else {
                        node = node.getNextLoader();
                    }
                }
                stackErrorTrackBuilder.append(" =================");
                // The loop is cut by clearing the next link of the repeated loader's predecessor.
                AdLoader preLoader = temp.getPreLoader();
                if (preLoader != null) {
                    preLoader.setNextLoader(null);
                }
                // Reports the whole trail, including the earlier list operations, with event code
                // 1.
                StatisticsReporter.report(1, stackErrorTrackBuilder.toString());
                temp = null;
                continue;
            }
            duplicationCheckAdLoaders.add(temp);
            temp = temp.getNextLoader();
        }
        return true;
    }

    /**
     * True only when every loader has a load result and none of them succeeded; an empty list
     * counts as all failed.
     */
    public boolean allAdLoaderLoadError() {
        AdLoader temp = this.firstAdLoader;
        while (temp != null) {
            if (temp.mHasLoadResult) {
                if (temp.loadSucceed) {
                    return false;
                }
            } else {
                return false;
            }
            temp = temp.getNextLoader();
        }
        return true;
    }

    /**
     * Checks the loaders ahead of adLoader in the list. Any loader still waiting or already
     * succeeded gives false. The walk ends at adLoader, at the end of the list, or at a loader
     * with a higher weight than adLoader. If adLoader is the head, the result is true at once. For
     * example, with [A weight 5 failed, B weight 8, C weight 6] and adLoader C, the walk stops at
     * B and returns true.
     */
    public boolean preHasLoadNoSucceed(AdLoader adLoader) {
        // 遍历指定广告之前的加载器，遇到链表结束或权重高于指定广告时停止
        AdLoader temp = this.firstAdLoader;
        while (temp != adLoader) {
            if (temp.mHasLoadResult) {
                if (temp.loadSucceed) {
                    return false;
                }
            } else {
                return false;
            }
            temp = temp.getNextLoader();
            if (temp == null || temp.getWeightL() > adLoader.getWeightL()) {
                break;
            }
        }
        return true;
    }

    public void parentOnAdLoaded(final AdLoader adLoader) {
        // Flag 1 marks a load success and flag 0 below marks a failure; both callbacks go through
        // ThreadUtils.runInUIThread.
        ThreadUtils.runInUIThread(new AdLoadCallbackTask(this, adLoader, 1), false);
    }

    public void parentOnAdFailed(final AdLoader adLoader) {
        ThreadUtils.runInUIThread(new AdLoadCallbackTask(this, adLoader, 0), false);
    }

    public void checkAndUploadUnitWhenFail() {
        // Only the last tier reports the unit request here, and only once the parent has processed
        // every loader.
        if (nextAdLoaderStratifyGroup == null && allAdLoaderParentHasProcess()) {
            LogUtils.logd(AD_LOG_TAG, AD_STRATIFY_TAG + "最后一层，广告超时失败，补充触发上报Unit");
            uploadAdUnitRequestEvent();
        }
    }

    /**
     * 从缓存池中获取比指定广告 ecpm 更高的广告
     */
    public AdLoader getHigherEcpmAdInCachePool(AdLoader adLoader, boolean isCheckTime) {
        // Looks in the cache pool for this position id and worker.
        return CachePoolAdSelector.getHigherEcpmAd(adPositionID, targetWorker, adLoader, isCheckTime);
    }

    public AdLoader[] getTopTwoEcpmAdInCachePool(AdLoader adLoader, boolean isCheckTime) {
        return CachePoolAdSelector.getTopTwoEcpmAds(adPositionID, targetWorker, adLoader, isCheckTime, false);

    }

    /**
     * Picks the best loaded ad that has not been handed off for showing, ranking by ecpm, then
     * priority, then weight. A full tie keeps the earlier loader. For example, ecpm 5 priority 1
     * followed by ecpm 5 priority 2 selects the second. It returns null for a null or empty list,
     * or when no loader qualifies.
     */
    public AdLoader findHighestEcpmLoader(List<AdLoader> adLoaders) {
        if (adLoaders == null || adLoaders.size() == 0) {
            return null;
        }
        AdLoader adLoader = null;
        for (AdLoader loader : adLoaders) {
            if (loader.isHasTransferShow()) {
                continue;
            }
            if (loader.loadSucceed) {
                if (adLoader == null || adLoader.getEcpm() < loader.getEcpm() || (adLoader.getEcpm() == loader.getEcpm() && (adLoader.getPriorityS() < loader.getPriorityS() || (adLoader.getPriorityS() == loader.getPriorityS() && adLoader.getWeightL() < loader.getWeightL())))) {
                    adLoader = loader;
                }
            }
        }
        return adLoader;
    }

    /**
     * 比对指定广告与共享池中的最高ecpm，如果共享池更高则替换
     */
    public boolean checkFromShareAdPool(AdLoader loader) {
        if (targetWorker != null) {
            if (!targetWorker.isNormalMode()) {
                LogAppender3.appendAndLog(new StringBuilder(), AD_STRATIFY_TAG, " !isNormalMode, 不需要检查共享池比价", AD_LOG_TAG);
                return false;
            }
            AdLoader srcAdLoader = AdCachePool.getSharePool().peekHighestEcpmAd(targetWorker.getAdCodeSharePoolCacheKey(), targetWorker.getPosition(), targetWorker.getVAdPosId());
            if (srcAdLoader != null) {
                // An ad that this same worker put into the share pool is never taken back here.
                if (srcAdLoader.getTargetWorker() != targetWorker) {
                    LogAppender3.appendAndLog(new StringBuilder(), AD_STRATIFY_TAG, "加载完毕，检查共享池是否有比当前加载高的广告", AD_LOG_TAG);
                    if (loader == null) { // 当前实时加载无广告返回，检查共享池
                        // The pool is polled rather than peeked, so the ad is removed from it
                        // before it is installed.
                        AdLoader tepAdLoader = AdCachePool.getSharePool().pollHighestEcpmAd(targetWorker.getAdCodeSharePoolCacheKey(), targetWorker.getPosition(), targetWorker.getVAdPosId());
                        if (tepAdLoader != null) {
                            // 存在，将tepAdLoader顶到队列头
                            LogAppender3.appendAndLog(new StringBuilder(), AD_STRATIFY_TAG, "当前实时加载无广告返回，直接使用共享池广告", AD_LOG_TAG);
                            stackErrorTrackBuilder.append("call insertFirstAdLoaderForCache in checkFromShareAdPool() 1; ");
                            insertFirstAdLoaderForCache(tepAdLoader);
                            // With no live ad, a pooled ad marks this tier as succeeded.
                            loadSucceed = true;
                            return true;
                        }
                    } else if (loader.getEcpm() < srcAdLoader.getEcpm()) {
                        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + "共享池广告 ecpm 比实时加载返回最高的广告 高");
                        AdLoader tepAdLoader = AdCachePool.getSharePool().pollHighestEcpmAd(targetWorker.getAdCodeSharePoolCacheKey(), targetWorker.getPosition(), targetWorker.getVAdPosId());
                        if (tepAdLoader != null) {
                            // 将当前广告放回缓存
                            stackErrorTrackBuilder.append("call deleteAdLoader in checkFromShareAdPool(); ");
                            // The live loader is unlinked and released, then put into the cache
                            // under this group's cache key, and its worker's unit record is
                            // updated, before the pooled ad takes its place.
                            deleteAdLoader(loader);
                            autoPutCache(this.cacheKey, loader);
                            if (loader.getTargetWorker() != null) {
                                loader.getTargetWorker().updateUnitBeanByShareCachePoolAd(loader.getSessionId(), loader);
                            }
                            // 替换从共享池拿到的广告
                            stackErrorTrackBuilder.append("call insertFirstAdLoaderForCache in checkFromShareAdPool() 2; ");
                            insertFirstAdLoaderForCache(tepAdLoader);
                            return true;
                        }
                        // The peeked ad was gone by the time of the poll, so the live loader is
                        // kept.
                        return false;
                    }
                } else {
                    // 那这个共享池里面拿到的这个广告是这次请求放进去的
                    LogAppender3.appendAndLog(new StringBuilder(), AD_STRATIFY_TAG, " 那这个共享池里面拿到的这个广告是这次请求放进去的", AD_LOG_TAG);
                }
            } else {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + " 检查共享池无合适的广告缓存");

                // Whether the bottom pool is open comes from BottomAdPoolLoader, which is given
                // the position and the cached config flag for it.
                boolean isGroupOpenBottomPool = BottomAdPoolLoader.getInstance().isOpenBottomAdPool(targetWorker.getPosition(), AdConfigCache.isOpenBottomAdPool(targetWorker.getPosition()));
                if (loader == null && isGroupOpenBottomPool) {
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + "当前实时加载无广告返回且共享池为空，开始检查兜底池的广告缓存");
                    AdLoader tepAdLoader = AdCachePool.getBottomPool().pollBottomAd(targetWorker.getBottomAdPoolCacheKey());
                    if (tepAdLoader != null) {
                        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + "有可用的兜底池广告："+tepAdLoader.getPositionId()+", ecpm : "+tepAdLoader.getEcpmByProperty());
                        stackErrorTrackBuilder.append("call insertFirstAdLoaderForCache in checkFromShareAdPool() 3; ");
                        insertFirstAdLoaderForCache(tepAdLoader);
                        // Like the share-pool case, an ad from the bottom pool marks this tier as
                        // succeeded.
                        loadSucceed = true;
                        return true;
                    }

                } else if (!isGroupOpenBottomPool) {
                    // Only logs that the bottom pool is closed for this position; the method then
                    // returns false.
                    LogUtils.logd(AD_LOG_TAG, StringBuilders2.create("该广告位[").append(targetWorker.getPosition()).append("]未开始兜底池，不从兜底池查找可用广告").toString());
                }
            }
        }
        return false;
    }
}
