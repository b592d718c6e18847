package com.garsafen.chat.ui.album

import android.content.Context
import android.content.Intent
import com.garsafen.base.utils.ToastUtils
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.utils.CustomToastUtils

private val lastShareTimes = HashMap<String, Long>()

/** True when [key] was shared less than a second ago (the tap is then dropped). */
fun isFastClickLimitAlbumShare(key: String): Boolean {
    val now = System.currentTimeMillis()
    val last = lastShareTimes[key]
    lastShareTimes[key] = now
    return last != null && now - last < 1000
}

/** Shares an album's link through the system share sheet; the preview image URL goes along in the text. */
fun doShare(context: Context, url: String, previewImage: String?) {
    val text = if (previewImage.isNullOrEmpty()) url else "$url\n$previewImage"
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(intent, "分享"))
}

/** The cancel button of the step-2 commit dialog: it only closes the dialog. */
object InitClickListener42 : () -> Unit {
    override fun invoke() {}
}

/** Confirmed deletion of the shown image on the album detail screen. */
class InitClickListener31(private val activity: AiAlbumMyWorkDetailActivity) : () -> Unit {
    override fun invoke() {
        if (activity.bannerCount <= 1) {
            ToastUtils.showShort("至少保留一张图片")
            return
        }
        activity.delSingleAlbum()
    }
}

/** The save result of the detail screen: 0 saved, else failed. */
class SaveImage1(private val activity: AiAlbumMyWorkDetailActivity) : (Int) -> Unit {
    override fun invoke(result: Int) = AiAlbumMyWorkDetailActivity.SaveImageResultCallback(activity).invoke(result)
}

/** The answer of a photo change: the album's new picture URLs go to the banner, else the reason is shown. */
class AiAlbumChangeAiPhotoResultCallback(private val activity: AiAlbumMyWorkDetailActivity, private val showToast: Boolean) : (List<String>?, String?) -> Unit {
    override fun invoke(urls: List<String>?, reason: String?) {
        if (urls != null && urls.isNotEmpty()) {
            activity.bannerData.clear()
            activity.bannerData.addAll(urls)
            activity.currentUrl = urls.getOrNull(activity.currentPosition) ?: urls[0]
            activity.refreshBannerData()
            // The rebound pages keep the gallery transforms of the places they had; set them anew.
            val pager = activity.mDataBinding.banner.viewPager2
            pager.post { pager.requestTransform() }
        }
        if (showToast) ToastUtils.showShort(if (urls != null && urls.isNotEmpty()) "切换成功" else reason ?: "切换失败")
    }
}
