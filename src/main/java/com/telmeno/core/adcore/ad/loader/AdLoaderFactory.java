/*
 * Builds ad loaders and arranges them into the groups that run one ad request. createLoader makes
 * a loader for a single ad source. It tries a special factory first, then a generator class found
 * by reflection from the source type, and falls back to UnsupportedAdLoader. createPlatformLoader
 * finds the platform's AdSource, calls createLoader, fills in session, timing and cache settings,
 * and returns null after reporting a statistic when the source or its SDK is missing.
 * createLoaderStratifyGroup sorts bid configs into one stratify group (preload or normal), chains
 * the waterfall configs into priority groups, and returns the stratify group with the chain
 * attached, or the chain head alone.
 */
package com.telmeno.core.adcore.ad.loader;

import android.content.Context;
import android.widget.Toast;

import com.telmeno.core.SpecialAdLoaderFactory;
import com.telmeno.core.StatisticsReporter;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.source.EmptyComponentAdSource;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.core.SourceManager;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.utils.SceneUtil;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.ArrayList;

import unnamed.AdFilter;
import unnamed.DebugTagBuilder;
import unnamed.LogAppender;
import unnamed.NetLog;

public class AdLoaderFactory {

    /**
     * Inputs for createLoaderStratifyGroup, read once at the start of that method. The worker also
     * supplies the position, listener and AdWorkerParams. requestConfigTimeCost and sessionId are
     * copied onto every loader that is created.
     */
    public final static class StratifyParams{
        public Context context;
        public PositionConfigBean positionConfig;
        public String sessionId;
        public boolean preload;
        public AdWorker worker;
        public SceneAdRequest sceneAdRequest;
        public long requestConfigTimeCost;
    }

