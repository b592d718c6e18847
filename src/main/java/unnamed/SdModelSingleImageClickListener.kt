/*
 * Handles the clicks of the single-image painting screen, with actionType choosing the action.
 * Code 0 cancels the loading view and closes the activity, first showing a toast if generation is
 * still running. Any code other than 0 and 1 is the save action, which drops repeat taps, records
 * a tracking event, and saves only once the image exists and storage permission is granted.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.ui.aipaint.AiPaintSdModelSingleImageActivity
import com.garsafen.chat.utils.AiPaintToastUtils

class SdModelSingleImageClickListener(
    @JvmField val activity: AiPaintSdModelSingleImageActivity,
    @JvmField val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                activity.loadingView.cancel()
                if (activity.generating) {
                    AiPaintToastUtils.showShort("您可以在【我的作品】页面查看进行中和已完成的作品哦")
                }
                activity.finish()
            }

            1 -> {
                isNullOrEmpty(activity.imageUrl)
            }

            else -> {
                // Taps on the same view within 1500 ms are dropped by checkAntiShake before
                // anything runs, including the tracking event.
                if (!checkAntiShake(v.id, 1500)) {
                    TrackUtil.onEvent(activity, "qianyan_paint", "paint_sd_single_save")
                    // Checks run in order: a running generation, then a missing image URL, then
                    // the storage permission; saveImage is called only when all of them pass.
                    when {
                        activity.generating -> ToastUtils.showShort("图片生成中")
                        isNullOrEmpty(activity.imageUrl) -> ToastUtils.showShort("图片还未生成")
                        // Without WRITE_EXTERNAL_STORAGE the permission is requested with request
                        // code 10, and nothing is saved on this tap.
                        ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED -> ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            10
                        )

                        else -> activity.saveImage()
                    }
                }
            }
        }
    }

}
