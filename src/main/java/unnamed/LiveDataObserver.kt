/*
 * Adapts many screens to one androidx Observer: each secondary constructor tags its owner with a
 * fixed integer kind and stores the owner as target, and onChanged switches on that kind, casts
 * both target and the untyped value to the types that branch expects, and writes the result into
 * the owner's fields, bindings and adapters. Most branches follow one of a few shapes: a network
 * status flag, a paged list that is replaced or appended according to pageInfo, a tab title list
 * that rebuilds a pager with custom tab views, or an image generation update that refreshes
 * progress text and loads a thumbnail through Glide. A value of the wrong type for its kind throws
 * at the cast.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.garsafen.base.BaseActivity
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ChatMainTabPageAdapter
import com.garsafen.chat.adapter.ChatPageAdapter
import com.garsafen.chat.bean.AiAlbumBean
import com.garsafen.chat.bean.AiAlbumHomeBean
import com.garsafen.chat.bean.AiAlbumMyWorksMakeStatus
import com.garsafen.chat.bean.AiAlbumWorksMakingBean
import com.garsafen.chat.bean.AiPaintIntegralBean
import com.garsafen.chat.bean.CreatorDetailBean
import com.garsafen.chat.bean.DetailBean
import com.garsafen.chat.bean.GenerateImageBean
import com.garsafen.chat.bean.HistoryBean
import com.garsafen.chat.bean.IntegralStatementBean
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.manager.AiPaintWaitTimesManager
import com.garsafen.chat.manager.AiParamManger
import com.garsafen.chat.ui.ChatSubscribeActivity
import com.garsafen.chat.ui.CreatorDetailActivity
import com.garsafen.chat.ui.CustomRoleActivity
import com.garsafen.chat.ui.HistoryActivity
import com.garsafen.chat.ui.SecondTagAdapter
import com.garsafen.chat.ui.aipaint.AiPaintFourInOneActivity
import com.garsafen.chat.ui.aipaint.AiPaintFragment
import com.garsafen.chat.ui.aipaint.AiPaintSameImageActivity
import com.garsafen.chat.ui.aipaint.AiPaintSdModelSingleImageActivity
import com.garsafen.chat.ui.aipaint.AiPaintSdModelStyleFragment
import com.garsafen.chat.ui.aipaint.AiPaintSingleImageActivity
import com.garsafen.chat.ui.aipaint.AiPaintWorksSquareFragment
import com.garsafen.chat.ui.aipaint.AiPaintWorksSquareTabFragment
import com.garsafen.chat.ui.aipaint.FourInOneWrapImageTarget
import com.garsafen.chat.ui.aipaint.SameImageLoadUrlTarget
import com.garsafen.chat.ui.aipaint.SdModelWrapImageTarget
import com.garsafen.chat.ui.album.AiAlbumFragment
import com.garsafen.chat.ui.album.AiAlbumMyWorksActivity
import com.garsafen.chat.ui.album.AiAlbumMyWorksStatusActivity
import com.garsafen.chat.ui.collect.CollectActivity
import com.garsafen.chat.ui.course.CourseActivity
import com.garsafen.chat.ui.course.CourseFragment
import com.garsafen.chat.ui.creator.CreatorChildFragment
import com.garsafen.chat.ui.creator.CreatorFragment
import com.garsafen.chat.ui.creator.CreatorTabSelectedListener
import com.garsafen.chat.ui.customrole.CustomRoleFragment
import com.garsafen.chat.ui.firgue.FigurePeopleCategoryFragment
import com.garsafen.chat.ui.firgue.FirguePeopleFragment
import com.garsafen.chat.ui.integral.AiPaintIntegralCenterActivity
import com.garsafen.chat.ui.integral.IntegralStatementFragment
import com.garsafen.chat.utils.CustomToastUtils
import com.garsafen.speech.dialog.VoiceToTextDialog

// kind tells which owner the observed value belongs to and how it is handled
class LiveDataObserver private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * Each secondary constructor fixes the kind for one owner type, so kind and target always
     * agree and the casts in onChanged succeed. If an owner fits more than one parameter type,
     * Kotlin picks the most specific overload at compile time from the declared type at the call
     * site. Kind 27 has no case of its own in the when and is handled by the else branch.
     */
    constructor(activity: BaseActivity<*, *>) : this(0, activity)
    constructor(fragment: BaseLazyFragment<*, *>) : this(1, fragment)
    constructor(activity: ChatSubscribeActivity) : this(2, activity)
    constructor(activity: CreatorDetailActivity) : this(3, activity)
    constructor(activity: CustomRoleActivity) : this(4, activity)
    constructor(activity: HistoryActivity) : this(5, activity)
    constructor(activity: AiPaintFourInOneActivity) : this(6, activity)
    constructor(fragment: AiPaintFragment) : this(7, fragment)
    constructor(activity: AiPaintSameImageActivity) : this(8, activity)
    constructor(activity: AiPaintSdModelSingleImageActivity) : this(9, activity)
    constructor(fragment: AiPaintSdModelStyleFragment) : this(10, fragment)
    constructor(activity: AiPaintSingleImageActivity) : this(11, activity)
    constructor(fragment: AiPaintWorksSquareFragment) : this(12, fragment)
    constructor(fragment: AiPaintWorksSquareTabFragment) : this(13, fragment)
    constructor(fragment: AiAlbumFragment) : this(14, fragment)
    constructor(activity: AiAlbumMyWorksActivity) : this(15, activity)
    constructor(activity: AiAlbumMyWorksStatusActivity) : this(16, activity)
    constructor(activity: CollectActivity) : this(17, activity)
    constructor(activity: CourseActivity) : this(18, activity)
    constructor(fragment: CourseFragment) : this(19, fragment)
    constructor(fragment: CreatorChildFragment) : this(20, fragment)
    constructor(fragment: CreatorFragment) : this(21, fragment)
    constructor(fragment: CustomRoleFragment) : this(22, fragment)
    constructor(fragment: FigurePeopleCategoryFragment) : this(23, fragment)
    constructor(fragment: FirguePeopleFragment) : this(24, fragment)
    constructor(activity: AiPaintIntegralCenterActivity) : this(25, activity)
    constructor(fragment: IntegralStatementFragment) : this(26, fragment)
    constructor(dialog: VoiceToTextDialog) : this(27, dialog)

    /**
     * For kinds 0, 1, 7, 13 and 17, and in the else branch, the value is cast to a non-null type,
     * so a null value throws there. The other branches cast to nullable types and check for null
     * themselves, with the private handlers for kinds 20 to 26 doing the same.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val target = target as BaseActivity<*, *>
                // The value must be a Boolean network status; the activity's own
                // networkStatusMonitor decides what to show.
                target.networkStatusMonitor(it as Boolean)
            }
            1 -> {
                val target = target as BaseLazyFragment<*, *>
                // Same as kind 0, but for lazily loaded fragments, which have their own
                // networkStatusMonitor.
                target.networkStatusMonitor(it as Boolean)
            }
            2 -> {
                val target = target as ChatSubscribeActivity
                // A null subscription is treated as a load failure: a toast is shown and the
                // screen closes, so the owner never stays open without subscription data.
                val subscribe = it as SubscribeBean?
                if (subscribe == null) {
                    ToastUtils.showShort("数据出错啦！")
                    target.finish()
                } else {
                    // The fresh value is written under the subscribe cache key before the UI is
                    // bound, so the cache holds the latest copy even when binding fails.
                    // bindSubscribeData gets true as its second argument only when
                    // target.loadedFromCache is false.
                    MMKVUtil.setInformation("cache_key_subscribe_data", subscribe)
                    logD("it=$subscribe")
                    target.payUser = subscribe.payUser
                    target.testUser = subscribe.testUser
                    target.bindSubscribeData(subscribe, !target.loadedFromCache)
                }
            }
            3 -> {
                val target = target as CreatorDetailActivity
                // A null detail leaves the screen unchanged. Every list below is rebuilt from
                // scratch on each non-null emission.
                val detail = it as DetailBean?
                if (detail != null) {
                    target.extraInfo = detail.classify
                    val tags = detail.tags
                    // isFlagSet lets the tag row be built once per activity: later emissions skip
                    // it. When tags is null the flag stays unset, so a later emission that carries
                    // tags can still build the row. An empty list hides the horizontal scroller
                    // instead of showing an empty row.
                    if (tags != null && !target.isFlagSet) {
                        target.isFlagSet = true
                        target.mDataBinding.llTags.removeAllViews()
                        if (tags.isEmpty()) {
                            target.mDataBinding.hsvTags.visibility = View.GONE
                        } else {
                            target.mDataBinding.llTags.setMaxSize(tags.size, 0, 8, tags.size, 0)
                            target.mDataBinding.llTags.setSingleRowAverage(false)
                            target.mDataBinding.llTags.setAdapter(SecondTagAdapter(tags, target))
                        }
                    }
                    target.mDataBinding.sampleTitle.text = detail.sample?.title
                    // The three lists are cleared so that a repeated emission replaces the rows
                    // rather than appending duplicates to what the adapter already shows.
                    target.selectedList.clear()
                    target.dispensableItems.clear()
                    target.creatorList.clear()

                    // 添加示例数据
                    detail.sample?.let {
                        // The sample's selected entries are copied into selectedList only when the
                        // sample and its list are both non-null.
                        val selectedList = it.selectedList
                        if (null != selectedList) target.selectedList.addAll(selectedList)
                    }

                    // 添加 items
                    val items = detail.items
                    // items must be non-null here; the `!!` throws otherwise. The index of each
                    // item in this list becomes the groupIndex of every row made from it, which
                    // ties a row back to its source item.
                    for ((index, item) in items!!.withIndex()) {
                        // Optional items get no rows in creatorList. They are kept in
                        // dispensableItems with their original index saved, so
                        // renderDispensableLayout can show them and their position in items is not
                        // lost.
                        if (!item.required) {
                            item.index = index // 备份原始索引
                            target.dispensableItems.add(item)
                            continue
                        }
                        // Each required item first adds a header row of type 1 with itemIndex -1
                        // and select set, followed by either one input row or one row per tag.
                        target.creatorList.add(
                            CreatorDetailBean().apply {
                                creationsType = 1
                                title = item.title
                                groupIndex = index
                                itemIndex = -1
                                select = true
                                required = item.required
                            }
                        )
                        // An item marked isEditText yields one input row with itemIndex 0: type 5
                        // when isEnterNum is true, otherwise type 3.
                        if (item.isEditText) {
                            target.creatorList.add(
                                CreatorDetailBean().apply {
                                    title = item.editTextHint
                                    groupIndex = index
                                    itemIndex = 0
                                    customTagLimit = item.customTagLimit
                                    required = item.required
                                    if (item.isEnterNum()) {
                                        // The number item's hint also becomes the activity's
                                        // description; if several items qualify, the last one
                                        // processed wins.
                                        target.description = item.editTextHint
                                        this.creationsType = 5
                                    } else this.creationsType = 3
                                })
                        } else if (item.tags != null && item.tags!!.isNotEmpty()) {
                            // count ends up equal to the number of tags, so the custom row takes
                            // the itemIndex that follows the last tag.
                            var count = 0
                            for ((tagIndex, tag) in item.tags!!.withIndex()) {
                                target.creatorList.add(
                                    CreatorDetailBean().apply {
                                        creationsType = 2
                                        title = tag
                                        groupIndex = index
                                        itemIndex = tagIndex
                                        required = item.required
                                        // Only the tag whose index equals item.selected starts out
                                        // selected; if selected matches no index, no tag in the
                                        // group is preselected.
                                        if (this.itemIndex == item.selected)
                                            this.select = true
                                    })
                                count++
                            }
                            // The extra custom row is added only when the item allows custom
                            // input, and it carries customTagLimit so the row can enforce its
                            // limit.
                            if (item.canCustom) {
                                target.creatorList.add(
                                    CreatorDetailBean().apply {
                                        creationsType = 2
                                        title = "自定义"
                                        customTagLimit = item.customTagLimit
                                        this.canCustom = true
                                        groupIndex = index
                                        itemIndex = count
                                        required = item.required
                                    })
                            }
                        }
                    }
                    // A closing row of type 6 is appended only when at least one required row was
                    // produced, so a detail with only optional items leaves creatorList empty.
                    if (target.creatorList.size > 0) {
                        target.creatorList.add(
                            CreatorDetailBean().apply {
                                creationsType = 6
                            }
                        )
                    }
                    // The whole adapter is refreshed because the list was rebuilt rather than
                    // changed in place.
                    target.mDataBinding.rv.adapter?.notifyDataSetChanged()
                    // Runs after creatorList is ready; it draws the optional items gathered in
                    // dispensableItems.
                    target.renderDispensableLayout()
                }
            }
            4 -> {
                val target = target as CustomRoleActivity
                // A non-empty list fills the assistant adapter, attaches the child click listener
                // again on each emission and hides roleView. A null or empty list shows roleView
                // and leaves the adapter's previous contents in place.
                val assistantList = it as List<*>?
                if (assistantList != null && assistantList.size > 0) {
                    target.getAssistantAdapter().setList(assistantList)
                    target.mDataBinding.assistantRv.adapter?.notifyDataSetChanged()
                    target.getAssistantAdapter().setOnItemChildClickListener(CustomRoleItemChildClickListener(target))
                    target.mDataBinding.roleView.visibility = View.GONE
                } else {
                    target.mDataBinding.roleView.visibility = View.VISIBLE
                }
            }
            5 -> {
                val target = target as HistoryActivity
                val historyBean = it as HistoryBean?
                target.mDataBinding.refreshLayout.isRefreshing = false
                val data = historyBean?.list
                if (null != data) {
                    // itemCount is the page size as it came from the server, taken before any
                    // header row is inserted.
                    val itemCount = data.size
                    // In select-all mode each newly arrived item is marked selected, so every
                    // later page stays consistent with the select-all state.
                    if (target.allSelected) {// 全选状态
                        for (bean in data) {
                            bean.isSelected = true
                        }
                    }

                    // The first page replaces the adapter's list; later pages are appended. A
                    // batch header row of viewType 1 is added only on the first page and only when
                    // batchCreateNum is positive.
                    if (target.pageInfo.isFirstPage()) {
                        // historyBean cannot be null here, because data was read from it and is
                        // non-null.
                        if (historyBean!!.batchCreateNum > 0) {
                            val createHistoryBean = HistoryBean.CreateHistoryBean()
                            createHistoryBean.viewType = 1
                            createHistoryBean.num = historyBean.batchCreateNum
                            // On the first page a header row is inserted. The size check below
                            // uses the item count taken before the header was added.
                            data.add(0, createHistoryBean)
                        }
                        target.adapter.setList(data)
                    } else {
                        target.adapter.addData(data)
                    }
                    // A short page means the server has no more rows: for example, if PAGE_SIZE
                    // were 20 and 12 items arrived, load-more is ended with the end text. A full
                    // page only completes the current load, so scrolling can request the next
                    // page.
                    if (itemCount < target.pageInfo.PAGE_SIZE) {
                        target.loadMoreView.endStr = "已无更多数据"
                        target.adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        target.adapter.loadMoreModule.loadMoreComplete()
                    }
                    // The page counter advances only when data arrived. A null list ends
                    // load-more, and on the first page it also empties the list.
                    target.pageInfo.nextPage()
                } else {
                    if (target.pageInfo.isFirstPage()) {
                        target.adapter.setList(ArrayList())
                    }
                    target.adapter.loadMoreModule.loadMoreEnd()
                }
            }
            6 -> {
                val target = target as AiPaintFourInOneActivity
                // A null result counts as a failed request: one use is returned to
                // AiPaintWaitTimesManager, generation is marked stopped and the failure text is
                // shown.
                val generateBean = it as GenerateImageBean?
                if (generateBean == null) {
                    AiPaintWaitTimesManager.minusFourInOne()
                    target.isGenerating = false
                    target.mDataBinding.tvWorksHint.text = "生成失败，请重试"
                }

                if (generateBean != null) {
                    // An empty image URL together with flowEnd means the server finished without
                    // an image. The wait count is returned, the selection is cleared to -1,
                    // loading stops and errorMsg is shown both as a toast and in the hint text.
                    if (generateBean.imgUrl.isNullOrEmpty() && generateBean.flowEnd) {
                        AiPaintWaitTimesManager.minusFourInOne()
                        target.isGenerating = false
                        target.selectedIndex = -1
                        target.stopLoading()
                        if (!generateBean.errorMsg.isNullOrEmpty()) {
                            ToastUtils.showShort(generateBean.errorMsg!!)
                        }
                        // 显示错误信息
                        target.mDataBinding.tvWorksHint.text = generateBean.errorMsg
                        // Code -800 turns the button into a plain retry label. Any other code
                        // shows the redraw label with fourInOneCost filled into the string
                        // resource.
                        if (generateBean.code == -800) {
                            target.mDataBinding.aiCreateBtn.text = "重试"
                        } else {
                            target.mDataBinding.aiCreateBtn.text = target.getString(
                                R.string.str_ai_paint_redraw_expend_integral, target.fourInOneCost
                            )
                        }
                    } else {
                        // Below 100 only the hint text changes. At 100 or more the stored progress
                        // is capped at 99 and shown as 99, imageId is recorded and the success
                        // event is tracked.
                        if (generateBean.progress < 100) {
                            target.updateProgressHint(generateBean.progress)
                        } else {
                            AiPaintWaitTimesManager.minusFourInOne()
                            target.stopLoading()
                            target.progress = 99
                            target.updateProgressHint(99)
                            target.imageId = generateBean.imageId
                            logD("imageId: " + generateBean.thumbnailUrl)
                            TrackUtil.onEvent(
                                target,
                                "qianyan_paint",
                                "paint_wst_fourInOne_write_success"
                            )
                        }
                        // The thumbnail is loaded on every emission that is not a failure, both
                        // while in progress and at the end, so the preview updates as generation
                        // goes on. FourInOneWrapImageTarget receives the bitmap.
                        val bitmapUrl = generateBean.thumbnailUrl
                        if (!bitmapUrl.isNullOrEmpty()) {
                            try {
                                Glide.with(target).asBitmap().load(bitmapUrl).into(
                                    FourInOneWrapImageTarget(
                                        target
                                    )
                                )
                            } catch (error: Exception) {
                                //容错 防止app挂掉
                                if (target.progress == 99) {
                                    // If the Glide call throws, generation is marked finished only
                                    // when progress has already been set to 99, meaning the final
                                    // result had arrived; earlier errors leave isGenerating
                                    // unchanged.
                                    target.isGenerating = false
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                val target = target as AiPaintFragment
                // The value must be a non-null Int count. INVISIBLE rather than GONE keeps the
                // label's space in the layout when the count is zero or less.
                val completedCount: Int = it as Int
                if (completedCount > 0) {
                    target.mDataBinding.tvCompletedWorks.visibility = View.VISIBLE
                    target.mDataBinding.tvCompletedWorks.text = "${completedCount}个作品已完成"
                } else {
                    target.mDataBinding.tvCompletedWorks.visibility = View.INVISIBLE
                }
            }
            8 -> {
                val target = target as AiPaintSameImageActivity
                val bean = it as GenerateImageBean?
                target.loadingView.cancel()
                target.mDataBinding.ivLoading.visibility = View.GONE
                // 打点 生成成功的次数
                bean?.run {
                    TrackUtil.onEvent(
                        target,
                        "qianyan_paint",
                        "paint_zpgc_write_success"
                    )
                    val bitmapUrl = imgUrl
                    if (!bitmapUrl.isNullOrEmpty()) {
                        Glide.with(target).asBitmap().load(bitmapUrl).into(SameImageLoadUrlTarget(target))
                    }
                    // imageUrl is set to the HD URL even when imgUrl was empty and no image was
                    // loaded.
                    target.imageUrl = imageHdUrl
                }
            }
            9 -> {
                val target = target as AiPaintSdModelSingleImageActivity
                val bean = it as GenerateImageBean?
                if (bean == null) {
                    target.stopLoading()
                }
                bean?.run {
                    // Failure is an empty imgUrl together with flowEnd. The hint falls back to a
                    // fixed failure message, also shown as a custom toast, when the server sent no
                    // errorMsg.
                    if (imgUrl.isNullOrEmpty() && bean.flowEnd) {
                        AiPaintWaitTimesManager.minusFourInOne()
                        target.generating = false
                        target.stopLoading()
                        if (!bean.errorMsg.isNullOrEmpty()) {
                            ToastUtils.showShort(bean.errorMsg!!)
                            target.mDataBinding.tvWorksHint.text = bean.errorMsg ?: ""
                        } else {
                            CustomToastUtils.showShort("生成失败，请返回重试")
                            target.mDataBinding.tvWorksHint.text = "生成失败，请返回重试"
                        }
                    } else {
                        // hasResult makes the batch request event fire once, on the first emission
                        // that carries positive progress; later emissions skip it.
                        if (bean.progress > 0 && !target.hasResult) {
                            TrackUtil.onEvent(
                                target,
                                "qianyan_paint",
                                "paint_sd_batch_request",
                                1
                            )
                            target.hasResult = true
                        }
                        // Mirrors kind 6: progress at or above 100 is capped to 99 on screen, one
                        // wait count is returned, and imageUrl takes the final imgUrl.
                        if (bean.progress < 100) {
                            target.showProgress(bean.progress)
                        } else {
                            AiPaintWaitTimesManager.minusFourInOne()
                            target.stopLoading()
                            target.progress = 99
                            target.showProgress(99)
                            bean.imageId
                            target.imageUrl = bean.imgUrl
                            logD("imageId: " + bean.thumbnailUrl)
                            // 生成结束
                            TrackUtil.onEvent(
                                target,
                                "qianyan_paint",
                                "paint_wst_fourInOne_write_success"
                            )
                        }
                        // The thumbnail is reloaded on each non-failure emission into
                        // SdModelWrapImageTarget. A thrown load clears generating only once
                        // progress has reached 99.
                        val bitmapUrl = bean.thumbnailUrl
                        if (!bitmapUrl.isNullOrEmpty()) {
                            try {
                                Glide.with(target).asBitmap().load(bitmapUrl).into(
                                    SdModelWrapImageTarget(target)
                                )
                            } catch (error: Exception) {
                                //容错 防止app挂掉
                                if (target.progress == 99) {
                                    target.generating = false
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                (target as AiPaintSdModelStyleFragment).handleStyleList(it as List<*>?)
            }
            11 -> {
                val target = target as AiPaintSingleImageActivity
                val bean = it as GenerateImageBean?
                bean?.run {
                    // A finished flow with no image is a failure: loading is hidden and errorMsg
                    // is toasted when present. Code -800 shows the retry label; other codes show
                    // the redraw label with sameExpendIntegral filled in.
                    if (imgUrl.isNullOrEmpty() && bean.flowEnd) {
                        //生成图片失败了
                        target.loadingView.cancel()
                        target.mDataBinding.ivLoading.visibility = View.GONE
                        if (!bean.errorMsg.isNullOrEmpty()) {
                            ToastUtils.showShort(bean.errorMsg!!)
                        }
                        if (bean.code == -800) {
                            target.mDataBinding.aiCreateBtn.text = "重试"
                        } else {
                            target.mDataBinding.aiCreateBtn.text = target.getString(
                                R.string.str_ai_paint_redraw_expend_integral,
                                target.sameExpendIntegral
                            )
                        }
                    } else if (!imgUrl.isNullOrEmpty() || progress != 1) {
                        target.loadImage(bean.thumbnailUrl)
                        // Only a progress of exactly 100 finishes: the create button is hidden,
                        // loading ends, imageId and imgSourceUrl are kept and the single-image
                        // success event is tracked.
                        if (bean.progress == 100) {
                            target.mDataBinding.aiCreateBtn.visibility = View.GONE
                            target.loadingView.cancel()
                            target.mDataBinding.ivLoading.visibility = View.GONE
                            target.imageId = bean.imageId
                            target.imgSourceUrl = bean.imgUrl
                            TrackUtil.onEvent(
                                target,
                                "qianyan_paint",
                                "paint_wst_single_write_success"
                            )
                        }
                    }
                }
            }
            12 -> {
                val target = target as AiPaintWorksSquareFragment
                // The element type is not checked at runtime; a wrong element type fails only when
                // the adapter uses the items.
                val works = it as List<com.garsafen.chat.bean.AiPaintWorksSquareBean>?
                target.mEmptyView.dismissLoading()
                target.mDataBinding.swipeLayout.isRefreshing = false
                // Paging works as in the history branch, except that an empty list is treated the
                // same as null: it ends load-more and clears the list only on the first page.
                if (works != null && works.isNotEmpty()) {
                    if (target.pageInfo.isFirstPage()) {
                        target.adapter.setList(works)
                    } else {
                        target.adapter.addData(works)
                    }
                    if (works.size < target.pageInfo.PAGE_SIZE) {
                        target.loadMoreView.endStr = "已无更多数据"
                        target.adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        target.adapter.loadMoreModule.loadMoreComplete()
                    }
                    target.pageInfo.nextPage()
                } else {
                    if (target.pageInfo.isFirstPage()) {
                        target.adapter.setList(ArrayList())
                    }
                    target.adapter.loadMoreModule.loadMoreEnd()
                }
            }
            13 -> {
                val target = target as AiPaintWorksSquareTabFragment
                // A non-null title list is required. It is cached under the works square tab key
                // before the pager is rebuilt.
                val tabTitleList = it as List<String>
                MMKVUtil.setInformation("cache_key_ai_paint_works_square_tab", tabTitleList)
                // Titles, fragments, tabs and the pager's child views are all cleared first, so a
                // repeated emission rebuilds the tabs rather than adding to them.
                target.tabTitles.clear()
                target.fragments.clear()
                target.mDataBinding.tabLayout.removeAllTabs()
                target.mDataBinding.viewPager.removeAllViews()
                // Any exception while building is caught and logged, which leaves whatever tabs
                // and fragments were built up to that point.
                try {
                    target.tabTitles.addAll(tabTitleList)
                    // tabs mirrors tabTitles as an array for ChatPageAdapter, and the loop below
                    // uses it to label each custom tab view.
                    val tabs = arrayOfNulls<String>(target.tabTitles.size)
                    for ((index, s) in target.tabTitles.withIndex()) {
                        tabs[index] = s
                        target.mDataBinding.tabLayout.addTab(target.mDataBinding.tabLayout.newTab().setText(s))
                        // Each title gets its own AiPaintWorksSquareFragment, so tab index and
                        // fragment index stay aligned.
                        target.fragments.add(AiPaintWorksSquareFragment.getInstance(s))
                    }
                    target.mDataBinding.viewPager.adapter =
                        ChatPageAdapter(target.childFragmentManager, 1, target.fragments, tabs)
                    val tabCount: Int = target.mDataBinding.tabLayout.tabCount
                    // Each tab has long-press disabled, its tooltip cleared on API 26 and up
                    // (where tooltipText exists) and the custom layout applied. Its indicator is
                    // hidden, then tabSelect styles it with only index 0 marked as selected.
                    for (index in 0 until tabCount) {
                        val tab = target.mDataBinding.tabLayout.getTabAt(index) ?: return
                        tab.run {
                            view.isLongClickable = false
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                view.tooltipText = null
                            }
                            setCustomView(R.layout.tab_custom_view)
                            customView?.run {
                                findViewById<ImageView>(R.id.iv_indicator).visibility = View.INVISIBLE
                                target.tabSelect(this, tabs[index]!!, index == 0)
                            }
                        }
                    }
                } catch (e: Exception) {
                    logE(e)
                }
            }
            14 -> {
                val target = target as AiAlbumFragment
                // The home bean, null included, is stored both on the fragment and in
                // AiParamManger, so other screens can read the latest value.
                val output: AiAlbumHomeBean? = it as AiAlbumHomeBean?
                target.homeBean = output
                AiParamManger.mAiAlbumHomeBean = output
                // The my-works button is only ever made visible here; a later value with hasDone
                // false does not hide it again.
                if (output?.hasDone ?: false) {
                    // 已完成生成作品，展示“我的作品”按钮
                    target.mDataBinding.tvBtnLookMyWorks.visibility = View.VISIBLE
                }

                // A null bean or null step gives navStatus 0. Any positive step switches the start
                // button to the continue label.
                target.navStatus = output?.step ?: 0
                if (target.navStatus > 0) {
                    // 按钮文案变更为“继续制作AI写真”
                    target.mDataBinding.tvBtnStartAiAlbum.text = "继续制作AI写真"
                } else {
                    target.mDataBinding.tvBtnStartAiAlbum.text = "制作AI写真"
                }

                // banner图列表
                val imgs: List<AiAlbumHomeBean.ImgUrlBean>? = output?.imgUrls
                // Banner images are replaced only when the list is non-empty; a null or empty list
                // keeps the images already shown.
                if (!imgs.isNullOrEmpty()) {
                    target.imgUrlList.clear()
                    target.imgUrlList.addAll(imgs)
                    target.loadBannerImages()
                }
            }
            15 -> {
                val target = target as AiAlbumMyWorksActivity
                // Paging matches the works square branch. isLoadingList is reset first, so a new
                // page request can start whatever the outcome.
                val list = it as List<AiAlbumBean>?
                target.mEmptyView.dismissLoading()
                target.isLoadingList = false
                target.mDataBinding.swipeRefreshLayout.isRefreshing = false
                if (list != null && list.isNotEmpty()) {
                    if (target.pageInfo.isFirstPage()) {
                        target.getAdapter().setList(list)
                    } else {
                        target.getAdapter().addData(list)
                    }
                    if (list.size < target.pageInfo.PAGE_SIZE) {
                        target.loadMoreView.endStr = "已无更多数据"
                        target.getAdapter().loadMoreModule.loadMoreEnd()
                    } else {
                        target.getAdapter().loadMoreModule.loadMoreComplete()
                    }
                    target.pageInfo.nextPage()
                } else {
                    if (target.pageInfo.isFirstPage()) {
                        target.getAdapter().setList(ArrayList())
                    }
                    target.getAdapter().loadMoreModule.loadMoreEnd()
                }
            }
            16 -> {
                val target = target as AiAlbumMyWorksStatusActivity
                val data = it as AiAlbumMyWorksMakeStatus?
                target.isLoading = false
                target.mEmptyView.dismissLoading()
                if (data != null) {
                    // taskList is rebuilt on each non-null value: the task entries come first,
                    // then, if any album URLs exist, one extra entry of mWorksType 1 that carries
                    // them, always placed last.
                    target.taskList.clear()
                    // 【任务状态列表】
                    val tasks = data.tasks
                    if (!tasks.isNullOrEmpty()) {
                        target.taskList.addAll(tasks)
                    }
                    val urls = data.albumUrls
                    if (!urls.isNullOrEmpty()) {
                        val albumWorks = AiAlbumWorksMakingBean().apply {
                            mWorksType = 1
                            albumUrls = urls
                        }
                        target.taskList.add(albumWorks)
                    }
                    target.getAdapter().notifyDataSetChanged()
                }
            }
            17 -> {
                val target = target as CollectActivity
                // The Boolean shows or hides the delete bar; GONE removes its space from the
                // layout.
                if (it as Boolean) {
                    target.mDataBinding.inDelLayout.clDelLayout.visibility = View.VISIBLE
                } else {
                    target.mDataBinding.inDelLayout.clDelLayout.visibility = View.GONE
                }
            }
            18 -> {
                val target = target as CourseActivity
                // Builds one CourseFragment and one tab per title, in list order, and attaches
                // them to the pager through ChatPageAdapter with the activity's fragment manager.
                // A null list changes nothing.
                val tabTitleList = it as List<String>?
                if (tabTitleList != null) {
                    val fragments: MutableList<Fragment> = ArrayList()
                    val tabTitles = arrayOfNulls<String>(tabTitleList.size)
                    for ((index, s) in tabTitleList.withIndex()) {
                        tabTitles[index] = s
                        target.mDataBinding.tabLayout.addTab(target.mDataBinding.tabLayout.newTab().setText(s))
                        fragments.add(CourseFragment.getInstance(s))
                    }
                    target.mDataBinding.viewPager.adapter = ChatPageAdapter(
                        target.supportFragmentManager, 1, fragments, tabTitles
                    )
                    val tabCount = target.mDataBinding.tabLayout.tabCount
                    // Each tab gets the custom layout with its title. Only tab 0 starts selected,
                    // with the indicator shown, bold 16sp text and the select color; the others
                    // use normal 14sp text in the theme font color with the indicator hidden.
                    for (index in 0 until tabCount) {
                        val tab = target.mDataBinding.tabLayout.getTabAt(index) ?: return
                        tab.run {
                            view.isLongClickable = false
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                view.tooltipText = null
                            }
                            setCustomView(R.layout.tab_custom_view)
                            customView?.let {
                                val tvName: TextView = it.findViewById<TextView>(R.id.tv_name)
                                tvName.text = tabTitles[index]
                                val ivIndicator: ImageView = it.findViewById<ImageView>(R.id.iv_indicator)
                                ivIndicator.visibility = View.INVISIBLE
                                if (index == 0) {
                                    ivIndicator.visibility = View.VISIBLE
                                    tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                                    tvName.textSize = 16f
                                    tvName.setTextColor(target.resources.getColor(R.color.tab_select_color))
                                } else {
                                    tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                                    ivIndicator.visibility =
                                        View.INVISIBLE
                                    tvName.textSize = 14f
                                    tvName.setTextColor(target.resources.getColor(R.color.theme_font_color))
                                }
                            }
                        }
                    }
                }
            }
            19 -> {
                val target = target as CourseFragment
                // The course list is replaced only when it is non-empty. There is no paging, and a
                // null or empty value keeps the current items.
                val eduData = it as List<com.garsafen.chat.bean.CourseBean>?
                target.mEmptyView.dismissLoading()
                target.mDataBinding.swipeRefreshLayout.isRefreshing = false
                if (eduData != null && eduData.isNotEmpty()) {
                    target.adapter.setList(eduData)
                }
            }
            // Kinds 20 to 24 and 26 are handled by the private methods below, each of which casts
            // target to its own owner type.
            20 -> onCreatorChildList(it)
            21 -> onCreatorCategoryList(it)
            22 -> onCustomRoleList(it)
            23 -> onFigureCategoryList(it)
            24 -> onFigurePeopleList(it)
            25 -> {
                val target = target as AiPaintIntegralCenterActivity
                val bean = it as AiPaintIntegralBean?
                bean?.let {
                    target.bindIntegralConfig(it)
                }
            }
            26 -> onIntegralStatementList(it)
            else -> {
                // The else branch handles kind 27 and any other kind. When recognition stops, both
                // the speech engine and the vwInit view are stopped; a true value does nothing.
                val target = target as VoiceToTextDialog
                val isRecognizing = it as Boolean
                if (!isRecognizing) {
                    target.speechToText.stop()
                    target.mDataBinding.vwInit.stop()
                }
            }
        }
    }

    /**
     * Paged creator items. The request flag, loading view and refresh are all reset first, and
     * true is posted to target.mLiveData, if it is set, on every outcome. Paging then works as in
     * the other list handlers: the first page replaces the list, later pages append, a page
     * shorter than PAGE_SIZE ends load-more, and the page advances only when items arrive.
     */
    private fun onCreatorChildList(value: Any?) {
        val target = target as CreatorChildFragment
        val list = value as List<com.garsafen.chat.bean.CategoryBean>?
        target.isRequesting = false
        target.mEmptyView.dismissLoading()
        target.mDataBinding.swipeRefreshLayout.isRefreshing = false
        target.mLiveData?.value = true
        if (list != null && list.isNotEmpty()) {
            if (target.pageInfo.isFirstPage()) {
                target.getAdapter().setList(list)
            } else {
                target.getAdapter().addData(list)
            }
            if (list.size < target.pageInfo.PAGE_SIZE) {
                target.loadMoreView.endStr = "已无更多数据"
                target.getAdapter().loadMoreModule.loadMoreEnd()
            } else {
                target.getAdapter().loadMoreModule.loadMoreComplete()
            }
            target.pageInfo.nextPage()
        } else {
            if (target.pageInfo.isFirstPage()) {
                target.getAdapter().setList(ArrayList())
            }
            target.getAdapter().loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * A non-null title list is cached under the category key and then turned into one
     * CreatorChildFragment per title, each created with getInstance(2, title). The tab layout is
     * linked to the pager, and the tab change listener and tab titles are set after the adapter
     * exists. A null list leaves the current tabs as they are.
     */
    private fun onCreatorCategoryList(value: Any?) {
        val target = target as CreatorFragment
        val list = value as ArrayList<String>?
        if (list != null) {
            // The list is cached before the pager is built. The fragment list is cleared before
            // the fragments are added.
            MMKVUtil.setInformation("cache_key_category_create", list)
            target.fragments.clear()
            for (s in list) {
                target.fragments.add(CreatorChildFragment.getInstance(2, s))
            }
            target.mDataBinding.viewPager.adapter =
                ChatMainTabPageAdapter(target.childFragmentManager, 1, target.fragments)
            target.mDataBinding.tabLayout.setupWithViewPager(target.mDataBinding.viewPager, true)
            target.mDataBinding.viewPager.offscreenPageLimit = 0
            target.mDataBinding.tabLayout.setOnTabChangeListener(CreatorTabSelectedListener(target))
            target.mDataBinding.tabLayout.setDataList(list, R.layout.tab_custom_view)
        }
    }

    /**
     * Paged custom roles. Only the refresh indicator is reset first. An empty or null page ends
     * load-more and clears the list only on the first page.
     */
    private fun onCustomRoleList(value: Any?) {
        val target = target as CustomRoleFragment
        val list = value as List<*>?
        target.mDataBinding.refreshLayout.isRefreshing = false
        if (list != null && list.isNotEmpty()) {
            if (target.pageInfo.isFirstPage()) {
                target.getAdapter().setList(list)
            } else {
                target.getAdapter().addData(list)
            }
            if (list.size < target.pageInfo.PAGE_SIZE) {
                target.loadMoreView.endStr = "已无更多数据"
                target.getAdapter().loadMoreModule.loadMoreEnd()
            } else {
                target.getAdapter().loadMoreModule.loadMoreComplete()
            }
            target.pageInfo.nextPage()
        } else {
            if (target.pageInfo.isFirstPage()) {
                target.getAdapter().setList(ArrayList())
            }
            target.getAdapter().loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Paged figure categories. The loading view, the isLoading flag and the refresh are reset
     * before the value is examined, so a new request can start whatever the outcome.
     */
    private fun onFigureCategoryList(value: Any?) {
        val target = target as FigurePeopleCategoryFragment
        val list = value as List<*>?
        target.mEmptyView.dismissLoading()
        target.isLoading = false
        target.mDataBinding.refreshLayout.isRefreshing = false
        if (list != null && list.isNotEmpty()) {
            if (target.pageInfo.isFirstPage()) {
                target.getAdapter().setList(list)
            } else {
                target.getAdapter().addData(list)
            }
            if (list.size < target.pageInfo.PAGE_SIZE) {
                target.loadMoreView.endStr = "已无更多数据"
                target.getAdapter().loadMoreModule.loadMoreEnd()
            } else {
                target.getAdapter().loadMoreModule.loadMoreComplete()
            }
            target.pageInfo.nextPage()
        } else {
            if (target.pageInfo.isFirstPage()) {
                target.getAdapter().setList(ArrayList())
            }
            target.getAdapter().loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * A non-null title list replaces tabTitles and is cached under the figure category key.
     * Fragments and tabs are cleared, and each title gets a FigurePeopleCategoryFragment created
     * with getInstance(2, title). Any exception is caught and logged.
     */
    private fun onFigurePeopleList(value: Any?) {
        val target = target as FirguePeopleFragment
        val list = value as List<String>?
        if (list != null) {
            target.tabTitles = list
            MMKVUtil.setInformation("cache_key_category_figure", list)
            val size = target.tabTitles.size
            target.fragments.clear()
            target.mDataBinding.tabLayout.removeAllTabs()
            try {
                val tabs = arrayOfNulls<String>(size)
                for (index in 0 until target.tabTitles.size) {
                    val title = target.tabTitles[index]
                    tabs[index] = title
                    target.mDataBinding.tabLayout.addTab(target.mDataBinding.tabLayout.newTab().setText(title))
                    target.fragments.add(FigurePeopleCategoryFragment.getInstance(2, title))
                }
                target.mDataBinding.viewPager.adapter =
                    ChatPageAdapter(target.childFragmentManager, 1, target.fragments, tabs)
                // Up to three pages on each side of the current one are kept alive, so switching
                // between nearby tabs does not rebuild their fragments.
                target.mDataBinding.viewPager.offscreenPageLimit = 3
                val tabCount = target.mDataBinding.tabLayout.tabCount
                // Tab styling matches the course tabs: tab 0 starts selected with the indicator,
                // bold 16sp text and the select color, and the others use normal 14sp text.
                for (index in 0 until tabCount) {
                    val tab = target.mDataBinding.tabLayout.getTabAt(index) ?: return
                    tab.run {
                        view.isLongClickable = false
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            view.tooltipText = null
                        }
                        setCustomView(R.layout.tab_custom_view)
                        customView?.let {
                            val tvName: TextView = it.findViewById<TextView>(R.id.tv_name)
                            tvName.text = tabs[index]
                            val ivIndicator: ImageView = it.findViewById<ImageView>(R.id.iv_indicator)
                            ivIndicator.visibility = View.INVISIBLE
                            if (index == 0) {
                                ivIndicator.visibility = View.VISIBLE
                                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                                tvName.textSize = 16f
                                tvName.setTextColor(target.resources.getColor(R.color.tab_select_color))
                            } else {
                                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                                ivIndicator.visibility = View.INVISIBLE
                                tvName.textSize = 14f
                                tvName.setTextColor(target.resources.getColor(R.color.theme_font_color))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                logE(e)
            }
        }
    }

    /**
     * Paged points statement entries. The refresh is stopped before the value is examined.
     */
    private fun onIntegralStatementList(value: Any?) {
        val target = target as IntegralStatementFragment
        val list = value as List<IntegralStatementBean>?
        target.mDataBinding.swipeRefreshLayout.isRefreshing = false
        if (list != null && list.isNotEmpty()) {
            // Every entry on the page is flagged as an expense when statementType is 101 and as
            // not an expense for any other type, so the adapter can display each entry
            // accordingly.
            for (bean in list) {
                bean.isExpend = target.statementType == 101
            }
            // Paging follows the other list handlers: the first page replaces the list, later
            // pages append, a page shorter than PAGE_SIZE ends load-more, and a null or empty page
            // clears the list only on the first page.
            if (target.pageInfo.isFirstPage()) {
                target.getAdapter().setList(list)
            } else {
                target.getAdapter().addData(list)
            }
            if (list.size < target.pageInfo.PAGE_SIZE) {
                target.loadMoreView.endStr = "已无更多数据"
                target.getAdapter().loadMoreModule.loadMoreEnd()
            } else {
                target.getAdapter().loadMoreModule.loadMoreComplete()
            }
            target.pageInfo.nextPage()
        } else {
            if (target.pageInfo.isFirstPage()) {
                target.getAdapter().setList(ArrayList())
            }
            target.getAdapter().loadMoreModule.loadMoreEnd()
        }
    }
}
