/*
 * Bundles many unrelated deferred jobs into one Runnable type, so any of them can be posted to a
 * handler or executor as a single object. Each secondary constructor pairs a fixed task-type
 * constant with the argument it received, and run() switches on that constant, casts the payload
 * back to the matching class and performs the job. Both fields are read-only, so an instance
 * always runs the same branch however often it is run. The jobs include saving beans and counters
 * to MMKV, small UI updates, ad loading and reporting, and SDK start-up.
 */
package unnamed

import vendor.lib.vendor.core.task.PendingTask
import vendor.lib.vendor.core.task.TaskExecutor

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.kwad.sdk.api.KsAdSDK
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ContextHolder
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.string2MD5
import com.garsafen.chat.bean.ChatConfigBean
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.databinding.ActivityImageBinding
import com.garsafen.chat.databinding.FragmentHomeBinding
import com.garsafen.chat.ui.ImageActivity
import com.garsafen.chat.ui.aipaint.AiPaintSameImageActivity
import com.garsafen.chat.ui.aipaint.AiPaintViewModel
import com.garsafen.chat.ui.chat.ChatFragment
import com.garsafen.chat.view.ImageSaveUtil
import com.telmeno.core.AppUsageTimer
import com.telmeno.core.HeartbeatManager
import com.telmeno.core.adcore.ad.cacheNoty.IQueryCallback
import com.telmeno.core.adcore.ad.listener.SimpleAdListenerProxy
import com.telmeno.core.adcore.ad.loader.BottomAdPoolLoader
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.SceneAdParams
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.adcore.core.managers.BidRecordManager
import com.telmeno.core.adcore.utils.common.MMKVUtils
import com.telmeno.core.base.BaseActivity
import com.telmeno.core.base.utils.MiitHelper
import com.telmeno.core.base.utils.log.LogUtils
import com.telmeno.core.deviceActivate.DeviceActivateManagement
import com.telmeno.core.kuaishousdk.KuaiShouFreeRewardAdLoader
import com.telmeno.core.kuaishousdk.KuaiShouFullScreenAdLoader
import com.telmeno.core.kuaishousdk.KuaiShouRewardAdLoader

import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The primary constructor is private, so a task type can only be set by the overload that matches
 * the payload's class. This keeps the cast in run() in agreement with the payload. Kotlin picks
 * the overload by the argument's compile-time type, so a value typed as a wider class selects that
 * wider class's constructor and branch.
 */
