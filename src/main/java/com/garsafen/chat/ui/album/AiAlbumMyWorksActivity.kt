/*
 * Shows the user's AI album works as a paged grid with pull-to-refresh, automatic load-more and an
 * edit mode for selecting and deleting works. `requestAlbumList` asks the view model for the page
 * held in `pageInfo` and copies the result into `albumList`. The adapter is built on that same
 * list, so changing it and then notifying updates the grid. `isLoadingList` lets only one request
 * run at a time. Refresh, resume and delete all reset `pageInfo` to the first page before
 * reloading. `isEditMode` decides whether tapping an item toggles its selection or opens the image
 * viewer.
 */
package com.garsafen.chat.ui.album

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.dp2px
import com.garsafen.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.adapter.AiAlbumMyWorksAdapter
import com.garsafen.chat.bean.AiAlbumBean
import com.garsafen.chat.bean.PageInfoBean
import com.garsafen.chat.databinding.ActivityAiAlbumMyWorksBinding
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.utils.CustomToastUtils
import com.garsafen.chat.view.AdapterLoadMoreView
import com.garsafen.chat.view.EmptyView
import com.garsafen.chat.view.SpaceItemDecoration
import unnamed.ItemChildClickDispatcher

/**
 * AI写真
 */
class AiAlbumMyWorksActivity : BaseActivity<ActivityAiAlbumMyWorksBinding, AiAlbumViewModel>() {

