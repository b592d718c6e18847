/*
 * Runs the empty view's click callback and then starts its loading animation. When no callback is
 * set, neither happens. Both mode branches behave the same way.
 */
package unnamed

import android.view.View
import com.garsafen.chat.view.EmptyView

class EmptyViewClickListener(val view: EmptyView,val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0->{
                view.mClickListener?.let {
                    it.invoke()
                    view.startLoadingAnimation()
                }
            }
            else->{
                view.mClickListener?.let {
                    it.invoke()
                    view.startLoadingAnimation()
                }
            }
        }
    }
}
