/*
 * Routes a click to one of two targets, chosen by which constructor built the listener: a voice
 * actor row on the role creation screen, or a banner item. The constructor fixes kind, target,
 * item and position once. onClick then casts target and item back to that constructor's types, so
 * kind and those fields must agree.
 */
package unnamed

import android.view.View
import com.garsafen.chat.bean.CustomRoleVoiceBean
import com.garsafen.chat.ui.customrole.CreateRoleNewActivity
import com.youth.banner.adapter.BannerAdapter

class ActorSelectClickListener : View.OnClickListener {
        // 0: voice actor selection, 1: banner item click
        val kind: Int

        val target: Any

        val item: Any?
        val position: Int

        constructor(target: CreateRoleNewActivity, position: Int,
                         item: CustomRoleVoiceBean.Actor)  {
                this.kind = 0

                this.target = target
                this.position = position

                this.item = item
        }

        constructor(target: BannerAdapter<*, *>, item: Any?, position: Int)  {
                this.kind = 1

                this.target = target
                this.position = position

                this.item = item
        }

        override fun onClick(v: View) {
                when(kind) {
            0 -> {
                    val tmp = target as CreateRoleNewActivity
                    val position: Int = this@ActorSelectClickListener.position
                    val actor: CustomRoleVoiceBean.Actor = item as CustomRoleVoiceBean.Actor
                    // The index and value are stored first, so the calls that follow run after the
                    // activity already holds the new selection.
                    tmp.selectedVoiceIndex = position
                    tmp.voiceActor = actor.value
                    tmp.textToSpeech.setPlayActor(actor.value)
                    tmp.maleOrFemaleVoiceActor()
            }
            else -> {
                    // Finds a declared method of BannerAdapter by this exact name, with parameter
                    // types Object, primitive int and View. It makes the method accessible and
                    // invokes it on the adapter with the stored item, the position and the clicked
                    // view. If no such method exists, getDeclaredMethod throws
                    // NoSuchMethodException.
                    BannerAdapter::class.java.getDeclaredMethod("lambda\$onBindViewHolder\$0", Any::class.java, Int::class.javaPrimitiveType, View::class.java)
                        .apply { isAccessible = true }.invoke(target as BannerAdapter<*, *>, item, position, v)
            }

        }
        }
}
