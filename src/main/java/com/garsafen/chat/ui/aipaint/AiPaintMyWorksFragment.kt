/*
 * Shows the user's AI paint works of one type in a two-column staggered grid, with
 * pull-to-refresh, paged load-more and multi-select delete. The work type and tab position set in
 * getInstance are read back on first visibility, and then the first page loads. Loading, progress
 * checks and deletion each start a view-model request whose LiveData is observed by a helper that
 * receives this fragment. The pageLoading and isCheckingProgress flags block a second request
 * while one is pending. Progress polling is driven by the unfinishedWorks map, starts from
 * onResume, and stops once the map is empty.
 */
package com.garsafen.chat.ui.aipaint

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garsafen.base.BaseLazyFragment
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.R
import com.garsafen.chat.adapter.AiPaintMyWorksAdapter
import com.garsafen.chat.bean.AiWorkBean
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.FragmentMyAiPaintWorksBinding
import com.garsafen.chat.dialog.CommonHintDialog
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.utils.CustomToastUtils
import com.garsafen.chat.view.AdapterLoadMoreView
import com.garsafen.chat.view.EmptyView
import unnamed.AiPaintDeleteWorksObserver
import unnamed.AiPaintMyWorksListener
import unnamed.AiPaintMyWorksObserver

class AiPaintMyWorksFragment : BaseLazyFragment<FragmentMyAiPaintWorksBinding, AiPaintViewModel>() {
    companion object {
        private const val BUNDLE_KEY_TYPE = "bundle_key_type"
        private const val BUNDLE_KEY_TAB_POSITION = "bundle_key_tab_position"

        const val BUNDLE_TYPE_COUPLE = "couple"
        const val BUNDLE_TYPE_SINGLE = "single"

        /**
         * Stores the type and position under the same keys that onFragmentFirstVisible reads, so
         * they travel with the fragment's arguments.
         */
        fun getInstance(name: String, position: Int): AiPaintMyWorksFragment {
            val args = Bundle().apply {
                putString(BUNDLE_KEY_TYPE, name)
                putInt(BUNDLE_KEY_TAB_POSITION, position)
            }
            return AiPaintMyWorksFragment().apply {
                arguments = args
            }
        }

        /** ClickDispatcher kind 8: the delete button, handled as its own click handler does. */
        fun onDeleteClick(fragment: AiPaintMyWorksFragment, v: android.view.View?) {
            // Simulating a tap on tvBtnMake applies that listener's anti-shake check,
            // empty-selection toast and confirm dialog.
            fragment.mDataBinding.tvBtnMake.performClick()
        }
    }

    /**
     * Cancelled when no unfinished works remain and again in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    var pageLoading = false
    var unusedFlag = false

    var isChecking = false

    /**
     * 是否处于检查进度状态
     */
    var isCheckingProgress = false

    var tabPosition = 0
    lateinit var emptyView: EmptyView

    /**
     * The adapter holds this same list, so any change to it needs an adapter notify call.
     */
    var works = ArrayList<AiWorkBean>()

    /**
     * 正在生成中的图片id
     */
    var unfinishedWorks = HashMap<Int, AiWorkBean>()

    val adapter by lazy { AiPaintMyWorksAdapter(works) }
    val pageInfo = PageInfoBean()
    val loadMoreView = AdapterLoadMoreView("")
    var workType = BUNDLE_TYPE_COUPLE

    /**
     * 查询生成中画作的进度
     */
    fun startProgressCheck() {
        // A check is already pending, so a timer tick or resume arriving now is ignored.
        if (isCheckingProgress) {
            return
        }
        isCheckingProgress = true
        // With nothing generating, both flags are cleared so a later call can run; for example, a
        // resume with an empty map only stops the timer.
        if (unfinishedWorks.isEmpty()) {
            //没有正在生成的任务，取消定时器
            countDownTimer?.cancel()
            isChecking = false
            isCheckingProgress = false
            return
        }

        // All generating ids go in one request, and isCheckingProgress stays true after it, so
        // further calls return early until the flag is reset.
        mViewModel.checkWorksProgress(unfinishedWorks.keys.toList()).observe(this, AiPaintMyWorksObserver(this, 0))
    }

    /**
     * 加载我的画作列表
     */
    fun loadMyWorks() {
        if (pageLoading) {
            return
        }
        pageLoading = true

        // Requests the page held in pageInfo for workType, and pageLoading stays true afterwards,
        // so refresh and load-more calls are ignored until it is cleared.
        mViewModel.getAiPaintMyWorks(pageInfo.page, pageInfo.PAGE_SIZE, workType)
            .observe(this, AiPaintMyWorksObserver(this, 2))
    }

    /**
     * 删除选中的画作
     */
    private fun delImage(ids: Array<Int>) {
        val loading = DialogLoading.show(activity, "\u5220\u9664\u4e2d...")
        // The loading dialog is handed to the observer along with the fragment.
        mViewModel.deleteWorks(ids).observe(this, AiPaintDeleteWorksObserver(loading, this))
    }

    override val layoutId: Int get() {
        return R.layout.fragment_my_ai_paint_works
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        // Drops works in the FAILED state from the shared list before refreshing the adapter.
        works.removeAll { if (it.state == AiPaintState.FAILED) true else false }
        adapter.notifyDataSetChanged()
    }

    override fun onFragmentFirstVisible() {
        emptyView = EmptyView(requireContext())
        // Falls back to the couple type when the type argument is missing.
        workType = arguments?.getString(BUNDLE_KEY_TYPE) ?: BUNDLE_TYPE_COUPLE
        // Bundle.getInt already yields 0 for a missing key, so the elvis only applies when
        // arguments is null.
        tabPosition = arguments?.getInt(BUNDLE_KEY_TAB_POSITION) ?: 0

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops items from being moved between columns to fill gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mDataBinding.recycleView.layoutManager = layoutManager
        mDataBinding.recycleView.adapter = adapter
        adapter.setEmptyView(emptyView)
        mDataBinding.swipeLayout.setOnRefreshListener(AiPaintMyWorksListener(this, 0))
        loadMyWorks()

        adapter.setOnItemClickListener(AiPaintMyWorksListener(this, 1))
        mDataBinding.tvBtnMake.setOnClickListener { view ->
            if (!checkAntiShake(view.id)) {
                // Deletion works on the ids currently selected in the adapter.
                val ids = adapter.selectedIds()
                if (ids.isEmpty()) {
                    CustomToastUtils.showShort("\u4f60\u8fd8\u6ca1\u6709\u9009\u62e9\u8981\u5220\u9664\u7684\u56fe\u7247")
                } else {
                    CommonHintDialog.show(
                        activity,
                        "\u6e29\u99a8\u63d0\u793a",
                        getString(R.string.str_del_image_hint),
                        cancelBtnText = "\u53d6\u6d88",
                        sureBtnText = "\u786e\u5b9a"
                    ) {
                        // Runs only after the user confirms in the dialog.
                        delImage(ids)
                    }
                }
            }
        }

        adapter.loadMoreModule.loadMoreView = loadMoreView
        adapter.loadMoreModule.setOnLoadMoreListener(AiPaintMyWorksListener(this, 2))
        adapter.loadMoreModule.isAutoLoadMore = true

        // Load-more is not triggered while the loaded items do not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // 观察宿主 Activity 的删除管理状态
        (activity as AiPaintMyWorksActivity)
            .mDelManagerLiveData
            .observe(this, AiPaintMyWorksObserver(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-polls progress, and the guard ignores the call if a check is still
        // pending.
        startProgressCheck()
    }

}