class MultiTaskRunnable private constructor(
    @JvmField val taskType: Int,
    @JvmField val payload: Any?
) : Runnable {
    // 执行 PendingTask
    constructor(task: PendingTask?) : this(TASK_TYPE_EXECUTE_TASK, task)

    // 加载更多回调
    constructor(module: BaseLoadMoreModule?) : this(TASK_TYPE_LOAD_MORE, module)

    // 输入框背景设置
    constructor(popupView: InputConfirmPopupView?) : this(TASK_TYPE_INPUT_BACKGROUND, popupView)

    // 基础任务：通用 Runnable
    constructor(task: Runnable?) : this(TASK_TYPE_RUNNABLE, task)

    // 崩溃处理：打印异常
    constructor(throwable: Throwable?) : this(TASK_TYPE_CRASH_HANDLER, throwable)

    // 用户数据：用户信息保存
    constructor(userBean: UserBean?) : this(TASK_TYPE_USER_BEAN, userBean)

    // 订阅数据：订阅信息保存
    constructor(subscribeBean: SubscribeBean?) : this(TASK_TYPE_SUBSCRIBE_BEAN, subscribeBean)

    /**
     * 配置缓存保存
     * @param config 聊天全局配置
     */
    constructor(config: ChatConfigBean?) : this(TASK_TYPE_CONFIG_CACHE_SAVE, config)

    // ChatFragment 相关（气泡隐藏）
    constructor(fragment: ChatFragment?) : this(TASK_TYPE_CHAT_FRAGMENT_BUBBLE_HIDE, fragment)

    // ImageActivity 相关（图片保存）
    constructor(activity: ImageActivity?) : this(TASK_TYPE_IMAGE_ACTIVITY_SAVE, activity)

    // AiPaintSameImageActivity 相关（画同款）
    constructor(activity: AiPaintSameImageActivity?) : this(
        TASK_TYPE_AI_PAINT_SAME_IMAGE_INIT,
        activity
    )

    // 收藏数据保存
    constructor(chatContentBean: ChatContentBean?) : this(
        TASK_TYPE_COLLECT_DATA_SAVE,
        chatContentBean
    )

    /**
     * AppUsage 重置
     * @param timer 使用时长统计对象
     */
    constructor(timer: AppUsageTimer?) : this(TASK_TYPE_APP_USAGE_RESET, timer)

    // 广告缓存查询回调
    constructor(runnable: AdCacheQueryTask?) : this(TASK_TYPE_CACHE_QUERY, runnable)

    // IQueryCallback 查询回调
    constructor(callback: IQueryCallback?) : this(TASK_TYPE_QUERY_CALLBACK, callback)

    // 全局配置日志输出
    constructor(bean: GlobalConfigBean?) : this(TASK_TYPE_GLOBAL_CONFIG_PARSE, bean)

    /**
     * BottomAdPoolLoader 延时兜底池扫描
     * @param loader 兜底池加载器
     */
    constructor(loader: BottomAdPoolLoader?) : this(
        TASK_TYPE_BOTTOM_AD_POOL_REFRESH,
        loader
    )

    /**
     * AdConfigCache 广告位展示次数存储
     * @param cache 位置展示次数缓存
     */
    constructor(cache: AdConfigCache.PositionShowCount?) : this(
        TASK_TYPE_AD_POSITION_COUNT_CACHE,
        cache
    )

    /**
     * AdConfigCache 广告类型展示次数存储
     * @param cache 广告类型展示次数缓存
     */
    constructor(cache: AdConfigCache.TypeShowCount?) : this(
        TASK_TYPE_AD_TYPE_COUNT_CACHE,
        cache
    )

    /**
     * AdConfigCache 广告源展示次数存储
     * @param cache 广告源展示次数缓存
     */
    constructor(cache: AdConfigCache.SourceShowCount?) : this(
        TASK_TYPE_AD_SOURCE_COUNT_CACHE,
        cache
    )

    /**
     * AdWorker 广告展示上报
     * @param adWorker 广告展示回调
     */
    constructor(adWorker: AdWorker.AdShowCallback?) : this(
        TASK_TYPE_AD_SHOW_REPORT,
        adWorker
    )

    /**
     * AdWorker 广告加载失败回调
     * @param adWorker 广告加载回调
     */
    constructor(adWorker: AdWorker.AdLoadCallback?) : this(
        TASK_TYPE_AD_LOAD_FAILED,
        adWorker
    )

    // init 初始化
    constructor(context: Application?) : this(TASK_TYPE_INIT, context)

    // BidRecordManager 竞胜记录保存
    constructor(manager: BidRecordManager?) : this(
        TASK_TYPE_BID_RECORD_SAVE,
        manager
    )

    // BaseActivity finish
    constructor(activity: BaseActivity?) : this(TASK_TYPE_BASE_ACTIVITY_FINISH, activity)

    // MiitHelper 获取 OAID 超时回调
    constructor(miitHelper: MiitHelper?) : this(TASK_TYPE_MIIT_HELPER_ERROR, miitHelper)

    // DeviceActivateManagement 激活操作
    constructor(manager: DeviceActivateManagement?) : this(
        TASK_TYPE_DEVICE_ACTIVATE,
        manager
    )

    // 快手激励视频加载
    constructor(adLoad: KuaiShouRewardAdLoader?) : this(TASK_TYPE_KUAISHOU_REWARD_AD, adLoad)

    // 快手全屏视频加载
    constructor(adLoad: KuaiShouFullScreenAdLoader?) : this(TASK_TYPE_KUAISHOU_FULL_SCREEN_AD, adLoad)

    // 快手免费激励加载
    constructor(adLoad: KuaiShouFreeRewardAdLoader?) : this(TASK_TYPE_KUAISHOU_FREE_VIDEO_AD, adLoad)

    /**
     * A taskType with no branch does nothing. Most branches cast to a non-null type or use !!, so
     * a null payload throws there. The plain Runnable branch skips a null payload, and only the
     * INIT and GLOBAL_CONFIG_PARSE branches go on with one.
     */
    override fun run() {
        when (taskType) {
            TASK_TYPE_EXECUTE_TASK -> {
                val task: PendingTask = payload as PendingTask
                // The task is handed to TaskExecutor unchanged; no other work happens in this
                // branch.
                TaskExecutor.execute(task)
            }

            TASK_TYPE_LOAD_MORE -> {
                val module: BaseLoadMoreModule = payload as BaseLoadMoreModule
                // The listener is read from the module's private field by reflection. If the field
                // is renamed, getDeclaredField throws NoSuchFieldException. A null listener turns
                // the call into a no-op.
                val listener = BaseLoadMoreModule::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(module) as OnLoadMoreListener?
                listener?.onLoadMore()
            }

            TASK_TYPE_INPUT_BACKGROUND -> {
                val popupView: InputConfirmPopupView = payload as InputConfirmPopupView
                // measuredWidth stays 0 until the input view has been measured, so running this
                // before layout leaves the background unchanged. The bitmaps below need a positive
                // width.
                if (popupView.et_input.measuredWidth > 0) {
                    // The grey drawable is the unfocused state; the drawable in the popup's
                    // primary colour is the focused state. createSelector combines both, at the
                    // measured width, into one background.
                    val defaultDrawable: BitmapDrawable = XPopupUtils.createBitmapDrawable(
                        popupView.context,
                        popupView.et_input.measuredWidth,
                        Color.parseColor("#888888")
                    )
                    val focusDrawable: BitmapDrawable = XPopupUtils.createBitmapDrawable(
                        popupView.context,
                        popupView.et_input.measuredWidth,
                        XPopup.getPrimaryColor()
                    )
                    popupView.et_input.setBackgroundDrawable(
                        XPopupUtils.createSelector(defaultDrawable, focusDrawable)
                    )
                }
            }

            // A null Runnable is skipped by the safe call instead of throwing.
            TASK_TYPE_RUNNABLE -> (payload as Runnable?)?.run()

            TASK_TYPE_CRASH_HANDLER -> {
                // Looper.prepare throws if this thread already has a Looper, so this branch must
                // run on a thread without one.
                val throwable: Throwable? = payload as Throwable?
                Looper.prepare()
                // With a null payload, !! throws here after the Looper has already been prepared.
                throwable!!.printStackTrace()
                // Looper.loop does not return until the looper quits, so this branch keeps the
                // thread busy handling messages.
                Looper.loop()
            }

            // The three save branches each write their bean under one fixed key, so each save
            // replaces the previous value for that key. Readers must use the same key strings.
            TASK_TYPE_USER_BEAN -> MMKVUtil.setInformation(
                "key_mm_user_bean",
                payload as UserBean
            )

            TASK_TYPE_SUBSCRIBE_BEAN -> MMKVUtil.setInformation(
                "cache_key_subscribe_data",
                payload as SubscribeBean
            )

            TASK_TYPE_CONFIG_CACHE_SAVE -> MMKVUtil.setInformation(
                "key_mm_cache_global_config",
                payload as ChatConfigBean
            )

            // mDataBinding must really be a FragmentHomeBinding, or the cast throws. Changing
            // visibility touches a view, so this task belongs on the main thread.
            TASK_TYPE_CHAT_FRAGMENT_BUBBLE_HIDE -> {
                val fragment: ChatFragment = payload as ChatFragment
                (fragment.mDataBinding as FragmentHomeBinding).inBubble.llBubble.visibility =
                    View.GONE
            }

            TASK_TYPE_IMAGE_ACTIVITY_SAVE -> {
                val activity: ImageActivity = payload as ImageActivity
                val bitmap: Bitmap? = activity.mBitmap
                // With no bitmap there is nothing to save: the user is told and the branch returns
                // early.
                if (bitmap == null) {
                    ToastUtils.showShort("数据出错，不能保存！")
                    (activity.mDataBinding as ActivityImageBinding).image.enable()
                    return
                }
                // The image is written as JPEG at quality 100. A null Uri is treated as failure in
                // the toast below.
                val uri: Uri? = ImageSaveUtil.saveAlbum(
                    activity,
                    bitmap,
                    Bitmap.CompressFormat.JPEG,
                    100,
                    false
                )
                ToastUtils.showShort(if (uri != null) "保存成功" else "保存失败")
                (activity.mDataBinding as ActivityImageBinding).image.enable()
            }

            TASK_TYPE_AI_PAINT_SAME_IMAGE_INIT -> {
                val activity: AiPaintSameImageActivity = payload as AiPaintSameImageActivity
                // The activity is passed as the LifecycleOwner, so LiveData stops delivering to
                // LiveDataObserver once the activity is destroyed.
                val vm: AiPaintViewModel = activity.mViewModel as AiPaintViewModel
                // 绑定 LiveData 观察者，接收画同款结果
                vm.drawSameImage(activity.squareId, activity.hdId)
                    .observe(activity, LiveDataObserver(activity))
            }

            TASK_TYPE_COLLECT_DATA_SAVE -> {
                val bean: ChatContentBean = payload as ChatContentBean
                // If nothing is stored yet, or the stored value is null, collecting starts from a
                // new empty LinkedHashMap. A LinkedHashMap keeps entries in the order they were
                // collected.
                val collectMap: LinkedHashMap<String?, ChatContentBean?> =
                    MMKVUtil.getInformation(
                        "key_collect_list",
                        null as ByteArray?
                    ) as LinkedHashMap<String?, ChatContentBean?>? ?: LinkedHashMap()
                // This returns before any write, so an entry that is already collected leaves the
                // stored map and the analytics untouched.
                if (collectMap.containsKey(if (bean.chatType == 3) string2MD5(bean.imagePath) else string2MD5(bean.answer))) {
                    ToastUtils.showShort("此条信息已经收藏")
                    return
                }
                val chatType: Int = bean.chatType
                // This uses the same key rule as the duplicate check above: type 3 hashes
                // imagePath, every other type hashes answer. For example, a type-1 and a type-2
                // entry with the same answer produce the same key, so the second is reported as
                // already collected.
                val key: String? = when (chatType) {
                    1 -> string2MD5(bean.answer)
                    3 -> string2MD5(bean.imagePath)
                    else -> string2MD5(bean.answer)
                }
                // Only answer, id, chatType, imagePath and headUrl are copied into a fresh bean.
                // Other fields of the input are not stored.
                val chatContentBean = ChatContentBean()
                chatContentBean.answer = bean.answer
                chatContentBean.id = bean.id
                chatContentBean.chatType = bean.chatType
                chatContentBean.imagePath = bean.imagePath
                chatContentBean.headUrl = bean.headUrl
                collectMap[key] = chatContentBean
                // The whole map is written back on each collect, not just the new entry.
                MMKVUtil.setInformation("key_collect_list", collectMap)
                ToastUtils.showShort("收藏成功")
                // The analytics event is sent only after a successful store; the duplicate path
                // returned before reaching it.
                TrackUtil.onEvent(
                    ContextHolder.getApplication(),
                    "qianyan_collect",
                    "collect_success"
                )
            }

            TASK_TYPE_APP_USAGE_RESET -> {
                val timer: AppUsageTimer = payload as AppUsageTimer
                LogUtils.logi("UsageTimer", "成功触发上报任务，重置计时器状态")
                // 暂停中则清零起始时间，否则重新记录起始时间
                if (timer.paused) {
                    timer.paused = false
                    timer.foregroundStartTime = 0L
                } else {
                    timer.foregroundStartTime = System.currentTimeMillis()
                }
                // Usage time is cleared on both paths. For example, a running timer gets
                // foregroundStartTime set to the current time and usageTime set to 0, so counting
                // restarts from this moment.
                timer.usageTime = 0L
            }

            TASK_TYPE_CACHE_QUERY -> {
                val request: AdCacheQueryTask = payload as AdCacheQueryTask
                // The cache map is looked up by the request's cacheKey, and a null result is
                // replaced with an empty HashMap, so onResult never receives null. If there is no
                // callback, the lookup still happens but nothing is delivered.
                val cacheMap = request.cacheManager.getCacheMap(request.cacheKey, true)
                request.callback?.onResult(cacheMap ?: HashMap())
            }

            // The callback is always given a null result, so its implementation has to accept
            // null.
            TASK_TYPE_QUERY_CALLBACK -> (payload as IQueryCallback).onQueryResult(null)
            // The bean is serialized with fastjson only for the debug log; nothing is stored.
            TASK_TYPE_GLOBAL_CONFIG_PARSE -> LogUtils.logd(
                "xmscenesdk_NET_REQUEST",
                "全局接口 Protobuf bean 转 原始Bean : " + JSON.toJSONString(payload as GlobalConfigBean?)
            )

            TASK_TYPE_BOTTOM_AD_POOL_REFRESH -> {
                val loader: BottomAdPoolLoader = payload as BottomAdPoolLoader
                // The pending flag is cleared before the scan starts, so any code that checks it
                // during the scan sees no delayed scan outstanding.
                loader.isDelayScanPending = false
                LogUtils.logd(
                    "xmscenesdk_AD_LOAD_BOTTOM_AD_POOL",
                    "延时任务开始工作，开始扫描兜底池"
                )
                loader.scanBottomAdPool()
            }

            TASK_TYPE_AD_POSITION_COUNT_CACHE -> {
                val cache: AdConfigCache.PositionShowCount = payload as AdConfigCache.PositionShowCount
                // The three counter branches serialize their cache object to JSON in the
                // "CONFIG_GLOBAL_CONFIG" MMKV instance, each under its own key. Any exception is
                // swallowed, so a failed write just ends the task without an error reaching the
                // caller.
                try {
                    MMKVUtils.mmkvWithID("CONFIG_GLOBAL_CONFIG").encode(
                        "AD_POSITION_CURRENT_SHOW_COUNT",
                        JSON.toJSONString(cache)
                    )
                } catch (ignore: Exception) {
                }
            }

            TASK_TYPE_AD_TYPE_COUNT_CACHE -> {
                val typeCache: AdConfigCache.TypeShowCount = payload as AdConfigCache.TypeShowCount
                try {
                    MMKVUtils.mmkvWithID("CONFIG_GLOBAL_CONFIG").encode(
                        "AD_TYPE_SHOW_COUNT",
                        JSON.toJSONString(typeCache)
                    )
                } catch (ignore: Exception) {
                }
            }

            TASK_TYPE_AD_SOURCE_COUNT_CACHE -> {
                val sourceCache: AdConfigCache.SourceShowCount = payload as AdConfigCache.SourceShowCount
                try {
                    MMKVUtils.mmkvWithID("CONFIG_GLOBAL_CONFIG").encode(
                        "AD_SOURCES_SHOW_COUNT",
                        JSON.toJSONString(sourceCache)
                    )
                } catch (ignore: Exception) {
                }
            }

            TASK_TYPE_AD_SHOW_REPORT -> {
                val worker = (payload as AdWorker.AdShowCallback).adWorker
                val track = worker.trackHelper
                val loader = worker.succeedLoader
                // The show is reported only when a track id exists and M-track is enabled in the
                // SDK params; otherwise it is only logged.
                if (track.trackData.getTrackId() != null && SceneAdSdk.getParams().isEnableMTrack) {
                    // eCPM values are copied only when a successful loader exists. Without one,
                    // trackData keeps whatever eCPM it already held.
                    if (loader != null) {
                        track.trackData.setEcpm(loader.statisticsAdBean.adEcpm)
                        track.trackData.setEcpmReveal(loader.statisticsAdBean.adEcpmReveal)
                    }
                    // The show and success fields are set before trackMShow is called, so the
                    // report sends shown=true, status 200, error code 0 and an empty message.
                    track.trackData.setShown(true)
                    track.trackData.setErrorCode(0)
                    track.trackData.setStatusCode(200)
                    track.trackData.setErrorMsg("")
                    LogUtils.logd("M_track", "updateOnAdShow")
                    track.trackMShow(worker)
                } else {
                    LogUtils.logd("M_track", "M_get/M_show 功能未启用，不上报trackMShow")
                }
            }

            TASK_TYPE_AD_LOAD_FAILED -> {
                val adLoadFailedWorker: AdWorker.AdLoadCallback = payload as AdWorker.AdLoadCallback
                // In fill-high-eCPM mode, a failure means no unloaded source beat the cached eCPM.
                // That case is logged and the request event is still uploaded.
                if (adLoadFailedWorker.worker.isFillHighEcpmMode) {
                    LogUtils.logi(
                        adLoadFailedWorker.worker.logTag,
                        "未加载广告源无大于缓存广告源ecpm"
                    )
                    adLoadFailedWorker.worker.uploadAdUnitRequestEvent(adLoadFailedWorker.requestInfo)
                }
                val failedListenerProxy: SimpleAdListenerProxy? =
                    adLoadFailedWorker.worker.adListenerProxy
                // Without a listener proxy, the failure is not passed to any listener. The message
                // includes both the product ad id and the physical ad id.
                if (failedListenerProxy != null) {
                    failedListenerProxy.onAdFailed(
                        "产品位ID：" + adLoadFailedWorker.worker.productAdId + "，物理位ID：" +
                                adLoadFailedWorker.worker.physicalAdId + "，广告配置解析获取loader为空"
                    )
                }
            }

            TASK_TYPE_INIT -> {
                val app = payload as Application?
                val params: SceneAdParams? = SceneAdSdk.sceneAdParams
                // The OAID, IMEI and initWithParams steps each read sceneAdParams again and run
                // only if it is non-null at that moment. The heartbeat, channel and device-id
                // calls below run even when params are null.
                if (params != null && params.isNeedInitOaid) {
                    SceneAdSdk.autoGetOAID()
                }
                val imeiParams: SceneAdParams? = SceneAdSdk.sceneAdParams
                if (imeiParams != null && imeiParams.isNeedRequestIMEI) {
                    // 自动获取IMEI
                    SceneAdSdk.autoGetIMEI()
                }
                if (SceneAdSdk.sceneAdParams != null) {
                    SceneAdSdk.initWithParams()
                }
                HeartbeatManager.startHeartbeat()
                // The return values of getCurChannel and getDeviceId are not used here.
                SceneAdSdk.getCurChannel()
                SceneAdSdk.getDeviceId(app)
            }

            TASK_TYPE_BID_RECORD_SAVE -> {
                val manager: BidRecordManager? = payload as BidRecordManager?
                val currentStr: String = JSON.toJSONString(manager!!.bidRecords)
                LogUtils.logv(
                    "xmscenesdk_AD_LOAD_BID_RECORD",
                    "RECORD: currentStr=" + currentStr
                )
                manager.mmkv.encode("KEY_BID_RECORD", currentStr)
            }

            // A null payload makes !! throw instead of skipping the finish.
            TASK_TYPE_BASE_ACTIVITY_FINISH -> (payload as BaseActivity?)!!.finish()
            TASK_TYPE_MIIT_HELPER_ERROR -> {
                val miitHelper: MiitHelper? = payload as MiitHelper?
                val updater: MiitHelper.AppIdsUpdater? = miitHelper!!.appIdsUpdater
                if (updater != null) {
                    // The updater gets error code 500 once, then is set to null. A second run of
                    // this task, or any later check of appIdsUpdater, finds null and does not
                    // report again.
                    updater.OnError(500)
                    LogUtils.loge(null, "获取OAID超时")
                    miitHelper.appIdsUpdater = null
                }
            }

            TASK_TYPE_DEVICE_ACTIVATE -> {
                val management: DeviceActivateManagement? = payload as DeviceActivateManagement?
                management!!.delayedActivatePending = false
                management.deviceActivate()
            }
            // Each Kuaishou branch builds the scene from its loader and registers a listener that
            // wraps that same loader. A null loader makes !! throw before any request is sent.
            TASK_TYPE_KUAISHOU_REWARD_AD -> {
                val rewardAdLoad: KuaiShouRewardAdLoader? = payload as KuaiShouRewardAdLoader?
                KsAdSDK.getLoadManager().loadRewardVideoAd(
                    rewardAdLoad!!.sceneBuilder().build(),
                    KuaiShouRewardVideoListener(rewardAdLoad)
                )
            }
            TASK_TYPE_KUAISHOU_FULL_SCREEN_AD -> {
                val screenAdLoad: KuaiShouFullScreenAdLoader? = payload as KuaiShouFullScreenAdLoader?
                KsAdSDK.getLoadManager().loadFullScreenVideoAd(
                    screenAdLoad!!.sceneBuilder().build(),
                    KuaiShouFullScreenVideoListener(screenAdLoad)
                )
            }
            TASK_TYPE_KUAISHOU_FREE_VIDEO_AD -> {
                val freeRewardAdLoad: KuaiShouFreeRewardAdLoader? = payload as KuaiShouFreeRewardAdLoader?
                KsAdSDK.getLoadManager().loadFullScreenVideoAd(
                    freeRewardAdLoad!!.sceneBuilder().build(),
                    KuaiShouFullScreenListener(freeRewardAdLoad)
                )
            }
        }
    }

    /**
     * The constants are private and distinct (0 to 29); only the constructors assign them. Their
     * numeric order does not follow the constructor order, so adding a type needs a new unique
     * value and a matching branch in run().
     */
    companion object {
        // 任务类型常量：提升可读性
        private const val TASK_TYPE_EXECUTE_TASK: Int = 0
        private const val TASK_TYPE_LOAD_MORE: Int = 1
        private const val TASK_TYPE_INPUT_BACKGROUND: Int = 2
        private const val TASK_TYPE_RUNNABLE: Int = 3
        private const val TASK_TYPE_CRASH_HANDLER: Int = 4
        private const val TASK_TYPE_USER_BEAN: Int = 5
        private const val TASK_TYPE_SUBSCRIBE_BEAN: Int = 6
        private const val TASK_TYPE_CONFIG_CACHE_SAVE: Int = 7
        private const val TASK_TYPE_IMAGE_ACTIVITY_SAVE: Int = 8
        private const val TASK_TYPE_AI_PAINT_SAME_IMAGE_INIT: Int = 9
        private const val TASK_TYPE_CHAT_FRAGMENT_BUBBLE_HIDE: Int = 10
        private const val TASK_TYPE_COLLECT_DATA_SAVE: Int = 11
        private const val TASK_TYPE_APP_USAGE_RESET: Int = 12
        private const val TASK_TYPE_CACHE_QUERY: Int = 13
        private const val TASK_TYPE_QUERY_CALLBACK: Int = 14
        private const val TASK_TYPE_GLOBAL_CONFIG_PARSE: Int = 15
        private const val TASK_TYPE_BOTTOM_AD_POOL_REFRESH: Int = 16
        private const val TASK_TYPE_AD_POSITION_COUNT_CACHE: Int = 17
        private const val TASK_TYPE_AD_TYPE_COUNT_CACHE: Int = 18
        private const val TASK_TYPE_AD_SOURCE_COUNT_CACHE: Int = 19
        private const val TASK_TYPE_AD_SHOW_REPORT: Int = 20
        private const val TASK_TYPE_AD_LOAD_FAILED: Int = 21
        private const val TASK_TYPE_INIT: Int = 22
        private const val TASK_TYPE_BID_RECORD_SAVE: Int = 23
        private const val TASK_TYPE_BASE_ACTIVITY_FINISH: Int = 24
        private const val TASK_TYPE_MIIT_HELPER_ERROR: Int = 25
        private const val TASK_TYPE_DEVICE_ACTIVATE: Int = 26
        private const val TASK_TYPE_KUAISHOU_REWARD_AD: Int = 27
        private const val TASK_TYPE_KUAISHOU_FULL_SCREEN_AD: Int = 28
        private const val TASK_TYPE_KUAISHOU_FREE_VIDEO_AD: Int = 29
    }
}
