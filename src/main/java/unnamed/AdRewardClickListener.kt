/*
 * Closes the reward dialog on each click, then calls onSecondaryClick for dispatchID 0 (skipped if
 * it is null) or onPrimaryClick for any other ID.
 */
package unnamed

import android.view.View
import com.garsafen.chat.dialog.AdRewardDialog

class AdRewardClickListener(
    val adRewardDialog: AdRewardDialog,
    val dispatchID: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (dispatchID) {
            0 -> {
                adRewardDialog.disMissDialog() //关闭弹窗
                adRewardDialog.onSecondaryClick?.invoke()
            }
            else -> {
                adRewardDialog.disMissDialog() //关闭弹窗
                adRewardDialog.onPrimaryClick()
            }
        }
    }
}
