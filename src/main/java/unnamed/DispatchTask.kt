/*
 * Wraps a target object and one argument in a Runnable so that many unrelated deferred actions can
 * share one class. Each secondary constructor fixes an integer tag in type. run() switches on that
 * tag, casts mTarget and argument back to the types that constructor took, and performs the
 * action. The actions cover queuing a network request, refreshing chat lists and restoring cached
 * chat history, ad cache, failure, tracking and early-win bidding steps, user-info and listener
 * notifications, device-data collection, and handling two kinds of server-to-server bid response.
 * Some branches post their final callback to the UI thread; the others call their target directly
 * on whichever thread runs this task.
 */
package unnamed

import net.request.net.queue.dispatch.RequestDispatcher

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.Pair

import cn.tongdun.android.shell.FMAgent
import cn.tongdun.android.shell.TDOption

import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.google.protobuf.ProtocolStringList
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.chat.bean.ChatContentBean
import com.garsafen.chat.ui.ChatActivity
import com.garsafen.chat.ui.chat.ChatFragment
import com.garsafen.chat.view.ChatFunction
import com.garsafen.network.VolleyBaseRequest
import com.garsafen.network.callback.RequestResponseListener
import com.telmeno.core.adcore.ad.cacheNoty.IQueryCallback
import com.telmeno.core.adcore.ad.data.PositionConfigBean
import com.telmeno.core.adcore.ad.data.result.NativeAd
import com.telmeno.core.adcore.ad.loader.AbstractAdLoaderStratifyGroup
import com.telmeno.core.adcore.ad.loader.AdLoader
import com.telmeno.core.adcore.ad.loader.BiddingWaterfallGroup
import com.telmeno.core.adcore.ad.loader.EarlyWinStratifyGroup
import com.telmeno.core.adcore.ad.loader.cache.CachedAd
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.adcore.core.bean.ErrorInfo
import com.telmeno.core.adcore.core.bean.ValidCacheInfo
import com.telmeno.core.base.common.account.UserInfoBean
import com.telmeno.core.base.utils.log.LogUtils
import com.telmeno.core.base.utils.thread.ThreadUtils
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingBean
import com.telmeno.core.AdBehavior
import com.telmeno.core.IUserInfoResultCallback
import com.telmeno.core.BehaviorRunner
import com.telmeno.core.gdtcore.bidding.pb.GDTS2SBiddingBean
import com.telmeno.core.kuaishousdk.KuaiShouTaskFeedLoader
import com.telmeno.core.TongDunBlackBox
import com.telmeno.core.base.services.function.common.CallBackErrorListener
import com.telmeno.core.base.services.function.common.CallBackListener
import com.support.CallbackNotifier
import com.xmiles.sceneadsdk.csjsdk.`c$oo00OoOOoo0`
import com.xmiles.sceneadsdk.gdtsdk.`g$oo00OoOOoo0`

import org.libpag.PAGFile

/**
 * The primary constructor is private, so a tag can only be paired with the argument types of one
 * of the secondary constructors below. run() depends on that pairing for its unchecked casts: a
 * mismatched tag would throw ClassCastException.
 */
