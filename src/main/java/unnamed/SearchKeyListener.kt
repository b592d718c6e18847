/*
 * Runs the activity's search when Enter is released, and returns false so the key event still
 * reaches the view.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import com.garsafen.chat.ui.SearchActivity

class SearchKeyListener(private val activity: SearchActivity) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && KeyEvent.ACTION_UP == event.action) {
            activity.doSearch()
        }
        return false
    }
}
