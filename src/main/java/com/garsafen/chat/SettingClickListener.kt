/*
 * Handles clicks for two settings views, chosen by mode. Mode 0 counts taps in the activity's
 * voiceActorType and opens the back door screen only on exactly the tenth tap. Any other mode
 * shows the voice actor dialog unless the anti-shake check on the view id blocks the click.
 */
package com.garsafen.chat

import android.content.Intent
import android.view.View
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.dialog.VoiceActorDialog
import com.garsafen.chat.ui.BackDoorActivity

class SettingClickListener(private val activity: SettingActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                // Ten taps open the back door screen
                if (++activity.voiceActorType == 10)
                    activity.startActivity(Intent(activity, BackDoorActivity::class.java))
            }
            else -> {
                // v must be non-null here, and the anti-shake check uses the clicked view's id.
                if (!v!!.id.checkAntiShake()) {
                    VoiceActorDialog.show(activity, VoiceActorListener(activity))
                }
            }
        }
    }
}
