/*
 * Shows the images of an AI painting task in a two-column grid and polls the server until the task
 * finishes. When the "ends" extra is 0, scheduleRetry waits 10 seconds through waitTime and then
 * calls getDataWork. getDataWork replaces urls with the server's list and schedules another wait
 * while the response's end is still 0. retryCount limits this to five queries, for example counts
 * 1 through 5 each trigger one query and count 6 stops, so polling ends after about 50 seconds.
 * The loading spinner is hidden on finish, on error or when the limit is reached.
 */
package com.garsafen.chat.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.logD
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.adapter.PaintingImagePreviewAdapter
import com.garsafen.chat.bean.ImageSizeBean
import com.garsafen.chat.databinding.ActivityPaintingImagePreviewBinding
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONObject

class PaintingImagePreviewActivity : BaseActivity<ActivityPaintingImagePreviewBinding, BaseViewModel<*>>() {
    private var taskId: String? = null
    private var adapter: PaintingImagePreviewAdapter? = null
    /**
     * The local urls in initView shadows this field, so the field is always reached through the
     * qualified this.
     */
    val urls = mutableListOf<String>()
    /**
     * This starts at 1 and is raised before each query, so the check against 5 allows exactly five
     * queries.
     */
    private var retryCount = 1

    override fun getLayoutId() = ImmersionBar.with(this).init().let {
        R.layout.activity_painting_image_preview
    }

    override fun initView() {
        val urls = intent.getStringArrayListExtra("urls")
        // If the extra is missing, the default of 1 means the task is treated as finished and no
        // polling starts.
        val ends = intent.getIntExtra("ends", 1)
        taskId = intent.getStringExtra("taskId")
        val widthStr = intent.getStringExtra("widthStr")
        if (urls == null) {
            ToastUtils.showShort("数据出错啦！")
            finish()
            return
        }
        mDataBinding.titleBar.apply {
            setBackImageView(R.drawable.icon_back_img)
            setTitleBarBackgroundColor("#99151822")
            setTitleTextColor("#FFFFFF")
            setTitle("AI绘画")
        }
        mDataBinding.widthStr = widthStr
        // An orientation of 1 is RecyclerView's vertical orientation.
        mDataBinding.imageGridView.layoutManager = GridLayoutManager(this, 2).apply {
            orientation = 1
        }
        // The field list is handed to the adapter and later refilled in place by getDataWork
        // before notifyDataSetChanged.
        this@PaintingImagePreviewActivity.urls.addAll(urls)
        adapter = PaintingImagePreviewAdapter(this@PaintingImagePreviewActivity.urls).apply {
            setEmptyView(R.layout.empty_layout)
        }
        mDataBinding.imageGridView.adapter = adapter
        // The tapped URL becomes the "imagePath" extra that ImageActivity requires, or that screen
        // closes.
        adapter?.setOnItemChildClickListener { _, _, position ->
            startActivity(
                Intent(this, ImageActivity::class.java)
                    .putExtra("imagePath", this@PaintingImagePreviewActivity.urls[position])
            )
        }
        if (ends == 0) {
            scheduleRetry()
            mDataBinding.loading.visibility = View.VISIBLE
            mDataBinding.loading.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.loading_set_anim).apply {
                    interpolator = LinearInterpolator() // 匀速
                }
            )
        }
    }

    private fun scheduleRetry() {
        logD("index=$retryCount")
        if (retryCount > 5) {
            mDataBinding.loading.clearAnimation()
            mDataBinding.loading.visibility = View.GONE
            return
        }
        waitTime(10000L) {
            // The timer can fire after the user has left, so a closed activity stops the chain
            // here.
            if (isFinishing || isDestroyed) return@waitTime
            retryCount++
            getDataWork(taskId)
        }
    }

    private fun getDataWork(taskId: String?) {
        WZHttp.post("https://api.example/app/ctmoss/v1/drawer/query")
            .upJson(JSONObject().put("taskid", taskId.toString()).toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<ImageSizeBean>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(bean: ImageSizeBean?) {
                    logD("bean=$bean")
                    // A null bean or a null urls list leaves the grid empty and not showing the
                    // previous images.
                    urls.clear()
                    bean?.urls?.let { urls.addAll(it) }
                    adapter?.notifyDataSetChanged()
                    // Only an end of exactly 0 keeps polling, so any other value, including a null
                    // bean, stops the spinner.
                    if (bean?.end == 0) {
                        scheduleRetry()
                    } else {
                        mDataBinding.loading.clearAnimation()
                        mDataBinding.loading.visibility = View.GONE
                    }
                }

                // A failed query ends polling for good, and no further retry is scheduled.
                override fun onError(e: HttpResponseException) {
                    mDataBinding.loading.clearAnimation()
                    mDataBinding.loading.visibility = View.GONE
                    ToastUtils.showShort("加载失败，请稍后重试")
                }
            })
    }

    /**
     * The lazy local is read right away, so each call creates and starts a new one-shot timer,
     * which runs finish when it expires.
     */
    fun waitTime(millis: Long, finish: () -> Unit) {
        val waitTimeCountDownTimer by lazy {
            WaitTimeCountDownTimer(millis, finish).apply {
                start()
            }
        }
        waitTimeCountDownTimer
    }
}
