/*
 * Opens the role-creation screen for a category item. Mode 0 fills a role bean with the id, head
 * image, title and question; it uses the item's own bean or a new one. Other modes pass
 * item.roleInfoBean with only its id set, and that bean may be null.
 */
package unnamed

import android.view.View

import com.garsafen.chat.adapter.PersonalAssistantAdapter
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.ui.customrole.CreateRoleNewActivity

/**
 * @Description: 选择角色点击事件
 */
class RoleInfoClickListener(val item: CategoryBean, val adapter: PersonalAssistantAdapter, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                // An existing roleInfoBean is changed in place, so the item keeps these values
                // afterwards.
                val roleBean = item.roleInfoBean ?: CategoryBean().RoleInfoBean()
                roleBean.id = item.id
                roleBean.headerUrl = item.headUrl
                roleBean.relative = item.title
                roleBean.experience = item.question
                CreateRoleNewActivity.start(adapter.context, roleBean)
            }

            else -> {
                item.roleInfoBean?.id = item.id
                CreateRoleNewActivity.start(adapter.context, item.roleInfoBean)
            }
        }
    }
}
