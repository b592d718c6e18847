/*
 * Handles taps on the same-image painting screen, with kind selecting the action. The save path
 * runs a debounce check, an analytics event, a URL check and a permission check in that order, and
 * stops at the first one that fails.
 */
package unnamed

import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.ui.aipaint.AiPaintSameImageActivity

class AiPaintSameImageClickListener(
    val target: AiPaintSameImageActivity,
    val kind: Int
) : View.OnClickListener {

    /**
     * Kind 0 only checks the image URL; any other kind saves the image, asking for the
     * storage permission first when it has not been granted.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                isNullOrEmpty(target.imageUrl)
            }
            else -> {
                // A tap that checkAntiShake rejects for this view id and 1500 logs nothing and
                // saves nothing.
                if (checkAntiShake(v.id, 1500)) return
                TrackUtil.onEvent(target, "qianyan_paint", "paint_zpgc_zp_save")
                // The event has already been logged, so a tap with an empty URL is still counted
                // before the toast appears.
                if (isNullOrEmpty(target.imageUrl)) {
                    ToastUtils.showShort("图片生成失败")
                    return
                }
                if (ContextCompat.checkSelfPermission(
                        target,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        target,
                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        10
                    )
                    // Nothing is saved on this tap; the grant result returns to the activity under
                    // request code 10.
                    return
                }
                target.saveImage()
            }
        }
    }
}
