/*
 * Handles three kinds of LiveData updates for the my-works paint fragment, chosen by `type`. Type
 * 0 takes a progress-check result and merges it into `fragment.unfinishedWorks`. It then copies
 * progress and image data onto the matching rows of `fragment.works`, and stops the countdown
 * timer when nothing is left. Type 1 switches edit mode from a map keyed by tab position. Any
 * other type loads a page of works into the adapter, tracks unfinished single works and starts a
 * 5000 ms check timer when none is running, so both paths share `unfinishedWorks`, `isChecking`
 * and `countDownTimer`.
 */
package unnamed

import androidx.lifecycle.Observer
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.chat.bean.AiPaintWorksBean
import com.garsafen.chat.bean.AiWorkBean
import com.garsafen.chat.databinding.FragmentMyAiPaintWorksBinding
import com.garsafen.chat.manager.AiPaintWaitTimesManager
import com.garsafen.chat.ui.aipaint.AiPaintMyWorksFragment
import com.garsafen.chat.ui.aipaint.ExecuteCountDownTimerCheckProgress

/**
 * `type` picks the branch, and `t` is cast to the matching bean type, so a value of any other type
 * throws ClassCastException.
 */
internal class AiPaintMyWorksObserver<T>(
        @JvmField val fragment: AiPaintMyWorksFragment,
        @JvmField val type: Int) : Observer<T?> {
    override fun onChanged(t: T?) {
        when (type) {
            0 -> {
                (t as List<AiWorkBean>?).let {
                    // Cleared on every result, empty or not, so that another progress check can be
                    // issued.
                    fragment.isCheckingProgress = false
                    // Null or empty means nothing is left to watch. Resetting `isChecking` lets
                    // the next page load start a fresh timer.
                    if (it.isNullOrEmpty()) {
                        //拿到的为空，说明无需要监测的任务
                        fragment.unfinishedWorks.clear()
                        fragment.countDownTimer?.cancel()
                        fragment.isChecking = false
                    } else {
                        //还有需要监测的任务，重新更新列表并查找
                        it.forEach { work -> fragment.unfinishedWorks[work.id] = work }

                        // `index` is the adapter position for `notifyItemChanged`, so it advances
                        // for every row, matched or not.
                        var index = 0
                        var count = 0 //已找到的数量
                        // `total` is taken after the merge and before any finished work is
                        // removed.
                        val total = fragment.unfinishedWorks.size

                        for (item in fragment.works) {
                            val work = fragment.unfinishedWorks[item.id]

                            if (work != null) {
                                // This check runs only on a matched row, so it ends the scan only
                                // when a row matches after `total` matches have already been
                                // counted.
                                if (count >= total) break
                                try {
                                    item.progress = work.progress
                                    item.thumbnailUrl = work.thumbnailUrl
                                    item.imgUrl = work.imgUrl
                                    // Image type rule: 0 when there is no image URL, 2 when
                                    // square, 3 when wider than tall, otherwise 1. For example,
                                    // 800x600 gives 3.
                                    item.imageType = when {
                                        item.imgUrl.isNullOrEmpty() -> 0
                                        item.width == item.height -> 2
                                        item.width > item.height -> 3
                                        else -> 1
                                    }
                                    fragment.adapter.notifyItemChanged(index)
                                    //已完成
                                    if (work.progress == 100) fragment.unfinishedWorks.remove(item.id)
                                    ++count
                                } catch (e: Exception) {
                                    // A failure on one row is logged and the scan goes on, without
                                    // counting that row.
                                    logE(e)
                                }
                            }
                            ++index
                        }
                    }
                }
            }
            1 -> { //显示编辑
                // Edit mode is on only when the map value for the current `tabPosition` equals
                // "取消". The same flag then drives both the binding and the adapter.
                fragment.unusedFlag = (t as HashMap<*, *>)[fragment.tabPosition] == "取消"
                fragment.mDataBinding.isShowEdit = fragment.unusedFlag
                fragment.adapter.showEdit(fragment.unusedFlag)
            }
            else -> {
                (t as AiPaintWorksBean?).let { works ->
                    fragment.pageLoading = false
                    fragment.emptyView.dismissLoading()
                    (fragment.mDataBinding as FragmentMyAiPaintWorksBinding).swipeLayout.isRefreshing = false

                    works?.let {
                        // `taskNumber` is stored as the single count when `workType` is "single`";
                        // any other type stores it as the four-in-one count.
                        if (fragment.workType == "single") AiPaintWaitTimesManager.setSingleNum(it.taskNumber)
                        else AiPaintWaitTimesManager.setFourInOneNum(it.taskNumber)
                        it.worksList?.let { list ->
                            if (list.isNullOrEmpty()) {
                                // An empty page clears the adapter only on the first page. Either
                                // way, load-more is ended.
                                if (fragment.pageInfo.isFirstPage()) {
                                    fragment.adapter.setList(mutableListOf())
                                }
                                fragment.adapter.loadMoreModule.loadMoreEnd()
                            } else {
                                // A placeholder bean carrying the pending task count and progress
                                // goes in front of the list. Because it is part of the list, 19
                                // works plus the placeholder count as 20 rows in the page-size
                                // check below.
                                if (fragment.workType == "couple" && it.taskNumber > 0 && fragment.pageInfo.page == 1) {
                                    val progressBean = AiWorkBean()
                                    progressBean.taskNum = it.taskNumber
                                    progressBean.progress = it.progress
                                    list.add(0, progressBean)
                                }

                                // Tracking is rebuilt on the first page; later pages add to the
                                // works already tracked from earlier pages.
                                if (fragment.pageInfo.isFirstPage()) fragment.unfinishedWorks.clear()
                                // Every work gets the same image type rule as above. Single works
                                // below 100 progress are then forced to 0 and added to tracking.
                                list.forEachIndexed { p, work ->
                                    work.imageType = 1
                                    work.imageType = when {
                                        work.imgUrl.isNullOrEmpty() -> 0
                                        work.width == work.height -> 2
                                        work.width > work.height -> 3
                                        else -> 1
                                    }
                                    if (fragment.workType == "single" && work.progress < 100) {
                                        //单图任务处于转场的过程中，无需显示数据所在位桶的图片
                                        work.imageType = 0
                                        work.singleType = true
                                        fragment.unfinishedWorks[work.id] = work
                                    }
                                }

                                // `isChecking` is set before the timer starts, so later pages that
                                // also hold unfinished works don't start a second timer.
                                if (fragment.unfinishedWorks.isNotEmpty() && !fragment.isChecking) {
                                    fragment.isChecking = true
                                    fragment.countDownTimer = ExecuteCountDownTimerCheckProgress(fragment, 5000L)
                                    fragment.countDownTimer?.start()
                                }
                                if (fragment.pageInfo.isFirstPage()) {
                                    fragment.adapter.setList(list)
                                } else {
                                    fragment.adapter.addData(list)
                                }
                                // A short page marks the end. For example, if `PAGE_SIZE` were 20,
                                // a page of 12 rows calls `loadMoreEnd(false)`.
                                if (list.size < fragment.pageInfo.PAGE_SIZE) {
                                    fragment.loadMoreView.endStr = "已无更多数据"
                                    fragment.adapter.loadMoreModule.loadMoreEnd(false)
                                } else {
                                    fragment.adapter.loadMoreModule.loadMoreComplete()
                                }
                                // The page advances only after a non-empty list has been shown.
                                fragment.pageInfo.nextPage()
                            }
                        }
                        ?: run {
                            // A null `worksList` is treated like an empty one.
                            if (fragment.pageInfo.isFirstPage()) {
                                fragment.adapter.setList(mutableListOf())
                            }
                            fragment.adapter.loadMoreModule.loadMoreEnd()
                        }
                    } ?: run {
                        // A null bean is treated like an empty page.
                        if (fragment.pageInfo.isFirstPage()) {
                            fragment.adapter.setList(mutableListOf())
                        }
                        fragment.adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
        }
    }
}
