/*
 * Handles clicks on the album screen according to the constructor's kind. Kind 0 clears the
 * again-make flag on AiParamManger and finishes the activity. Kind 1 switches the tab layout to
 * tab 0. Any other kind switches to tab 1, but only while the activity's stepTwoEnabled is true.
 */
package unnamed

import android.view.View
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.manager.AiParamManger
import com.garsafen.chat.ui.album.AiAlbumActivity

class AiAlbumClickListener(private val activity:AiAlbumActivity, private val kind:Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(kind){
            0->{
                AiParamManger.setAiAlbumAgainMake(false)
                this.activity.finish()
            }

            1->{
                // Kinds 1 and above act only when checkAntiShake returns false for this view id,
                // while kind 0 skips that check.
                if (!checkAntiShake(view.id)) {
                    activity.updateTabLayout(0)
                }
            }

            else->{
                if (!checkAntiShake(view.id)) {
                    if (activity.stepTwoEnabled) {
                        activity.updateTabLayout(1)
                    }
                }
            }
        }
    }
}