    /**
     * Besides returning the layout, this applies dark status-bar text through ImmersionBar each
     * time the base class asks for the layout id.
     */
    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_ai_album_my_works
    }

    /**
     * This is set when a page request starts and cleared in its observer, so overlapping calls to
     * `requestAlbumList` return early.
     */
    var isLoadingList = false
    var isEditMode = false

    lateinit var emptyView: EmptyView

    var isAllSelected = false

    val albumList = arrayListOf<AiAlbumBean>()
    /**
     * Refresh, resume and delete call `reset` on this to go back to the first page, and load-more
     * calls `nextPage` to move forward.
     */
    val pageInfo = PageInfoBean()
    val loadMoreView = AdapterLoadMoreView("")
    /**
     * The adapter is lazy, so it is created on the first `getAdapter` call and is built on
     * `albumList`.
     */
    private val adapterLazy = lazy { AiAlbumMyWorksAdapter(albumList) }

    override fun initView() {
        mDataBinding?.titleBar?.let {
            it.setTitleBarBackgroundColor("#00151822")
            it.setTitleTextColor(R.color.theme_font_color)
            it.getTitleView().typeface = Typeface.DEFAULT_BOLD
            it.setTitle("我的AI写真")
            it.showSubmitButton()
            it.setSubmitButtonText("管理")
            it.setSubmitTextColor(R.color.black)
            it.setSubmitOnClick(AlbumMyWorksClickListener(this, 0))
        }
        emptyView = EmptyView(this)
        mDataBinding?.recycleView?.addItemDecoration(
            SpaceItemDecoration(
                dp2px(12),
                2,
                dp2px(12)
            )
        )
        mDataBinding?.recycleView?.adapter = getAdapter()
        getAdapter().setEmptyView(emptyView)
        // `getOrNull` ignores positions that no longer exist in the list. Share taps work only
        // outside edit mode, and every other child view goes to `ItemChildClickDispatcher`.
        getAdapter().setOnItemChildClickListener { _, view, position ->
            val itemData = albumList.getOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ivShare -> if (!isEditMode) {
                    // The limit key includes the album id, so each item is throttled separately.
                    // An item with no `shareUrl` does nothing.
                    if (!isFastClickLimitAlbumShare("ai_album_share_${itemData.id}")) {
                        itemData.shareUrl?.let { url ->
                            doShare(this, url, itemData.previewImage)
                        }
                    }
                }
                else -> ItemChildClickDispatcher(this).onItemChildClick(getAdapter(), view, position)
            }
        }
        getAdapter().setOnItemClickListener { _, view, position ->
            val itemData = albumList.getOrNull(position) ?: return@setOnItemClickListener
            if (isEditMode) {
                itemData.isSelect = !itemData.isSelect
                // 刷新全选状态 - start
                var isAll = true
                albumList.forEach {
                    isAll = isAll && it.isSelect
                }
                isAllSelected = isAll
                refreshSelectAllIcon()
                // 刷新全选状态 - end

                // 刷新当前 item 选择效果
                getAdapter().refreshNotifyItemChanged(position)
            } else {
                // 查看图片页面
                ViewImageActivity.start(this, mutableListOf(itemData))
            }
        }
        mDataBinding?.tvAllSelect?.setOnClickListener(AlbumMyWorksClickListener(this, 2))
        mDataBinding?.cbAllSelect?.setOnClickListener(AlbumMyWorksClickListener(this, 1))
        mDataBinding?.tvDel?.setOnClickListener(AlbumMyWorksClickListener(this, 3))

        // The layout stays disabled until the response turns it back on, which blocks a second
        // pull while loading. The page reset makes the response replace the list instead of adding
        // to it.
        mDataBinding?.swipeRefreshLayout?.setOnRefreshListener {
            mDataBinding?.swipeRefreshLayout?.isEnabled = false
            pageInfo.reset()
            requestAlbumList()
        }
        // `onResume` soon calls `requestAlbumList` again. If this request is still running, the
        // `isLoadingList` guard makes that second call return early.
        requestAlbumList()

        getAdapter().loadMoreModule.loadMoreView = loadMoreView
        // The page moves forward before the request is made. If a request is already running, this
        // call returns early, and the running request's observer then sees the page change and
        // loads the new page.
        getAdapter().loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            requestAlbumList()
        }
        getAdapter().loadMoreModule.isAutoLoadMore = true
        // Load-more is not triggered when the first page is too short to fill the screen.
        getAdapter().loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun delAlbum() {
        val list = getAdapter().selectedIds()
        // With nothing selected, only a toast is shown and no delete request is sent.
        if (list.isEmpty()) {
            CustomToastUtils.showShort("您还没有选择要删除的写真")
        } else {
            try {
                val loading = DialogLoading.show(this, "删除中...")
                // When the delete result arrives, whatever its value, the loading dialog closes
                // and the list reloads from the first page.
                mViewModel?.deleteAlbumWorks(list)?.observe(this) {
                    loading?.dismiss()
                    pageInfo.reset()
                    requestAlbumList()
                }
            } catch (e: Exception) {
                logE(e)
            }
        }
    }

    fun refreshSelectAllIcon() {
        mDataBinding?.cbAllSelect?.setImageResource(if (isAllSelected) R.drawable.icon_radio_select else R.drawable.icon_radio_unselect)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestAlbumList() {
        if (isLoadingList) return
        isLoadingList = true
        // The page number is captured here so the observer can tell whether `pageInfo` moved while
        // the request was running.
        val requestPage = pageInfo.page
        mViewModel?.getAiAlbumList(
            pageInfo.page,
            pageInfo.PAGE_SIZE
        )?.observe(
            this
        ) {
            if (requestPage != pageInfo.page) {
                // The page changed while this request was in flight; load the current page instead.
                isLoadingList = false
                requestAlbumList()
                return@observe
            }
            mDataBinding?.swipeRefreshLayout?.isRefreshing = false
            mDataBinding?.swipeRefreshLayout?.isEnabled = true
            isLoadingList = false
            // On the first page the old items are cleared so the response replaces them; later
            // pages are appended.
            if (pageInfo.isFirstPage()) {
                albumList.clear()
            }
            // A null response counts as an empty page.
            val newList = it ?: arrayListOf()
            for (item in newList) {
                albumList.add(item)
            }
            getAdapter().notifyDataSetChanged()

            if (pageInfo.isFirstPage()) {
                mDataBinding?.recycleView?.scrollToPosition(0)
            }

            getAdapter().loadMoreModule.apply {
                loadMoreComplete()
                // More loading stays enabled only when a full page came back. A page shorter than
                // `PAGE_SIZE` ends paging.
                isEnableLoadMore = newList.size >= pageInfo.PAGE_SIZE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Page one is reloaded every time the activity returns to the foreground, for example
        // after the image viewer closes.
        pageInfo.reset()
        requestAlbumList()
    }

    fun getAdapter(): AiAlbumMyWorksAdapter {
        return adapterLazy.value
    }

    companion object {

        fun start(context: Context?) {
            // A null context is ignored.
            context?.let {
                val starter = Intent(context, AiAlbumMyWorksActivity::class.java)
                context.startActivity(starter)
            }
        }

    }
}
