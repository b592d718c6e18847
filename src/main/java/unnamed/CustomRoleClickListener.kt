/*
 * Handles the clicks on the custom role screen. Mode 1 opens search, and every other mode logs a
 * tracking event and opens role creation with no role passed.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.ui.CustomRoleActivity
import com.garsafen.chat.ui.SearchActivity
import com.garsafen.chat.ui.customrole.CreateRoleNewActivity

/** CustomRoleActivity's clicks: 1 the search bar; 0 (自定义角色) and 2 (创建角色) a new role. */
class CustomRoleClickListener(private val activity: CustomRoleActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Taps that checkAntiShake flags for this view id are dropped.
        if (checkAntiShake(v.id)) return
        if (mode == 1) {
            activity.startActivity(Intent(activity, SearchActivity::class.java))
        } else {
            TrackUtil.onEvent(activity, "qianyan_personal", "personal_role_add")
            CreateRoleNewActivity.start(activity, null)
        }
    }
}
