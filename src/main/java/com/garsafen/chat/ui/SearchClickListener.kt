/*
 * Routes the search screen's button clicks to SearchActivity, choosing the action from the fixed
 * kind given at construction. The clear-history case opens ClearHistoryDialog with a
 * ClearHistoryCallback.
 */
package com.garsafen.chat.ui

import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.chat.dialog.ClearHistoryDialog

// kind picks the search screen button: 0 back, 1 search, 2 clear input, otherwise clear history
class SearchClickListener(
    private val activity: SearchActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                // The analytics event is recorded before the search starts.
                TrackUtil.onEvent(activity, "qianyan_search", "search_button")
                activity.start()
            }
            2 -> {
                // The input is emptied first, then setKeyWord(0) is called on the activity.
                activity.mDataBinding.etSearch.setText(null)
                activity.setKeyWord(0)
            }
            else -> ClearHistoryDialog.show(activity, ClearHistoryCallback(activity))
        }

    }

}
