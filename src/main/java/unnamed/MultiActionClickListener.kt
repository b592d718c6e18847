/*
 * Routes clicks from many screens through one View.OnClickListener: each public constructor stores
 * a fixed action code with two captured values, and onClick switches on that code, casts the
 * values back and runs the matching action. The primary constructor is private, so each code
 * arrives only with the argument types its branch casts to. Ref.IntRef and Ref.ObjectRef arguments
 * are mutable boxes shared with the code that created the listener, so actions read the value
 * current at click time rather than at construction. Actions 0, 1 and 16 hand the click on to
 * adapter code, action 2 throttles another listener, and the rest drive dialogs, activities and ad
 * views.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.base.utils.ThreadUtils
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.clearAllCache
import com.garsafen.base.utils.getPackageName
import com.garsafen.base.utils.logD
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.HistoryBean
import com.garsafen.chat.databinding.ActivityAiPaintFoueInOneBinding
import com.garsafen.chat.databinding.DialogClearChatLayoutBinding
import com.garsafen.chat.databinding.DialogVersionUpdateBinding
import com.garsafen.chat.databinding.ItemCreateRoleEditLayout3Binding
import com.garsafen.chat.databinding.ItemCreateRoleMaleOrFemaleBinding
import com.garsafen.chat.dialog.ClearChatDialog
import com.garsafen.chat.dialog.DispensableOptionDialog
import com.garsafen.chat.dialog.DownLoadApkCallback
import com.garsafen.chat.dialog.VerUpdateDialog
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.ui.ChatActivity
import com.garsafen.chat.ui.ChatSubscribeActivity
import com.garsafen.chat.ui.CreatorDetailResultActivity
import com.garsafen.chat.ui.HistoryInfoActivity
import com.garsafen.chat.ui.aipaint.AiPaintFourInOneActivity
import com.garsafen.chat.ui.customrole.CreateRoleNewActivity
import com.garsafen.chat.ui.integral.AiPaintIntegralCenterActivity
import com.garsafen.network.VolleyHttp
import com.telmeno.core.adcore.ad.data.result.NativeAd
import com.telmeno.core.adcore.ad.view.style.BaseFeedRender
import com.telmeno.core.adcore.utils.common.ViewUtils
import com.telmeno.core.debugtools.DebugToolSecondPageActivity
import com.telmeno.core.debugtools.adapter.DebugToolPageAdapter
import com.telmeno.core.debugtools.model.DebugModel
import com.youth.banner.adapter.BannerAdapter
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by many screens; [actionType] selects which action runs,
 * with [firstArg] and [secondArg] holding the captured values of that action.
 */
