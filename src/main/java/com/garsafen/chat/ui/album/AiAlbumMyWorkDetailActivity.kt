/*
 * Shows the images of one AI album in a banner gallery and lets the user delete the image on
 * screen or ask for a new photo with another background. The album arrives as a serializable extra
 * written by start and read in initView. Its image urls are copied into bannerData, which the
 * lazily built adapter reads directly. Page changes keep currentPosition and currentUrl in step
 * with the banner. Delete and make clicks go through AlbumMyWorkDetailClickListener, which checks
 * preconditions before calling into the activity and view model. Results come back through
 * LiveData or callback objects that update the dialog, the toasts and the flags.
 */
package com.garsafen.chat.ui.album

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.BaseActivity
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.logD
import com.garsafen.base.utils.logE
import com.garsafen.base.view.BaseTitleBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.AiAlbumMyWorkDetailAdapter
import com.garsafen.chat.bean.AiAlbumBean
import com.garsafen.chat.databinding.ActivityAiAlbumMyWorkDetailBinding
import com.garsafen.chat.dialog.DialogLoading
import com.youth.banner.listener.OnPageChangeListener

class AiAlbumMyWorkDetailActivity: BaseActivity<ActivityAiAlbumMyWorkDetailBinding, AiAlbumViewModel>() {

    /**
     * Lazy creation binds the adapter to this bannerData list. The list is only cleared and
     * refilled, never reassigned, so the adapter keeps seeing its current contents.
     */
    private val adapter: AiAlbumMyWorkDetailAdapter by lazy { AiAlbumMyWorkDetailAdapter(bannerData) }
    /**
     * Size of bannerData at the last refresh. It feeds the "n/count" label and is the guard that
     * keeps at least one image.
     */
    var bannerCount = 0
    var loadingDialog: DialogLoading? = null
    var currentUrl: String? = null
    var albumBean: AiAlbumBean? = null
    var saving = false
    /**
     * Index into bannerData of the page on screen, set by onPageSelected; delSingleAlbum removes
     * the url at this index.
     */
    var currentPosition: Int = 0
    var bannerData: ArrayList<String> = ArrayList()

    companion object {
        fun start(context: Context?, bean: AiAlbumBean) {
            // With a null context nothing is started.
            context?.let {
                context.startActivity(
                    Intent(
                        context,
                        AiAlbumMyWorkDetailActivity::class.java
                    ).putExtra("bundle_key_param", bean)
                )
            }
        }
    }

    fun delSingleAlbum() {
        try {
            val loading = DialogLoading.show(this, "删除中...")
            // The whole album's id is sent together with the url of the image on screen; a missing
            // album falls back to id 0.
            val ids = listOf(albumBean?.id ?: 0)
            val url = bannerData[currentPosition]
            logD("position: $currentPosition  url: $url")
            // On success the url is removed from the same index in the local list, so the banner
            // drops that page without reloading the album. On failure the list stays as it was.
            mViewModel.deleteAlbumWorks(ids, url).observe(this, Observer { success ->
                loading?.disMissDialog()
                if (success == true) {
                    bannerData.removeAt(currentPosition)
                    refreshBannerData()
                } else {
                    ToastUtils.showShort("删除失败")
                }
            })
        } catch (e: Exception) {
            logE(e)
        }
    }

    override fun getLayoutId(): Int {
        // As a side effect, this sets the status bar to dark icons each time the base class asks
        // for the layout.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_ai_album_my_work_detail
    }

    override fun initView() {

        val titleBar: BaseTitleBar = mDataBinding.titleBar
        titleBar.setTitleBarBackgroundColor("#00151822")
        titleBar.setTitleTextColor(R.color.theme_font_color)
        titleBar.titleView.typeface = Typeface.DEFAULT_BOLD
        titleBar.setTitle("我的AI写真")

        // The extra must be present, because a missing one makes this non-null cast throw; the
        // activity depends on being opened through start.
        albumBean = intent.getSerializableExtra("bundle_key_param") as AiAlbumBean

        mDataBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                currentUrl = bannerData[currentPosition]
                // Example: selecting the second of three pages shows "2/3".
                mDataBinding.tvPosition.text = "${currentPosition + 1}/${bannerCount}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mViewModel.getAiAlbumBgConfig()
        // Both buttons share one listener class: type 0 asks for a new photo and type 1 deletes
        // the image on screen.
        mDataBinding.tvBtnMake.setOnClickListener(AlbumMyWorkDetailClickListener(this,0))
        mDataBinding.tvBtnDel.setOnClickListener(com.garsafen.chat.ui.album.AlbumMyWorkDetailClickListener(this,1))

        mDataBinding.banner.setAdapter(adapter)
        mDataBinding.banner.setBannerGalleryMZ(20)
        mDataBinding.banner.isAutoLoop(false)
        // A null or empty url list leaves the banner empty and bannerCount at 0.
        albumBean?.let {
            it.imageUrls?.let { urls ->
                if (urls.isNotEmpty()) {
                    bannerData.clear()
                    currentUrl = urls[0]
                    bannerData.addAll(urls)
                    refreshBannerData()
                    mDataBinding.banner.setCurrentItem(1, false)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun refreshBannerData() {
        bannerCount = bannerData.size
        // The label restarts at 1 whichever page is shown; for example, it reads "1/2" after one
        // of three images is deleted.
        mDataBinding.tvPosition.text = "1/$bannerCount"
        adapter.notifyDataSetChanged()

    }

    class AlbumMyWorkDetailClickListener(val activity: AiAlbumMyWorkDetailActivity,val type: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (type == 0) {
                // Without a config the click only shows a toast.
                activity.mViewModel.aiAlbumConfig.config  ?: kotlin.run {
                    ToastUtils.showShort("暂无背景可切换")
                    return
                }

                activity.albumBean?.let {
                    // The album id is sent as a one-element set with the first available
                    // background id, and AiAlbumChangeAiPhotoResultCallback handles the result.
                    val firstAvailBgId = activity.mViewModel.getFirstAvailBgId()
                    activity.mViewModel.changeAIPhoto(
                        mutableSetOf(it.id),
                        firstAvailBgId,
                        AiAlbumChangeAiPhotoResultCallback(activity, true)
                    )
                }
            } else if(type==1){
                // Keeps at least one image: with bannerCount 1 the delete is refused with a toast.
                // Type values other than 0 and 1 do nothing.
                if(activity.bannerCount <= 1) {
                    ToastUtils.showShort("至少保留一张图片")
                    return
                }
                activity.delSingleAlbum()
            }
        }

    }

    class SaveImageResultCallback(private val activity: AiAlbumMyWorkDetailActivity): (Int) -> Unit {

        override fun invoke(result: Int) {
            // Posting to a view runs the result handling on the main thread, whichever thread
            // invoked the callback.
            activity.mDataBinding.tvPosition.post {
                // 0 means success and any other code means failure; both paths close the loading
                // dialog and clear saving.
                if (result == 0) {
                    activity.loadingDialog?.disMissDialog()
                    ToastUtils.showShort("保存成功")
                    activity.saving = false
                } else {
                    ToastUtils.showShort("保存失败")
                    activity.loadingDialog?.disMissDialog()
                    activity.saving = false
                }
            }
        }
    }

}