    //加载单个约定对象广告平台对象加载者
    public static AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem config, IAdListener listener, AdWorkerParams params, String position){
        // The special factory takes precedence, and any non-null loader it returns is used without
        // reflection.
        AdLoader specialLoader = SpecialAdLoaderFactory.createLoader(context, adSource, config, listener, params, position);
        if(specialLoader != null){
            return specialLoader;
        }


        // With a null source, sourceType stays empty, so the class name built below contains no
        // source part and the lookup falls through to the unsupported loader unless such a class
        // exists. For source type "CSJ" the name is the resolved prefix followed by
        // ".CSJAdLoaderGenerator".
        String sourceType = "";
        if(adSource != null){
            sourceType = adSource.getSourceType();
        }
        String sourcePackage = AdLoaderPackageResolver.resolvePackagePrefix(sourceType);
        String className = sourcePackage+"."+ sourceType + "AdLoaderGenerator";
        String tag = DebugTagBuilder.buildTag("xmscenesdk_AD_LOAD_", position, "_DEBUGGING");
        NetLog.log("start reflect class : ", className, tag);
        IAdComponentLoaderGenerator loaderGenerator = null;
        // Any Exception from lookup, instantiation or the cast leaves loaderGenerator null, and
        // the code continues to the fallback instead of failing.
        try{
            Class generatorClass = Class.forName(className);
            loaderGenerator = (IAdComponentLoaderGenerator)generatorClass.newInstance();
        }catch (Exception e){
            // no generator available for this source type
        }
        if(loaderGenerator != null){
            LogUtils.logi(tag, "reflect class : "+className+", success : " + loaderGenerator.getClass().getSimpleName());
            AdLoader result = loaderGenerator.createLoader(context, adSource, config, listener, params, position);
            if(result != null){
                return result;
            }
        }
        // Reached when no generator was loaded or it returned null. createPlatformLoader
        // recognises this type, reports code 502 and returns null.
        return new UnsupportedAdLoader(context, adSource, config, listener, params, position);
    }

    /**
     * 将广告配置分层装填
     */
    public static AbstractAdLoaderStratifyGroup createLoaderStratifyGroup(StratifyParams params){

        // The worker must be non-null, because position, listener and AdWorkerParams are taken
        // from it rather than from params.
        String sessionId = params.sessionId;
        boolean preload = params.preload;
        Context context = params.context;
        PositionConfigBean positionConfig = params.positionConfig;
        AdWorker worker = params.worker;
        String position = worker.getPosition();
        IAdListener2 listener = worker.getADListener();
        AdWorkerParams adWorkerParams = worker.getParams();
        SceneAdRequest sceneAdRequest = params.sceneAdRequest;
        long requestConfigTimeCost = params.requestConfigTimeCost;
        // One random sequence id per call. Every CSJ loader in both the bid group and the
        // waterfall receives this same value, so they report a shared request sequence.
        int adLoaderSeq = SceneUtil.newRandomIdInt();
        LogUtils.logd(null, "【"+position+"】生成本次请求的CSJ特有回传参数，AdLoaderSeq "+adLoaderSeq);
        PreloadStratifyGroup preloadGroup = null;
        NormalStratifyGroup normalGroup = null;
        int adPositionType = positionConfig.getAdPositionType();
        // The global config for this ad position type supplies expireTime, which is set as each
        // loader's cache expiry, and overTime, which becomes the best-waiting time of every group
        // built here.
        GlobalConfigBean.ConfigsBean globalConfigByAdType = AdConfigCenter.getInstance().getGlobalConfigByAdType(adPositionType);
        int cacheExpireTime = globalConfigByAdType.expireTime;
        int bestWaiting = globalConfigByAdType.overTime;
        // Bid configs are processed first, so the stratify group exists before the waterfall
        // priority groups are created and bound to it.
        ArrayList<PositionConfigBean.PositionConfigItem> startegyConfigList = positionConfig.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> normalConfigList = positionConfig.getAdConfig();
        // The filter exists only in debug mode. Otherwise it is null and every filter check below
        // is skipped.
        AdFilter adFilter = SceneAdSdk.isDebug() ? new AdFilter() : null;
        boolean mFilteredByDebug = false;
        for (PositionConfigBean.PositionConfigItem item : startegyConfigList){
            //本地调试使用，过滤不需要的广告
            if(adFilter != null && adFilter.isFiltered(item)){
                mFilteredByDebug = true;
                continue;
            }
            // A null result was already reported inside createPlatformLoader as code 501 or 502,
            // so only logging happens here.
            AdLoader adLoader = createPlatformLoader(sessionId, context, item, listener, adWorkerParams, sceneAdRequest, requestConfigTimeCost, position, worker, cacheExpireTime);
            if(adLoader == null){
                String adPlatform = item.getAdPlatform();
                LogUtils.loge(null, "getAdSource return null : " + adPlatform);
                LogUtils.loge(null, adPlatform + " 未依赖，或者未配置AppId");
            }else {
                adLoader.setLimitConfig(positionConfig);
                {
                    // log开始
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","---------------------------------");
                    // This block only writes trace logs. Nothing in it changes which loaders are
                    // kept.
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","---BID层开始判断代码位是否要加载---");
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT",item.getAdId());
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","开始产品纬度总体限制检测");
                    if(item.getAdPlatform().equals("bingomobi")){
                        LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","广告源为缤果，不检测");
                    }
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","开始广告类型总体限制检测");
                    String adPlatform = item.getAdPlatform();
                    item.getAdPositionType();
                    if(adPlatform.equals("bingomobi")){
                        LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","广告源为缤果，不检测");
                    }
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","开始广告平台限制检测");
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","---BID层结束判断代码位是否要加载---");
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","---------------------------------");
                }

                // Only loaders that can compute eCPM enter the bid group, and loaders that cannot
                // are dropped without a report. The bid group always uses priority 0.
                if(adLoader.isSupportCalculateECPM()){
                    AdLoaderGroupParamsBuilder builder = new AdLoaderGroupParamsBuilder();
                    builder.setWorker(worker);
                    builder.setPriority(0);
                    builder.setPosition(position);
                    builder.setListener(listener);
                    builder.setContext(context);
                    builder.setParams(adWorkerParams);
                    builder.setStgId(positionConfig.getStgId());
                    builder.setAdPositionType(adPositionType);
                    builder.setSessionId(sessionId);

                    // The group is created lazily on the first accepted loader, so it stays null
                    // when no bid config qualifies. In preload mode, loaders without preload
                    // support are reported with code 508 and skipped.
                    if(preload){
                        //过滤策略广告源进入预加载层
                        if(!adLoader.isSupportPreLoad()){
                            StatisticsReporter.report(adLoader.getStatisticsAdBean(), 508, "代码位不支持缓存");
                            LogUtils.loge(null, "getAdSource don't support preLoad : "+item.getAdPlatform());
                            continue;
                        }
                        if(preloadGroup == null){
                            preloadGroup = new PreloadStratifyGroup(builder);
                            preloadGroup.setBestWaiting(bestWaiting);
                        }
                        preloadGroup.addAdLoader(adLoader);
                        // Copies the group's best-waiting time into the loader's statistics bean
                        // so reports carry it.
                        adLoader.getStatisticsAdBean().setStratifyBestWaiting(preloadGroup.getBestWaiting());
                    }else{
                        if(normalGroup == null){
                            normalGroup = new NormalStratifyGroup(builder);
                            normalGroup.setBestWaiting(bestWaiting);
                        }
                        normalGroup.addAdLoader(adLoader);
                        adLoader.getStatisticsAdBean().setStratifyBestWaiting(normalGroup.getBestWaiting());
                    }
                }
            }
        }
        // State for chaining waterfall groups. A value of -1 marks that no priority group has been
        // made yet, and lastPriorityLoaderGroup is the tail of the chain.
        int lastPriority = -1;
        AdLoaderGroupAbs firstPriorityLoaderGroup = null;
        AdLoaderGroupAbs lastPriorityLoaderGroup = null;
        //csj bidding组填充CSJ特有回传参数跟组内保持一致
        String csjPrimeId = null;
        for(PositionConfigBean.PositionConfigItem item : normalConfigList){
            //本地调试使用，过滤不需要的广告
            if(adFilter != null && adFilter.isFiltered(item)){
                mFilteredByDebug = true;
                continue;
            }

            AdLoader adLoader = null;
            Double ecpm = item.getThirdEcpm();
            // In high-eCPM fill mode, items priced at or below the worker's lowest eCPM are
            // skipped. If the lowest is 50.0, an item at 50.0 is skipped and one at 50.5 is kept.
            // Items with no eCPM, or a worker with no lowest, are always kept.
            if(worker.isFillHighEcpmMode() && worker.getLowestEcmp() != null && ecpm != null && worker.getLowestEcmp() >= ecpm){
                continue;
            }
            adLoader = createPlatformLoader(sessionId, context, item, listener, adWorkerParams, sceneAdRequest, requestConfigTimeCost, position, worker, cacheExpireTime);
            if(adLoader == null){
                LogUtils.loge(null, "getAdSource return null : " + item.getAdPlatform());
            }else {
                adLoader.setLimitConfig(positionConfig);
                //过滤策略广告源进入预加载层
                if(preload && !adLoader.isSupportPreLoad()){
                    StatisticsReporter.report(adLoader.getStatisticsAdBean(), 508, "代码位不支持缓存");
                    LogUtils.loge(null, "getAdSource don't support preLoad : "+item.getAdPlatform());
                    continue;
                }

                // log开始
                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","---------------------------------");
                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","---瀑布流开始判断代码位是否要加载---");
                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT",item.getAdId());
                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","开始产品纬度总体限制检测");
                if(item.getAdPlatform().equals("bingomobi")){
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","广告源为缤果，不检测");
                }
                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","开始广告类型总体限制检测");
                String adPlatform = item.getAdPlatform();
                item.getAdPositionType();
                if(adPlatform.equals("bingomobi")){
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","广告源为缤果，不检测");
                }
                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","开始广告平台限制检测");
                // Show counting defaults to off and is turned on only when the capped branch below
                // is reached.
                adLoader.setNeedRecordShowCount(false);

                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","开始执行代码位展示次数限制");
                // A null key means this slot has no show cap, so the loader is kept without
                // counting.
                String adId = item.getRecordShowCountKey();
                if(adId == null){
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","当前代码位未配置限制次数限制");
                }else{
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","人群ID-物理位/虚拟位ID-代码位："+adId);
                    // Integer.MAX_VALUE means no price threshold is set. Otherwise only items
                    // whose eCPM is at or above the threshold are capped. Example with threshold
                    // 30, item eCPM 35 and max shows 5: if 5 shows are recorded, code 4 is
                    // reported and the item is skipped; if 4 are recorded, it is kept and counting
                    // is enabled.
                    int adShowLimitTimecsj  = positionConfig.getEcpmLimit();
                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","当前代码位展示限制的价格ecpm："+adShowLimitTimecsj);
                    if (adShowLimitTimecsj!=Integer.MAX_VALUE) {
                        LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","开始过滤展示次数超过上限的代码位");
                        LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","当前代码位设置的ecpm："+ecpm);
                        if(ecpm != null){
                            if(ecpm >= adShowLimitTimecsj){
                                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","‘代码位设置的ecpm’ 大于或者等于 ‘当前代码位展示限制的价格ecpm’");
                                int adShowRecord = item.getMaxShowCount();
                                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","当前代码位展示限制的次数："+adShowRecord);

                                int alreadyShowCount = ShowCountRecorder.getInstance().getShowCount(adId);
                                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","当前代码位已经展示次数："+alreadyShowCount);
                                // Set before the limit check so that a loader kept under its cap
                                // records its future shows against adId.
                                adLoader.setNeedRecordShowCount(true);

                                if(alreadyShowCount >= adShowRecord){
                                    StatisticsReporter.report(adLoader.getStatisticsAdBean(), 4);
                                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","当前代码位已经超过展示次数限制");
                                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","此代码位限制请求");
                                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","---瀑布流结束判断代码位是否要加载---");
                                    LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","---------------------------------");
                                    continue;
                                }
                            }else{
                                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","‘代码位设置的ecpm’ 小于 ‘当前代码位展示限制的价格ecpm’");
                                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","此代码位不限制请求次数");
                            }
                        }else{
                            LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","‘代码位设置的ecpm’ 小于 ‘当前代码位展示限制的价格ecpm’");
                        }
                    }else{
                        LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","当前代码位ecpm未下发");
                    }
                }
                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","结束执行代码位展示次数限制");
                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","---瀑布流结束判断代码位是否要加载---");
                LogUtils.logi("xmscenesdk_RECORD_AD_SHOW_COUNT","---------------------------------");

                //第一个CSJ回传参数 PrimeRit
                if ("CSJ".equals(item.getAdPlatform())) {
                    if (csjPrimeId == null) {
                        csjPrimeId = item.getAdId();
                        LogAppender.appendAndLog(new StringBuilder().append("【").append(position)
                                .append("】标识本次瀑布流请求，AdLoaderSeq ").append(adLoaderSeq)
                                .append(" CSJ另一特有回传参数 PrimeRit: "), csjPrimeId, null);
                    }
                    adLoader.targetCSJPrimeId = csjPrimeId;
                    adLoader.randomCsjSeqId = adLoaderSeq;
                }
                // Only adjacent items with equal priority share a group, so config order matters.
                // Priorities 1, 1, 2, 1 produce three groups (1, 2, 1), not two.
                int adPriority = item.getPriorityS();
                AdLoaderGroupAbs priorityLoaderGroup;
                if(lastPriority == adPriority){
                    priorityLoaderGroup = lastPriorityLoaderGroup;
                }else{
                    AdLoaderGroupParamsBuilder builder = new AdLoaderGroupParamsBuilder();
                    builder.setWorker(worker);
                    builder.setPriority(adPriority);
                    builder.setPosition(position);
                    builder.setListener(listener);
                    builder.setContext(context);
                    builder.setParams(adWorkerParams);
                    builder.setStgId(positionConfig.getStgId());
                    builder.setSessionId(sessionId);
                    builder.setAdPositionType(adPositionType);
                    if(preload){
                        // Each priority group is bound to the stratify group of the same mode when
                        // one was built in the bid loop. It receives the same best-waiting time.
                        priorityLoaderGroup = new PreloadPriorityLoaderGroup(builder);
                        if(preloadGroup != null){
                            priorityLoaderGroup.bindStratifyGroup(preloadGroup);
                        }
                        priorityLoaderGroup.setBestWaiting(bestWaiting);
                    }else{
                        priorityLoaderGroup = new NormalPriorityLoaderGroup(builder);

                        if(normalGroup != null){
                            priorityLoaderGroup.bindStratifyGroup(normalGroup);
                        }
                        priorityLoaderGroup.setBestWaiting(bestWaiting);
                    }


                    // The first group becomes the chain head, and each later group is linked after
                    // the previous tail.
                    if(firstPriorityLoaderGroup == null){
                        firstPriorityLoaderGroup = priorityLoaderGroup;
                    }else{
                        lastPriorityLoaderGroup.setNextLoaderGroup(priorityLoaderGroup);
                    }
                    lastPriority = adPriority;
                }

                priorityLoaderGroup.addAdLoader(adLoader);
                adLoader.getStatisticsAdBean().setStratifyBestWaiting(priorityLoaderGroup.getBestWaiting());
                // Tracks the tail even when an existing group was reused, so the next new group
                // links after it.
                lastPriorityLoaderGroup = priorityLoaderGroup;
            }

        }

        // Warns on screen in debug mode whenever at least one config was filtered out.
        if (mFilteredByDebug) {
            Toast.makeText(SceneAdSdk.getApplication(), "注意！已过滤指定广告源", Toast.LENGTH_SHORT).show();
        }

        // 把数据赋值到组内每一个AdLoader的CSJ特有回传参数
        LogAppender.appendAndLog(new StringBuilder().append("【").append(position)
                .append("】开始为bidding组补填充CSJ特有回传参数，adLoaderSeq ").append(adLoaderSeq)
                .append(", PrimeRit: "), csjPrimeId, null);
        // Bid-group loaders form a list linked through getNextLoader, starting at firstAdLoader.
        // They are revisited here because the PrimeRit is only known after the waterfall loop. If
        // the waterfall had no CSJ item, csjPrimeId is null and that null is what gets assigned.
        AdLoader nativeAdLoader = null;
        if (normalGroup != null) {
            nativeAdLoader = normalGroup.firstAdLoader;
        } else if (preloadGroup != null) {
            nativeAdLoader = preloadGroup.firstAdLoader;
        }
        while (nativeAdLoader != null) {
            String sourceType = null;
            if (nativeAdLoader.getSource() != null) {
                sourceType = nativeAdLoader.getSource().getSourceType();
            }
            if ("CSJ".equals(sourceType)) {
                nativeAdLoader.targetCSJPrimeId = csjPrimeId;
                nativeAdLoader.randomCsjSeqId = adLoaderSeq;
            }
            nativeAdLoader = nativeAdLoader.getNextLoader();
        }

        // Preload mode returns the preload stratify group and normal mode returns the normal one,
        // each carrying the waterfall chain. Without a stratify group, the chain head is returned,
        // and it is null when no loader was accepted at all.
        if (preload) {
            if (preloadGroup != null) {
                if (firstPriorityLoaderGroup != null) {
                    preloadGroup.setPriorityGroups(firstPriorityLoaderGroup);
                }
                return preloadGroup;
            }
        } else if (normalGroup != null) {
            if (firstPriorityLoaderGroup != null) {
                normalGroup.setPriorityGroups(firstPriorityLoaderGroup);
            }
            return normalGroup;
        }
        return firstPriorityLoaderGroup;
    }

    /**
     * 创建单个平台的AdLoader， 需要注意的事，该函数未判断平台是否支持预加载
     */
    public static AdLoader createPlatformLoader(String sessionId, Context context, PositionConfigBean.PositionConfigItem config, IAdListener2 listener, AdWorkerParams params, SceneAdRequest sceneAdRequest, long configRequestTime, String position, AdWorker worker, int cacheExpireTime){
        String adPlatform = config.getAdPlatform();
        // A platform without a registered AdSource yields null, so callers skip it.
        AdSource adSource = SourceManager.getInstance().getAdSource(adPlatform);
        if(adSource == null){
            LogUtils.loge(null, "getAdSource return null : " + adPlatform);
            // The empty source and unsupported loader exist only to build a statistics bean for
            // the 501 report before null is returned.
            EmptyComponentAdSource emptySource = new EmptyComponentAdSource(adPlatform);
            UnsupportedAdLoader unsupportedLoader = new UnsupportedAdLoader(context, emptySource, config, listener, params, position);
            StatisticsReporter.report(unsupportedLoader.getStatisticsAdBean(), 501, "未配置媒体ID等相关初始化配置");
            return null;
        }
        AdLoader adLoader = AdLoaderFactory.createLoader(context,
                adSource, config, listener, params, position);
        // Configuration happens before the type check, so the unsupported loader's statistics bean
        // already carries the session id when code 502 is reported.
        adLoader.setSceneAdRequest(sceneAdRequest);
        adLoader.setRequestConfigTimeCost(configRequestTime);
        adLoader.setTargetWorker(worker, sessionId);
        adLoader.setSessionId(sessionId);
        adLoader.setCacheExpireTime(cacheExpireTime);
        adLoader.getStatisticsAdBean().setSessionId(sessionId);
        // Callers therefore get null both for an unregistered source and for a source whose
        // generator could not be found or produced nothing.
        if(adLoader instanceof UnsupportedAdLoader){
            StatisticsReporter.report(adLoader.getStatisticsAdBean(), 502, "未依赖广告源sdk");
            return null;
        }
        return adLoader;
    }
}
