/*
 * Dispatches clicks on the points-center screen by an index fixed when the listener is built.
 * Index 0 closes the screen, 1 opens the statement screen, 2 and 3 pick a payment channel, 4 flips
 * the agreement checkbox, and any other index opens the recharge agreement page in a web view.
 */
package unnamed

import android.view.View
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.integral.AiPaintIntegralCenterActivity
import com.garsafen.chat.ui.integral.IntegralStatementActivity

class AiPaintIntegralCenterClickListener(
    private val activity: AiPaintIntegralCenterActivity,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                activity.finish()
                return
            }
            1 -> {
                if (!checkAntiShake(v.id)) {
                    IntegralStatementActivity.start(activity)
                }
                return
            }
            2 -> {
                // Channel 1 goes with the ckWx box and channel 2 with ckZfb. Both boxes are set,
                // so only the chosen channel's box stays checked.
                activity.payChannel = 1
                activity.mDataBinding.includePayMode.ckWx.setChecked(true)
                activity.mDataBinding.includePayMode.ckZfb.setChecked(false)
                return
            }
            3 -> {
                activity.payChannel = 2
                activity.mDataBinding.includePayMode.ckZfb.setChecked(true)
                activity.mDataBinding.includePayMode.ckWx.setChecked(false)
                return
            }
            4 -> {
                activity.mDataBinding.ckAgreement.setChecked(!activity.mDataBinding.ckAgreement.isChecked())
                return
            }
            else -> {
                if (!checkAntiShake(v.id)) {
                    // A missing config bean or URL becomes an empty string, and the page still
                    // opens.
                    val url = GlobalConfig.getInstance.configBean?.integralExplainUrl ?: ""
                    WebViewActivity.start(activity, "积分充值服务协议", url)
                    return
                }
                return
            }
        }
    }
}
