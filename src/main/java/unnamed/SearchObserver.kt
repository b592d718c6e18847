/*
 * Feeds search results into the screen's adapters and empty flags: kind 0 handles the history
 * list, and any other kind handles a TogetherBean of creations and assistants. Assistants are
 * split into two groups, each non-empty group gets a title row, and assistantList is rebuilt
 * before the adapter is reset.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.TogetherBean
import com.garsafen.chat.databinding.ActivitySearchBinding
import com.garsafen.chat.ui.SearchActivity

class SearchObserver(
    val target: SearchActivity,
    val kind: Int
) : Observer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val list: List<String?> = it as List<String?>
                // Both branches pass the list to the adapter, so an empty list clears the history
                // shown. Only visibility and historyEmpty differ, and refreshVisibility runs after
                // the flag is set.
                if (list.isNotEmpty()) {
                    target.historyAdapter().setList(list)
                    (target.mDataBinding as ActivitySearchBinding).historyView.visibility = View.VISIBLE
                    target.historyEmpty = false
                } else {
                    target.historyEmpty = true
                    target.historyAdapter().setList(list)
                    (target.mDataBinding as ActivitySearchBinding).historyView.visibility = View.GONE
                }
                target.refreshVisibility()
            }
            else -> {
                val bean = it as TogetherBean?
                if (bean != null) {
                    val data = bean.creationsList
                    // A null or empty creations list leaves the adapter's previous contents in
                    // place and only sets creationsEmpty.
                    var creationsEmpty = data == null || data.isEmpty()
                    if (!creationsEmpty && data != null) {
                        target.creationsAdapter().setList(data)
                    }
                    target.creationsEmpty = creationsEmpty

                    val assistantsData: List<CategoryBean>? = bean.getAssistantsList()
                    var assistantsEmpty = assistantsData == null || assistantsData.isEmpty()
                    if (!assistantsEmpty && assistantsData != null) {
                        val customRoleList = ArrayList<CategoryBean>()
                        val peopleList = ArrayList<CategoryBean>()
                        for (data1 in assistantsData) {
                            // roleType 1 marks an assistant whose role info has a non-empty
                            // relative. Every other assistant gets 0, and header rows get 2.
                            if (data1.getRoleInfoBean() != null && !isNullOrEmpty(data1.getRoleInfoBean()?.getRelative())) {
                                data1.setRoleType(1)
                                customRoleList.add(data1)
                            } else {
                                data1.setRoleType(0)
                                peopleList.add(data1)
                            }
                        }
                        // For example, three assistants where one has a relative give five rows: a
                        // header, that assistant, a header, then the other two.
                        if (customRoleList.isNotEmpty()) {
                            val customHeader = CategoryBean()
                            customHeader.setTitle("自定义角色")
                            customHeader.setRoleType(2)
                            customRoleList.add(0, customHeader)
                        }
                        if (peopleList.isNotEmpty()) {
                            val peopleHeader = CategoryBean()
                            peopleHeader.setTitle("数字人")
                            peopleHeader.setRoleType(2)
                            peopleList.add(0, peopleHeader)
                        }
                        // assistantList is cleared and rebuilt in place, custom group first. When
                        // the assistants list is empty, the list keeps its previous rows.
                        target.assistantList.clear()
                        if (customRoleList.isNotEmpty()) {
                            target.assistantList.addAll(customRoleList)
                        }
                        if (peopleList.isNotEmpty()) {
                            target.assistantList.addAll(peopleList)
                        }
                        target.assistantsAdapter().setList(target.assistantList)
                        target.assistantsAdapter().notifyDataSetChanged()
                    }
                    target.assistantsEmpty = assistantsEmpty
                }
                // The load state is set to 1 even for a null bean, which leaves both empty flags
                // unchanged.
                target.setLoadState(1)
            }
        }
    }
}
