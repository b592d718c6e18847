/*
 * Shows the user's album tasks from the server's make status. initView wires the list, its empty
 * view and the two click targets. Each onResume that isLoading does not block requests the status
 * and hands the answer to a LiveDataObserver. A row is finished when its mWorksType is 1; that
 * choice sets its title, text and cover, and only such a row reacts to a tap.
 */
package com.garsafen.chat.ui.album

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.base.BaseActivity
import com.garsafen.chat.R
import com.garsafen.chat.bean.AiAlbumWorksMakingBean
import com.garsafen.chat.databinding.ActivityAiAlbumMyWorksStatusBinding
import com.garsafen.chat.view.EmptyView
import unnamed.ClickDispatcher
import unnamed.LiveDataObserver

/**
 * The album's making state (user/album/progress): each task with its progress, then the finished
 * album. "再次制作" starts a new album from step 1; the finished row opens the user's album works.
 */
class AiAlbumMyWorksStatusActivity : BaseActivity<ActivityAiAlbumMyWorksStatusBinding, AiAlbumViewModel>() {

    /**
     * While true, onResume starts no new request, so resuming during a running load does not fire
     * a second one.
     */
    var isLoading = false
    /**
     * Set in initView and used in onResume, so initView has to run first.
     */
    lateinit var mEmptyView: EmptyView
    val taskList = arrayListOf<AiAlbumWorksMakingBean>()
    /**
     * Created on first use with taskList as its data, so the rows come from that list.
     */
    private val taskAdapter by lazy { TaskAdapter(taskList) }

    override fun getLayoutId() = R.layout.activity_ai_album_my_works_status

    override fun initView() {
        mEmptyView = EmptyView(this)
        val list = findViewById<RecyclerView>(R.id.recycle_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = taskAdapter
        taskAdapter.setEmptyView(mEmptyView)
        // Only a finished row (mWorksType 1) opens the works screen; a position outside taskList
        // does nothing.
        taskAdapter.setOnItemClickListener { _, _, position ->
            if (taskList.getOrNull(position)?.mWorksType == 1) AiAlbumMyWorksActivity.start(this)
        }
        findViewById<View>(R.id.tv_again_make).setOnClickListener(ClickDispatcher(this))
    }

    override fun onResume() {
        super.onResume()
        if (isLoading) return
        isLoading = true
        mEmptyView.startLoadingAnimation()
        mViewModel.getAiAlbumMakeStatus().observe(this, LiveDataObserver(this))
    }

    fun getAdapter(): BaseQuickAdapter<AiAlbumWorksMakingBean, BaseViewHolder> = taskAdapter

    class TaskAdapter(data: MutableList<AiAlbumWorksMakingBean>) :
        BaseQuickAdapter<AiAlbumWorksMakingBean, BaseViewHolder>(R.layout.adapter_item_ai_album_my_works_making, data) {
        override fun convert(holder: BaseViewHolder, item: AiAlbumWorksMakingBean) {
            // A finished row with three URLs reads "已完成 3张" and shows the first URL, while a
            // running one at progress 40 reads "制作中 40%" and shows coverUrl.
            val done = item.mWorksType == 1
            holder.setText(R.id.tv_name, if (done) "我的AI写真" else item.name)
            holder.setText(R.id.tv_progress, if (done) "已完成 ${item.albumUrls?.size ?: 0}张" else "制作中 ${item.progress}%")
            val cover = if (done) item.albumUrls?.firstOrNull() else item.coverUrl
            val image = holder.getView<ImageView>(R.id.iv_image)
            // No load starts when the cover is null or empty.
            if (!cover.isNullOrEmpty()) Glide.with(image).load(cover).into(image)
        }
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AiAlbumMyWorksStatusActivity::class.java))
        }
    }
}
