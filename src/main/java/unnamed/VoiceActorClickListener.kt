/*
 * Maps a click to an action chosen by mode: 0 only dismisses, 1 sends questionSending 0 then
 * dismisses, and any other mode sends 1 then dismisses.
 */
package unnamed

import android.view.View
import com.garsafen.chat.dialog.VoiceActorDialog

class VoiceActorClickListener(private val dialog: VoiceActorDialog,private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
         when(mode){
             0->{
                 dialog.disMissDialog()
             }
             1->{
                 dialog.questionSending.invoke(0)
                 dialog.disMissDialog()
             }
             else->{
                 dialog.questionSending.invoke(1)
                 dialog.disMissDialog()
             }
         }
    }

}