class DispatchTask private constructor(
    val mTarget: Any?,
    val argument: Any?,
    val type: Int
) : Runnable {

    /**
     * Tag 0 puts the request into the dispatcher's request queue.
     */
    constructor(mTarget: RequestDispatcher, argument: VolleyBaseRequest) : this(mTarget, argument, 0) {}

    constructor(mTarget: Context, argument: TDOption) : this(mTarget, argument, 16) {}

    /**
     * Tags 1 and 2 differ only in whether the chat list being refreshed belongs to an activity or
     * a fragment.
     */
    constructor(mTarget: ChatContentBean, argument: ChatActivity?) : this(mTarget, argument, 1) {}

    constructor(mTarget: ChatContentBean, argument: ChatFragment?) : this(mTarget, argument, 2) {}

    /**
     * Tag 3 restores chat history. The optional function is told the item count only in collect
     * mode.
     */
    constructor(
        mTarget: ChatFunction, argument: Function1<Int, Unit>?
    ) : this(mTarget, argument, 3)

    constructor(mTarget: RequestResponseListener, argument: String?) : this(
        mTarget, argument,
        4
    ) {
    }

    constructor(mTarget: IQueryCallback, argument: CachedAd?) : this(mTarget, argument, 5) {}
    constructor(mTarget: NativeAd<*>, argument: ErrorInfo?) : this(mTarget, argument, 6) {}
    constructor(mTarget: EarlyWinStratifyGroup, argument: BiddingWaterfallGroup.LayerResult?) : this(
        mTarget,
        argument,
        7
    ) {
    }

    /**
     * Tag 8 accepts a BiddingWaterfallGroup, but run() reads it only through its supertype
     * AbstractAdLoaderStratifyGroup.
     */
    constructor(mTarget: BiddingWaterfallGroup?, argument: AdLoader?) : this(
        mTarget,
        argument,
        8
    ) {
    }

    constructor(mTarget: AdWorker.PositionConfigListener, argument: PositionConfigBean) : this(
        mTarget,
        argument,
        10
    ) {
    }

    constructor(mTarget: AdWorker.PositionConfigListener, argument: String?) : this(mTarget, argument, 11) {}

    /**
     * The tag number, not the constructor's position in the source, selects the branch. Tag 9 is
     * declared after tags 10 and 11.
     */
    constructor(mTarget: AdWorker, argument: ErrorInfo?) : this(mTarget, argument, 9) {}
    constructor(mTarget: AdBehavior, argument: BehaviorRunner) : this(mTarget, argument, 14) {}
    constructor(mTarget: IUserInfoResultCallback, argument: VolleyError?) : this(
        mTarget,
        argument,
        13
    ) {
    }

    constructor(mTarget: IUserInfoResultCallback, argument: UserInfoBean) : this(mTarget, argument, 12) {}

    constructor(mTarget: KuaiShouTaskFeedLoader, argument: KsScene.Builder?) : this(mTarget, argument, 15) {}
    constructor(mTarget: CallBackErrorListener, argument: VolleyError?) : this(
        mTarget,
        argument,
        18
    ) {
    }

    constructor(mTarget: CallBackListener, argument: Any?) : this(mTarget, argument, 17) {}

    constructor(
        mTarget: `c$oo00OoOOoo0`,
        argument: CSJS2SBiddingBean.Resp
    ) : this(mTarget, argument, 19) {
    }

    constructor(
        mTarget: `g$oo00OoOOoo0`,
        argument: GDTS2SBiddingBean.Resp?
    ) : this(mTarget, argument, 20) {
    }

    /**
     * Tag 21 has no case of its own in run(); it is handled by the else branch.
     */
    constructor(mTarget: String, argument: PAGFile.LoadListener?) : this(mTarget, argument, 21) {}

    /**
     * Each branch casts first and then acts, so the cast types must stay in step with the matching
     * constructor.
     */
    override fun run() {
        when (type) {
            0 -> {
                mTarget as RequestDispatcher
                argument as VolleyBaseRequest
                try {
                    // Waiting in put can be interrupted. In that case the request is not queued.
                    mTarget.requestQueue.put(argument)
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag that catching InterruptedException cleared, so
                    // code higher up on this thread can still see the interruption.
                    Thread.currentThread().interrupt()
                }
            }
            1 -> {
                mTarget as ChatContentBean
                argument as ChatActivity

                // The flag is cleared before the refresh so that the redraw below sees the bean as
                // finished loading.
                mTarget.loading = false
                argument.chatFunction.notifyDataSetChangedLast()
            }
            2 -> {
                mTarget as ChatContentBean
                argument as ChatFragment?

                mTarget.loading = false
                // Refreshes only the last position, mDataList.size - 1. For example, with 5 items,
                // position 4 is redrawn.
                argument!!.chatFunction.notifyItemChanged(argument.chatFunction.mDataList.size - 1)
            }
            3 -> {
                mTarget as ChatFunction
                argument as Function1<Int, Unit>?
                if (mTarget.fromType == ChatFunction.FROM_TYPE_COLLECT) {
                    val key = "key_collect_list"
                    // The collect list is stored as a LinkedHashMap, so the loop below follows
                    // insertion order. A missing entry returns null and is replaced by an empty
                    // map, which yields an empty list.
                    var map = MMKVUtil.getInformation(key, null) as LinkedHashMap<String, ChatContentBean>?
                    if (map == null) {
                        map = LinkedHashMap()
                    }
                    val chatList = ArrayList<ChatContentBean>()
                    for (entry in map!!.entries) {
                        val chatContentBean = entry.value
                        // Each restored item has playStatus reset to 0 before it is shown.
                        chatContentBean.playStatus = 0
                        chatList.add(chatContentBean)
                    }
                    if (argument != null) {
                        // The optional callback receives the item count before the list is
                        // replaced. For example, three saved entries give invoke(3).
                        argument.invoke(chatList.size);
                    }
                    mTarget.replaceChatList(chatList)
                } else {
                    var key = "key_cache_home_chat"
                    // Cache key choice: a chatKindId of -1 keeps the home key, while any other id,
                    // such as 7, gives key_cache_assist_chat7.
                    if (mTarget.chatKindId != -1) {
                        key = "key_cache_assist_chat" + mTarget.chatKindId
                    }
                    val cacheList =
                        MMKVUtil.getInformation(key, null) as ArrayList<ChatContentBean>?
                    if (cacheList == null || cacheList.isEmpty()) {
                        // With no cached history, a ChatFunctionTask with mode 1 is scheduled 150
                        // ms later on the RecyclerView. The history callback gets 0 right away,
                        // before that task runs.
                        mTarget.mRecyclerView.postDelayed(
                            ChatFunctionTask(mTarget, 1),
                            150
                        )
                        mTarget.chatHistoryCallBack.invoke(0)

                    } else {
                        mTarget.replaceChatList(cacheList)
                        // The history callback receives the restored count, the same number of
                        // items just placed into the list.
                        mTarget.chatHistoryCallBack.invoke(cacheList.size)
                    }
                }
            }
            4 -> {
                mTarget as RequestResponseListener?
                argument as String
                // Hands the listener and the message string to the listener's static helper.
                RequestResponseListener.`showShort$lambda_0`(mTarget, argument)
            }
            5 -> {
                (mTarget as IQueryCallback).onQueryResult(
                    ValidCacheInfo(
                        (argument as CachedAd).loader.getPositionType(),
                        argument.loader.getEcpm(),
                        argument.cachedAt()
                    )
                )
            }
            6 -> {
                // Passes the ad and the possibly null error to NativeAd's static show-failure
                // helper.
                NativeAd.invokeAdShowFailed(mTarget as NativeAd<*>, argument as ErrorInfo?)
            }
            7 -> {
                mTarget as EarlyWinStratifyGroup
                argument as BiddingWaterfallGroup.LayerResult
                // The lowest eCPM of the waterfall layer that just finished becomes
                // waterfallMinEcpm, the floor that the bidding group is compared against.
                val tempECPM: Double = argument!!.lowestEcpm
                mTarget.waterfallMinEcpm = tempECPM
                // The checks run in order: already called back, bidding timed out, bidding still
                // incomplete. Only when none of these holds is the early-win comparison made. The
                // first three cases only log.
                if (mTarget.hasCallbacked) {
                    LogUtils.logd(
                        mTarget.AD_LOG_TAG,
                        mTarget.AD_STRATIFY_TAG + "瀑布流上一层加载完，最低Ecpm[" + tempECPM + "]，之前已回调出去了，不需要再关心竞价"
                    )
                } else if (mTarget.isTimeout) {
                    LogUtils.logd(
                        mTarget.AD_LOG_TAG,
                        mTarget.AD_STRATIFY_TAG + "瀑布流上一层加载完，最低Ecpm[" + tempECPM + "]，但Bidding组已超时，继续等待瀑布流出结果"
                    )
                } else if (!mTarget.hasAllLoaderResult()) {
                    LogUtils.logd(
                        mTarget.AD_LOG_TAG,
                        mTarget.AD_STRATIFY_TAG + "瀑布流上一层加载完，最低Ecpm[" + tempECPM + "]，但Bidding组还没填充完，继续等待Bidding组出结果"
                    )
                } else {
                    val loader: AdLoader? = mTarget.biddingBestLoader
                    if (loader != null) {

                        // An early win needs the best bidding eCPM to be at or above the layer's
                        // lowest, and that lowest to be non-negative. For example, bidding 12.0
                        // against a floor of 10.0 wins. Bidding 8.0 against 10.0, or any bid
                        // against a floor of -1.0, keeps waiting for the waterfall.
                        if (!(loader.ecpmByProperty >= tempECPM && tempECPM >= 0.0)) {
                            LogUtils.logd(
                                mTarget.AD_LOG_TAG,
                                mTarget.AD_STRATIFY_TAG + "瀑布流上一层加载完，最低Ecpm[" + tempECPM + "]，Bidding组已填充的最高Ecpm[" + loader.ecpmByProperty + "]，Bidding组[无法]提前竞胜，继续等待瀑布流"
                            )
                        } else {
                            LogUtils.logd(
                                mTarget.AD_LOG_TAG,
                                mTarget.AD_STRATIFY_TAG + "瀑布流上一层加载完，最低Ecpm[" + tempECPM + "]，Bidding组已填充的最高Ecpm[" + loader.ecpmByProperty + "]，Bidding组提前竞胜"
                            )

                            // The winning loader is put first before finishEarlyWin() runs.
                            mTarget.insertFirstAdLoader(loader)
                            mTarget.finishEarlyWin()
                        }
                    } else {
                        // With no filled bidding loader there is nothing to compare, so the group
                        // keeps waiting for the waterfall.
                        LogUtils.logd(
                            mTarget.AD_LOG_TAG,
                            mTarget.AD_STRATIFY_TAG + "瀑布流上一层加载完，最低Ecpm[" + tempECPM + "]，Bidding组[无]已填充的广告，Bidding组[无法]提前竞胜，继续等待瀑布流"
                        )
                    }
                }
            }
            8 -> {
                mTarget as AbstractAdLoaderStratifyGroup?
                argument as AdLoader
                // Logs the filled position id, with the group's isWriteLog flag passed along,
                // before notifying anyone.
                LogUtils.logi(
                    mTarget!!.AD_LOG_TAG,
                    mTarget!!.AD_STRATIFY_TAG + "回调有填充[" + argument!!.positionId + "]，触发监听",
                    mTarget!!.isWriteLog
                )
                // The loaded notification is sent only when a listener is set; without one the
                // fill is just logged.
                if (mTarget!!.listener != null) {
                    mTarget!!.listener.onAdLoaded()
                }
            }
            9 -> {
                // Reports an ad show failure through the worker's tracking helper.
                val worker = mTarget as AdWorker?
                val error = argument as ErrorInfo?
                val mTracker = worker!!.trackHelper
                val loader = worker.succeedLoader
                // Reporting happens only when the track info has a track id and the SDK params
                // enable M tracking. Otherwise a single debug line is logged and nothing is sent.
                if (mTracker.trackInfo.getTrackId() != null && SceneAdSdk.getParams()
                        .isEnableMTrack
                ) {
                    // The eCPM values are copied only if a loader succeeded. Without one, the
                    // report carries whatever eCPM the track info already held.
                    if (loader != null) {
                        mTracker.trackInfo.setAdEcpm(loader.statisticsAdBean.adEcpm)
                        mTracker.trackInfo
                            .setAdEcpmReveal(loader.statisticsAdBean.adEcpmReveal)
                    }
                    // Marks the track as failed and records the error's code and message before
                    // trackMShow sends it.
                    mTracker.trackInfo.setSuccess(false)
                    mTracker.trackInfo.setErrorCode(error!!.code)
                    mTracker.trackInfo.setErrorMsg(error.message)
                    LogUtils.logd("M_track", "updateOnAdShowFail")
                    mTracker.trackMShow(worker)
                } else {
                    LogUtils.logd("M_track", "M_get/M_show 功能未启用，不上报trackMShow fail")
                }
            }
            10 -> {
                mTarget as AdWorker.PositionConfigListener
                argument as PositionConfigBean
                // Records the position name in the worker's debug message, then fails the worker's
                // listener with that name plus a note that the position strategy is empty.
                mTarget.worker.appendDebugMessage(argument!!.adPosName)
                if (mTarget.worker.getADListener() != null) {
                    mTarget.worker.getADListener().onAdFailed(argument!!.adPosName + " 广告位策略为空")
                }
            }
            11 -> {
                mTarget as AdWorker.PositionConfigListener
                argument as String
                // Same as tag 10, but the failure text is the given string itself.
                mTarget.worker.appendDebugMessage(argument)
                if (mTarget.worker.getADListener() != null) {
                    mTarget.worker.getADListener().onAdFailed(argument)
                }
            }
            // Tags 12 and 13 split the user-info result into success with the bean and failure
            // with the VolleyError's message.
            12 -> {
                (mTarget as IUserInfoResultCallback).onSuccess(argument as UserInfoBean)
            }
            13 -> {
                (mTarget as IUserInfoResultCallback).onFail((argument as VolleyError).message)
            }
            14 -> {
                val behavior = mTarget as AdBehavior
                val handler: BehaviorRunner = argument as BehaviorRunner
                // Posts a new BehaviorTask that pairs the behavior with the same runner, so the
                // work runs later on that runner rather than inside this task.
                handler.post(com.telmeno.core.BehaviorTask(behavior, handler))
            }
            15 -> {
                // Builds the scene from the builder and requests config feed ads. Results go to a
                // KsFeedAdListener bound to this loader.
                val kuaishou = mTarget as KuaiShouTaskFeedLoader
                val builder = argument as KsScene.Builder?
                KsAdSDK.getLoadManager().loadConfigFeedAd(
                    builder!!.build(),
                    KsFeedAdListener(kuaishou)
                )
            }
            16 -> {
                val context: Context = mTarget as Context
                val tdOption = argument as TDOption
                val tag: String = TongDunBlackBox.TAG
                // An exception from init is logged and swallowed. onEvent below is still called
                // either way.
                try {
                    FMAgent.init(context, tdOption)
                } catch (e: java.lang.Exception) {
                    LogUtils.logi(tag, "blackBox-初始化异常...")
                    e.printStackTrace()
                }
                // The log line shows the elapsed time since TongDunBlackBox.fetchStartTime in
                // milliseconds, along with the returned value.
                val blackBox = FMAgent.onEvent(context)
                LogUtils.logi(
                    tag,
                    "blackBox-onEvent获取耗时" + (SystemClock.elapsedRealtime()
                            - TongDunBlackBox.fetchStartTime) + "ms, blackBox=" + blackBox
                )
                // The blackBox is stored in TongDunBlackBox.blackBoxResult before the callback is posted
                // to the UI thread, so the callback runs after the store.
                TongDunBlackBox.blackBoxResult = Pair.create(blackBox, 1)
                // fetchStartTime is read into a local and passed to the UI-thread task together
                // with the result. The trailing 1 matches the second element stored in
                // blackBoxResult.
                val startTime = TongDunBlackBox.fetchStartTime
                ThreadUtils.runInUIThread(BlackBoxCallbackTask(blackBox, startTime, 1))
            }
            17 -> {
                // Tags 17 and 18 pass the listener and the payload or error to CallbackNotifier's
                // success or error notification.
                CallbackNotifier.notifySuccess(mTarget as CallBackListener, argument)
            }
            18 -> {
                run {
                    CallbackNotifier.notifyError(
                        mTarget as CallBackErrorListener,
                        argument as VolleyError?
                    )
                }
            }
            19 -> {
                run {
                    // Fallback message, used when the response carries no description.
                    var defaultDesc = "s2s获取价格失败"
                    mTarget as `c$oo00OoOOoo0`
                    argument as CSJS2SBiddingBean.Resp
                    val gdttocsj = mTarget.`this$0`
                    // Once the outer object has timed out, the response is ignored and no callback
                    // is posted at all.
                    if (gdttocsj.isTimeOut) {
                        return
                    }
                    // The adm string is stored on the outer object first. The success path
                    // requires it to be non-empty.
                    gdttocsj.a = argument.getAdm()
                    if (!TextUtils.isEmpty(mTarget.`this$0`.a)) {
                        try {
                            // The price is converted via its string form to a Double. The win and
                            // loss notice URL lists are serialized as JSON array strings, for
                            // example ["u1","u2"].
                            val price: Double = argument.getPrice().toString().toDouble()
                            val winNoticeUrl: ProtocolStringList = argument.getWinNoticeUrlList()
                            val lossNoticeUrl: ProtocolStringList = argument.getLossNoticeUrlList()
                            gdttocsj.loadAfterInitS2S(
                                gdttocsj.a,
                                price,
                                JSON.toJSONString(winNoticeUrl),
                                JSON.toJSONString(lossNoticeUrl)
                            )
                            // Returning skips the failure path. Any exception in this block, such
                            // as a failed price parse, falls through to that path instead.
                            return
                        } catch (ignored: java.lang.Exception) {
                        }
                    }
                    // Failure path: the status code as a string and the response description are
                    // sent on the UI thread. An empty description is replaced by the fallback.
                    val code: String = argument.getStatusCode().toString()
                    val desc: String = argument.getDesc()
                    defaultDesc = if (!TextUtils.isEmpty(desc)) desc else defaultDesc
                    ThreadUtils.runInUIThread(S2SFailureTask(gdttocsj, code, defaultDesc))
                }
            }
            20 -> {
                run {
                    mTarget as `g$oo00OoOOoo0`
                    argument as GDTS2SBiddingBean.Resp?
                    val ksTocsj = mTarget.`this$0`
                    // As in tag 19, a timed-out outer object drops the response without any
                    // callback.
                    if (ksTocsj.isTimeOut) {
                        return
                    }
                    val token: String = argument!!.getToken()
                    val seatbidList: MutableList<GDTS2SBiddingBean.SeatBid> = argument.getSeatbidList()
                    // Only the first bid of the first seatbid is used. An empty list at either
                    // level goes straight to the failure path.
                    if (!seatbidList.isEmpty()) {
                        val bidList: MutableList<GDTS2SBiddingBean.Bid> = seatbidList[0].getBidList()
                        if (!bidList.isEmpty()) {
                            val bid = bidList[0]
                            if (bid.getPrice().toString() != null) {
                                try {
                                    // The price is divided by 100.0 before loading; for example, a
                                    // bid price of 250 becomes 2.5.
                                    val price = bid.getPrice() / 100.0
                                    ksTocsj.loadAfterInitS2S(
                                        token,
                                        price,
                                        bid.getNurl(),
                                        bid.getLurl()
                                    )
                                    // Returning skips the failure path. Any exception from the
                                    // load falls through to it.
                                    return
                                } catch (ignored1: java.lang.Exception) {
                                }
                            }
                        }
                    }
                    // Failure defaults to code 504 with the generic message. A non-empty nbr
                    // replaces the code, and each value listed below selects its own message; any
                    // other value keeps the generic one.
                    var code: String = 504.toString()
                    var desc: String = "s2s获取价格失败"
                    if (!TextUtils.isEmpty(argument.getNbr())) {
                        val errorCode: String = argument.getNbr()
                        code = errorCode
                        if ("132000"
                                .equals(errorCode)
                        ) {
                            desc = "s2s获取价格失败, 非server bidding请求,与广告位标签不匹配"
                        } else if ("132001"
                                .equals(code)
                        ) {
                            desc = "s2s获取价格失败, Server bidding请求，缺少Devic.eExt"
                        } else if ("132002"
                                .equals(code)
                        ) {
                            desc = "s2s获取价格失败, Server bidding请求，缺少ext"
                        } else if ("132003"
                                .equals(code)
                        ) {
                            desc = "s2s获取价格失败, Server bidding请求，BuyerId检查失败"
                        } else if ("132004"
                                .equals(code)
                        ) {
                            desc = "s2s获取价格失败, Server bidding请求，缺少BuyerId"
                        } else if ("132005"
                                .equals(code)
                        ) {
                            desc = "s2s获取价格失败, Server bidding请求，缺少token"
                        } else if ("132006"
                                .equals(code)
                        ) {
                            desc = "s2s获取价格失败, Server bidding请求，缺少sbt字段"
                        } else if ("132007"
                                .equals(code)
                        ) {
                            desc = "s2s获取价格失败, bidding请求回包为空"
                        } else if ("132008"
                                .equals(code)
                        ) {
                            desc = "s2s获取价格失败, Server bidding解析token失败"
                        } else if ("132010"
                                .equals(code)
                        ) {
                            desc = "s2s获取价格失败, Server bidding检查token失败"
                        }
                    }

                    // Posts the failure task to the UI thread with the final code and message
                    // chosen above.
                    ThreadUtils.runInUIThread(S2SFailureTask(mTarget, code, desc))
                }
            }
            else -> {
                // Tag 21 and any other unmatched tag: hands the string target and load listener to
                // PAGFile's static method.
                PAGFile.oo00OoOOoo0(mTarget as String, argument as PAGFile.LoadListener)
            }
        }
    }
}
