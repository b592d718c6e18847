/*
 * Reacts to observed values for MainActivity according to the mode. Mode 1 swaps the tab bar and
 * the delete bar by a Boolean. Mode 2 shows the update dialog. Mode 3 refreshes the paint badge.
 * Any other non-zero mode restores the selected tab, and mode 0 ignores the value. In each mode
 * the value is cast to the type that mode expects.
 */
package unnamed

import android.view.View

import androidx.lifecycle.Observer

import com.garsafen.chat.MainActivity
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.databinding.ActivityMainBinding
import com.garsafen.chat.dialog.VerUpdateDialog

/**
 * @Description: 事件监听
 */
class MainActivityObserver(val activity: MainActivity, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode){
            0 -> {
                // 不做处理
            }

            1 -> {
                // A null or non-Boolean value throws ClassCastException here.
                val flag = t as Boolean
                // While the activity is paused, the change is dropped rather than kept for later.
                if (activity.isPaused) return
                if (flag) {
                    (activity.mDataBinding as ActivityMainBinding).flTab.visibility = View.GONE
                    (activity.mDataBinding as ActivityMainBinding).inDelLayout.clDelLayout.visibility = View.VISIBLE
                } else {
                    (activity.mDataBinding as ActivityMainBinding).flTab.visibility = View.VISIBLE
                    (activity.mDataBinding as ActivityMainBinding).inDelLayout.clDelLayout.visibility = View.GONE
                }
            }

            2 -> {
                val bean = t as AppUpdateBean
                VerUpdateDialog.show(activity, bean)
            }

            3 -> {
                activity.updateAiPaintBadge()
            }

            else -> {
                    activity.restoreSelectedTab()
            }
        }
    }
}
