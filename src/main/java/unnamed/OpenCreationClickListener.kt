package unnamed

import android.view.View
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.ui.CreationInfoActivity

/** A tap on the form's background closes the soft keyboard. */
class OpenCreationClickListener(private val activity: CreationInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.hideKeyBoard(activity.currentFocus)
    }
}