class MultiActionClickListener private constructor(
    @JvmField val actionType: Int,
    @JvmField val firstArg: Any,
    @JvmField val secondArg: Any
) : View.OnClickListener {

    /**
     * Every branch starts by casting firstArg and secondArg to the types its constructor accepted;
     * the action code alone decides which casts are applied.
     */
    override fun onClick(v: View) {
        when (actionType) {
            // Adapter positions count header views but the data list does not, so the header count
            // is subtracted: with one header, position 3 maps to data index 2.
            0 -> {
                val helper = firstArg as BaseViewHolder
                val adapter = secondArg as BaseBinderAdapter
                val position = helper.bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to a row, so the click is
                // ignored.
                if (position != RecyclerView.NO_POSITION) {
                    val vmPosition = position - adapter.headerLayoutCount
                    val binder = adapter.getItemBinder(helper.itemViewType)
                    val item = adapter.data.getOrNull(vmPosition)
                    // getOrNull skips positions outside the data list, such as footer rows, so the
                    // binder only gets real items.
                    if (item != null) {
                        binder.onClick(helper, v, adapter.data[vmPosition], vmPosition)
                    }
                }
            }

            1 -> {
                val helper = firstArg as BaseViewHolder
                val adapter = secondArg as BaseProviderMultiAdapter<*>
                val position = helper.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val vmPosition = position - adapter.headerLayoutCount
                    val itemViewType = helper.itemViewType
                    // The provider registry has no public getter, so it is read by reflection;
                    // providers sit in a SparseArray keyed by item view type, which yields the
                    // provider that bound this row.
                    val mProvider = (BaseProviderMultiAdapter::class.java.getDeclaredMethod("getMItemProviders").apply { isAccessible = true }.invoke(adapter) as android.util.SparseArray<*>)[itemViewType] as BaseItemProvider<Any?>
                    mProvider.onClick(helper, v, adapter.data[vmPosition], vmPosition)
                }
            }

            2 -> {
                // Forwards the click only when the oldest recorded click is more than 500 ms old
                val hits = firstArg as LongArray
                val onClickListener = secondArg as View.OnClickListener
                // hits is a sliding window of the last hits.size click times: shifting left drops
                // the oldest and the newest goes at the end. With size 2, clicks at 10000, 10200
                // and 10800 ms give [0,10000], [10000,10200] and [10200,10800]; the first and
                // third pass because 0 and 10200 are below now minus 500, and the second is
                // dropped.
                System.arraycopy(hits, 1, hits, 0, hits.size - 1)
                hits[hits.size - 1] = SystemClock.uptimeMillis()
                if (hits[0] < SystemClock.uptimeMillis() - 500) {
                    onClickListener.onClick(v)
                }
            }

            3 -> {
                val binding = firstArg as DialogClearChatLayoutBinding
                val dialog = secondArg as ClearChatDialog
                // The button is disabled before the work starts, so repeat taps cannot start a
                // second clear while the loading view shows and ClearChatRunnable runs on
                // ThreadUtils.executor.
                v.isEnabled = false
                binding.loadingView.visibility = View.VISIBLE
                dialog.context?.let { clearAllCache(it) }
                ThreadUtils.executor.execute(ClearChatRunnable(dialog, 0))
            }

            4 -> {
                val dialog = firstArg as DispensableOptionDialog
                val selectPosition = secondArg as Ref.IntRef
                // The box is read at click time, so the listener gets the option selected last;
                // the result is delivered before the dialog is dismissed.
                dialog.mOnResultListener.invoke(selectPosition.element)
                dialog.disMissDialog()
            }

            5 -> {
                val binding = firstArg as DialogVersionUpdateBinding
                val dialog = secondArg as VerUpdateDialog
                binding.flUpdateProgress.visibility = View.VISIBLE
                // The progress area is made visible in every branch; while a download is running
                // only a toast is shown and no second download is queued.
                if (dialog.isDownloading) {
                    ToastUtils.showShort("下载中...")
                } else {
                    // If the update info is null or names another package, the dialog just closes;
                    // only an update for this app's own package downloads its APK, configured by
                    // the builder calls below, with DownLoadApkCallback receiving the outcome.
                    if (getPackageName() != dialog.mUpdateInfo?.packageName) {
                        dialog.disMissDialog()
                    } else {
                        dialog.mUpdateInfo?.let {
                            VolleyHttp.createDownload(dialog.context, it.apkUrl)
                                .setForceMonitor(true)
                                .setUniquePath(false)
                                .setFileSuffix(".apk")
                                .autoOpen(true)
                                .quickProgress()
                                .setOpenBreakPointDownload(true)
                                .enqueue(DownLoadApkCallback(dialog, it))
                        }
                    }
                }
            }

            6 -> {
                val activity = firstArg as ChatActivity
                val categoryBean = secondArg as Ref.ObjectRef<CategoryBean>
                // The saved session id is cleared before the view model resets the session for the
                // category held in the box.
                activity.saveSessionId("")
                activity.mViewModel.resetSessionId(v, categoryBean.element.id)
            }

            7 -> {
                ChatSubscribeActivity.onSubmitClick(firstArg as ChatSubscribeActivity, secondArg as String, v)
            }

            8 -> {
                val activity = firstArg as CreatorDetailResultActivity
                val content = secondArg as Ref.ObjectRef<String>
                // The copied text is the content, a blank line, then the activity's tagName.
                copyContentToClipBoard(activity, content.element + "\n\n" + activity.tagName)
            }

            9 -> {
                val activity = firstArg as HistoryInfoActivity
                val bean = secondArg as HistoryBean.CreateHistoryBean
                // A true result from checkAntiShake marks a repeat tap on this view id, which
                // copies nothing.
                if (!checkAntiShake(v.id)) {
                    copyContentToClipBoard(activity, bean.question + "\n\n" + bean.content)
                }
            }

            10 -> {
                val activity = firstArg as AiPaintFourInOneActivity
                val rowNum = secondArg as Ref.IntRef
                // Selection changes are ignored while a generation is running.
                if (activity.isGenerating) {
                    return
                }
                logD("rowNum: ${rowNum.element}")
                // Each grid cell carries its index in its tag, which must be an Int.
                val index = v.tag as Int
                // Tapping the selected cell clears the selection to -1 and the button shows the
                // redraw cost; tapping another selects it and shows the single-draw cost, with a
                // one-based upsampleMode, so index 2 gives upsample3.
                if (index == activity.selectedIndex) {
                    activity.selectedIndex = -1
                    (activity.mDataBinding as ActivityAiPaintFoueInOneBinding).aiCreateBtn.text =
                        activity.getString(R.string.str_ai_paint_redraw_expend_integral, activity.fourInOneCost)
                } else {
                    activity.selectedIndex = index
                    activity.upsampleMode = "upsample${index + 1}"
                    (activity.mDataBinding as ActivityAiPaintFoueInOneBinding).aiCreateBtn.text =
                        activity.getString(R.string.str_ai_paint_draw_singe_expend_integral, activity.singleDrawCost)
                }
                // The grid is rebuilt after both branches so its highlight matches selectedIndex.
                activity.buildSelectGrid()
            }

            11 -> {
                val activity = firstArg as CreateRoleNewActivity
                val binding = secondArg as ItemCreateRoleMaleOrFemaleBinding
                CreateRoleNewActivity.onVoicePlayClicked(activity, binding, v)
            }

            12 -> {
                val activity = firstArg as CreateRoleNewActivity
                val itemRole = secondArg as ItemCreateRoleEditLayout3Binding
                copyContentToClipBoard(activity, itemRole.etContent.text.toString())
            }

            13 -> {
                val payChannel = secondArg as Ref.ObjectRef<String>
                (firstArg as AiPaintIntegralCenterActivity).onSubmitClicked(payChannel, v)
            }

            14 -> {
                val render = firstArg as BaseFeedRender
                val nativeAd = secondArg as NativeAd<*>
                // The parent is captured before anything is detached; if its class is one of the
                // listed ad container classes, that wrapper is removed from its own parent as
                // well, so it does not stay in the layout.
                val parent = render.mAdContainer.parent as ViewGroup?
                if (parent != null) {
                    try {
                        // Some ad SDKs wrap the ad view in their own container, which is removed as well
                        val classByName = parent.javaClass.name
                        if (classByName == "com.heytap.msp.mobad.api.params.NativeAdvanceContainer"
                            || classByName == "com.vivo.mobilead.unified.base.view.VivoNativeAdContainer"
                            || classByName == "com.meishu.sdk.core.view.TouchAdContainer"
                            || classByName == "com.qq.e.ads.nativ.widget.NativeAdContainer"
                        ) {
                            ViewUtils.removeParent(parent)
                        }
                    } catch (e: Exception) {
                    }
                }
                // Failures in both removal steps are swallowed, so onAdClosed is still reported to
                // the ad listener.
                try {
                    ViewUtils.removeParent(render.mAdContainer)
                } catch (ignored: Exception) {
                }
                nativeAd.adListener?.onAdClosed()
            }
            
            15 -> {
                val model = firstArg as DebugModel
                val holder = secondArg as DebugToolPageAdapter.PageViewHolder
                // A model with a runnable runs it in place; otherwise the model opens a second
                // debug page from the holder's context.
                if (model.runnable != null) {
                    model.runnable?.run()
                } else {
                    DebugToolSecondPageActivity.start(holder.itemView.context, model)
                }
            }
            
            else -> {
                // Action code 16: the click goes to a private method of BannerAdapter, found by
                // name and parameter types through reflection and called with the holder and the
                // clicked view.
                val adapter = firstArg as BannerAdapter<*, *>
                val holder = secondArg as RecyclerView.ViewHolder

                BannerAdapter::class.java.getDeclaredMethod("lambda\$onCreateViewHolder\$1", RecyclerView.ViewHolder::class.java, View::class.java).apply { isAccessible = true }.invoke(adapter, holder, v)
            }
        }
    }

    /**
     * Each secondary constructor pins one action code to its argument types; codes 0 to 15 have
     * their own branch and 16 falls to else.
     */
    constructor(paramViewHolder: BaseViewHolder, adapter: BaseBinderAdapter) : this(
        0,
        paramViewHolder,
        adapter
    )

    constructor(paramViewHolder: BaseViewHolder,  adapter: BaseProviderMultiAdapter<*>) : this(
        1,
        paramViewHolder,
        adapter
    )

    constructor(binding: DialogClearChatLayoutBinding, dialog: ClearChatDialog) : this(
        3,
        binding,
        dialog
    )

    constructor(binding: DialogVersionUpdateBinding, dialog: VerUpdateDialog) : this(
        5,
        binding,
        dialog
    )

    constructor(dialog: DispensableOptionDialog, selectPosition: Ref.IntRef) : this(
        4,
        dialog,
        selectPosition
    )

    constructor(activity: ChatActivity, assistantsBean: Ref.ObjectRef<CategoryBean?>) : this(
        6,
        activity,
        assistantsBean
    )

    constructor(activity: ChatSubscribeActivity, freeDays: String) : this(7, activity, freeDays)

    constructor(activity: CreatorDetailResultActivity, aiResultContent: Ref.ObjectRef<String?>) : this(
        8,
        activity,
        aiResultContent
    )

    constructor(
        activity: HistoryInfoActivity,
        createHistoryBean: HistoryBean.CreateHistoryBean
    ) : this(
        9,
        activity,
        createHistoryBean
    )

    constructor(activity: AiPaintFourInOneActivity, rowNum: Ref.IntRef) : this(
        10,
        activity,
        rowNum
    )

    constructor(activity: CreateRoleNewActivity, item3Binding: ItemCreateRoleEditLayout3Binding) : this(
        12,
        activity,
        item3Binding
    )

    constructor(activity: CreateRoleNewActivity, item3Binding: ItemCreateRoleMaleOrFemaleBinding) : this(
        11,
        activity,
        item3Binding
    )

    constructor(activity: AiPaintIntegralCenterActivity, payChannel: Ref.ObjectRef<String?>) : this(
        13,
        activity,
        payChannel
    )
    
    constructor(renderView: BaseFeedRender, nativeAd: NativeAd<*>) : this(
        14,
        renderView,
        nativeAd
    )
    
    constructor(model: DebugModel, holder: DebugToolPageAdapter.PageViewHolder) : this(
        15,
        model,
        holder
    )

    constructor(adapter: BannerAdapter<*, *>, holder: RecyclerView.ViewHolder) : this(
        16,
        adapter,
        holder
    )

    /**
     * The array's length sets how many recent clicks the throttle remembers and must be at least
     * one; the same array persists across clicks through this listener.
     */
    constructor(hits: LongArray, onClickListener: View.OnClickListener) : this(2, hits, onClickListener)
}
